/*
 * The methods fall into navigation (the open calls), direct contact (callSupport, emailSupport)
 * and display state (showSignedIn, showSignedOut, hideSipItem), on top of what Listener declares.
 */
package com.lorvotix.logic.business.callbacks.profile;

import com.lorvotix.logic.business.entity.Listener;

/**
 * The profile tab as SipDialer drives it: where each profile item leads, and which items show for
 * a signed-in or signed-out user.
 */
public interface ProfileTabView extends Listener {

    void openSignIn();

    void openProfile();

    void openBookings();

    void openBonuses();

    void openPassengers();

    void openSupportPage();

    void openCallSupport();

    void callSupport();

    void emailSupport();

    void showSignedIn();

    void showSignedOut();

    void hideSipItem();
}
