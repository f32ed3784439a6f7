package com.lorvotix.logic.business.entity;

/**
 * Base of the views that tell the user there is no internet connection.
 */
public interface Listener {
    void showNoInternetError();
}
