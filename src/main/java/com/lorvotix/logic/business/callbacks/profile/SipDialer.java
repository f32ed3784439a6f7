/*
 * Routes profile-tab actions to ProfileTabView screens, choosing some by whether the stored token
 * is empty, some by NetworkChecker.isOnline() and one by SipSupport. The constructor leaves view
 * null, and every action method calls view without a check, so setView must run before any of
 * them.
 */
package com.lorvotix.logic.business.callbacks.profile;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;

public class SipDialer {
    private ProfileTabView view;
    private NetworkChecker connectivity;
    private TokenStorage accountStore;
    private SipSupport sipSupport;

    public SipDialer(NetworkChecker connectivity, TokenStorage accountStore, SipSupport sipSupport) {
        this.accountStore = accountStore;
        this.connectivity = connectivity;
        this.sipSupport = sipSupport;
    }

    /**
     * Must be called before any other method, because each action method dereferences view
     * directly.
     */
    public void setView(ProfileTabView view) {
        this.view = view;
    }

    public void startCall() {
        // A non-empty token selects the profile screen and an empty one selects sign-in; the token
        // is read again on each call.
        boolean status = !accountStore.getToken().isEmpty();
        if (status) {
            view.openProfile();
        } else {
            view.openSignIn();
        }
    }

    public void hangUp() {
        view.openBookings();
    }

    /**
     * onResume and resumeCall repeat this online/offline split, and each shows the same
     * no-internet error when offline.
     */
    public void onConnectivityCheck() {
        if (connectivity.isOnline()) {
            view.openBonuses();
        } else {
            view.showNoInternetError();
        }
    }

    public void notifyReady() {
        view.openPassengers();
    }

    public void onResume() {
        if (connectivity.isOnline()) {
            view.openSupportPage();
        } else {
            view.showNoInternetError();
        }
    }

    public void resumeCall() {
        if (connectivity.isOnline()) {
            view.openCallSupport();
        } else {
            view.showNoInternetError();
        }
    }

    public void showRinging() {
        view.callSupport();
    }

    public void showConnecting() {
        view.emailSupport();
    }

    public void checkAccounts() {
        // Same token test as startCall, so the signed-in and signed-out states follow the token
        // stored at the time of the call.
        boolean noAccounts = accountStore.getToken().isEmpty();
        if (!noAccounts) {
            view.showSignedIn();
        } else {
            view.showSignedOut();
        }
    }

    /**
     * This method only ever hides the item: when SIP is supported nothing is called, so it never
     * shows the item again.
     */
    public void handleSipUnsupported() {
        if (!sipSupport.isSupported()) {
            view.hideSipItem();
        }
    }
}
