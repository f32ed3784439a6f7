/*
 * Declares read access to stored search records as a list.
 */
package com.lorvotix.logic.business.entity.search;

import com.lorvotix.logic.business.database.model.SearchModel;

import java.util.List;

public interface SearchHistory {

    List<SearchModel> getHistory();

}
