package com.lorvotix.logic.business.entity.services;

/**
 * The services screen as ServicesContainerPresenter sees it: it either goes on to pay, asks for
 * the transit visa confirmation first, or closes when the search has expired.
 */
public interface ServicesContainerView {

    void onPayClick();

    void onPaymentOptionsRequested();

    void close();
}
