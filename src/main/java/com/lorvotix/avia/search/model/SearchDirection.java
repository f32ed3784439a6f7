/*
 * Three fixed values, FROM, TO and BACK, used to label a search direction.
 */
package com.lorvotix.avia.search.model;

public enum SearchDirection {
    FROM, TO, BACK
}
