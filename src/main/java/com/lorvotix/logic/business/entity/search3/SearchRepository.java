/*
 * Interface for reading the last saved SearchModel; SqlSearchRepository implements it.
 */
package com.lorvotix.logic.business.entity.search3;

import com.lorvotix.logic.business.database.model.SearchModel;

public interface SearchRepository {

    SearchModel getLastSearch();

}
