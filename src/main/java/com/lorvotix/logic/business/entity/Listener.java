package com.lorvotix.logic.business.entity;

/**
 * A view that can show that there is no internet connection.
 */
public interface Listener {
    void showNoInternetError();
}
