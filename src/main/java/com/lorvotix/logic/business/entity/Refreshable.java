/*
 * Declares a single no-argument refresh() operation for implementers to provide.
 */
package com.lorvotix.logic.business.entity;

public interface Refreshable {
    void refresh();
}
