/*
 * Callback with a single method, notifyChanged, that signals a change.
 */
package com.lorvotix.avia.search.callbacks;

public interface SearchListener {

    void notifyChanged();
}
