/*
 * Shows the passenger cards a user fills in before booking, plus a quick login form for users
 * without a stored token, and forwards the results to its host activity. Dependencies come from a
 * subcomponent built in initViews; that injection ends by calling inject, which hands this
 * fragment to the loading presenter. onCreate clears the session helper's bundles, logs the screen
 * and starts loading. The book button validates every card and passes the auth choice to the
 * sign-in presenter, whose answers return through showMode and the login callbacks, while
 * OnPassengerCallbacks carries results to the host.
 */
package com.lorvotix.avia.passenger.container;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.login.quick.QuickLoginLinearLayout;
import com.lorvotix.avia.scroll.ScrollToViewThread;
import com.lorvotix.logic.business.callbacks.ClosableView;
import com.lorvotix.logic.business.callbacks.ContentProgressView;
import com.lorvotix.logic.business.callbacks.ErrorCallback;
import com.lorvotix.logic.business.passengers.presenter.PassengerActions;
import com.lorvotix.logic.business.passengers.presenter.PresenterModule;
import com.lorvotix.logic.business.passengers.loading.LoadingPresenter;
import com.lorvotix.logic.business.callbacks.signin.SignInContract;
import com.lorvotix.logic.business.callbacks.signin.SignInModule;
import com.lorvotix.logic.business.callbacks.signin.SignInPresenterImpl;
import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.tickets.FilterModule;
import com.lorvotix.logic.business.log.AppPreferences;
import com.lorvotix.logic.business.log.KeyboardUtils;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import java.util.List;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.products.ProductCache;
import ua.lorvotix.avia.R;

public class PassengersContainerFragment extends BaseFragment implements QuickLoginLinearLayout.QuickLoginListener, ErrorCallback, PassengerActions.ActionListener, SignInContract.SignInView {

    @Bind(R.id.passengersScrollView)
    ScrollView passengersScrollView;
    @Bind(R.id.passengerContainerLL)
    PassengerItemCardViewContainerLL passengerItemCardViewContainerLL;
    @Bind(R.id.quickLoginLL)
    QuickLoginLinearLayout quickLoginLL;
    @Bind(R.id.bookButton)
    Button bookButton;
    /**
     * Host activity, cast in onAttach; each call on it assumes the fragment is still attached.
     */
    private OnPassengerCallbacks callbacks;
    /**
     * The fields from here down are filled by PassengersContainerFragmentMembersInjector and stay
     * null until initViews has injected this fragment.
     */
    PaymentDetailsManager sessionHelper;
    /**
     * True when a token was stored at view creation or after resetLoginState. While it is false,
     * the quick login form is shown and card clicks in sign-in mode go to the form instead of the
     * host.
     */
    private boolean hasSavedPassengers;
    SignInContract.SignInPresenter bookingPresenter;
    PassengerActions.ActionCallback passengersListPresenter;
    LoadingPresenter passengersInteractor;
    com.lorvotix.avia.analytics.AnalyticsTracker appTracker;
    AnalyticsTracker eventTracker;

    @Override
    protected void initViews() {
        // Each call builds a new child component, with the presenter and sign-in modules bound to
        // this fragment as their view, and injects it.
        App.getInstance().getAppComponent().passengerContainerSubcomponent().passengersContainerSubcomponent(
                new PresenterModule(this),
                new FilterModule(),
                new SignInModule(this)
        ).inject(this);
    }

    public void inject() {
        // The members injector calls this as its last step, after passengersInteractor has been
        // set.
        passengersInteractor.setView(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The lines below use sessionHelper, both trackers and passengersInteractor, so injection
        // must already have happened by this point.
        super.onCreate(savedInstanceState);
        sessionHelper.clearBundles();
        // The same category and action go to both trackers. Which action is sent depends only on
        // whether a token is stored when the fragment is created.
        if (AppPreferences.hasToken(getContext())) {
            eventTracker.trackEvent(EventCategory.SCREEN, TrackedAction.PASSENGERS_DATA_LOGGED_IN);
            appTracker.trackEvent(EventCategory.SCREEN, TrackedAction.PASSENGERS_DATA_LOGGED_IN);
        } else {
            eventTracker.trackEvent(EventCategory.SCREEN, TrackedAction.PASSENGERS_DATA_LOGGED_OUT);
            appTracker.trackEvent(EventCategory.SCREEN, TrackedAction.PASSENGERS_DATA_LOGGED_OUT);
        }
        passengersInteractor.loadPassengers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_container_passengers, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because quickLoginLL is used a few lines below.
        ButterKnife.bind(this, view);
        passengersListPresenter.onComplete();
        // A stored token that is an empty string counts as no token here, which shows the quick
        // login form.
        hasSavedPassengers = !AppPreferences.getToken(getContext()).isEmpty();

        if (!hasSavedPassengers) {
            quickLoginLL.setVisibility(View.VISIBLE);
            quickLoginLL.setQuickLoginCallback(this);
        }
    }

    public void updatePassengerAt(int position, Passenger passenger) {
        passengerItemCardViewContainerLL.updatePassenger(position, passenger);
    }

    @Override
    public void onPassengersSelected(final Passenger[] passengers) {
        // Example: with three passengers, the title is the three-string pattern filled with the
        // "to add" text, "3" and the plural form for 3. The host receives it through setEmail.
        int count = passengers.length;
        String totalTitle = String.format(
                getString(R.string.three_strings_pattern),
                getString(R.string.to_add),
                String.valueOf(count),
                getResources().getQuantityString(R.plurals.passengers_genitive, count));
        callbacks.setEmail(totalTitle);
        passengerItemCardViewContainerLL.addPassengers(
                passengers,
                new PassengerItemCardView.ItemClickListener() {
                    @Override
                    public void onPassengerClicked(int position, Passenger passenger) {
                        // Logged-out users in sign-in mode are sent back to the quick login form first
                        if (!hasSavedPassengers && quickLoginLL.getViewMode() == QuickLoginLinearLayout.ViewMode.SIGN_IN) {
                            KeyboardUtils.hideKeyboard(getContext());
                            scrollToTop();
                            // Submitting an empty message makes the form handle sign-in itself;
                            // showError runs the same steps but passes a real error text.
                            quickLoginLL.submit("");
                        } else {
                            // Users with a token, or a form not in sign-in mode, get the card's
                            // position and passenger forwarded to the host for editing.
                            callbacks.updatePassengerAt(position, passenger);
                        }
                    }
                });
    }

    @Override
    public void close() {
        callbacks.close();
    }

    private void scrollToQuickLogin() {
        // Each call starts a new thread, and no handle is kept, so repeated calls run side by
        // side.
        ScrollToViewThread thread = new ScrollToViewThread(passengersScrollView, quickLoginLL);
        thread.start();
    }

    @Override
    public void openMainScreen() {
        // The host is given null as the ProductCache.
        callbacks.setLoginMode(null);
    }

    @Override
    public void showError(String message) {
        KeyboardUtils.hideKeyboard(getContext());
        scrollToTop();
        quickLoginLL.submit(message);
    }

    @Override
    public boolean isAuthorized() {
        return AppPreferences.isDataProcessingAccepted(getContext());
    }

    @OnClick(R.id.bookButton)
    public void click(View view) {
        passengerItemCardViewContainerLL.validate(new PassengerItemCardViewContainerLL.PassengersValidationCallback() {
            @Override
            public void onAllValid(List<Passenger> passengers) {
                // The first card's passenger first name is used as sessionEmail, so at least one
                // card must exist; with none, get(0) throws.
                String sessionEmail = ((PassengerItemCardView) passengerItemCardViewContainerLL.getChildren().get(0)).getPassenger().getFirstname();
                SignInPresenterImpl.AuthMode mode = mapViewMode(quickLoginLL.getViewMode());
                bookingPresenter.handleAuthResult(hasSavedPassengers, sessionEmail, mode);
            }

            @Override
            public void onInvalidPosition(int position) {
                // Only the reported position is scrolled to. The snackbar needs getView to be
                // non-null, so this callback must arrive while the view exists.
                scrollToPassenger(position);
                Snackbar.make(getView(), getString(R.string.base_check_data_correctness), Snackbar.LENGTH_LONG).show();
            }
        });
    }

    private SignInPresenterImpl.AuthMode mapViewMode(QuickLoginLinearLayout.ViewMode mode) {
        // Any mode other than SIGN_UP, including null, maps to SIGN_IN.
        return (mode == QuickLoginLinearLayout.ViewMode.SIGN_UP) ? SignInPresenterImpl.AuthMode.SIGN_UP : SignInPresenterImpl.AuthMode.SIGN_IN;
    }

    private void scrollToPassenger(int position) {
        List<PassengerItemCardView> passengerViews = passengerItemCardViewContainerLL.getChildren();
        // This is the same as position < size. Example: with two cards, position 1 scrolls, while
        // position 2 does nothing.
        if (passengerViews.size() >= position + 1) {
            PassengerItemCardView child = passengerViews.get(position);
            ScrollToViewThread thread = new ScrollToViewThread(passengersScrollView, child);
            thread.start();
        }
    }

    @Override
    public void onRegistrationCompleted() {
        // All three quick login callbacks reset the screen first and then tell the sign-in
        // presenter which mode to use. Registration completion switches to sign-up, the same as
        // onSignUpRequested.
        resetLoginState();
        bookingPresenter.switchToSignUp();
    }

    @Override
    public void onCloseRequested() {
        resetLoginState();
        bookingPresenter.switchToSignIn();
    }

    @Override
    public void onSignUpRequested() {
        resetLoginState();
        bookingPresenter.switchToSignUp();
    }

    private void resetLoginState() {
        // From here on, card clicks go to the host and the book flow reports saved passengers,
        // even if no token is stored.
        hasSavedPassengers = true;
        hideQuickLogin();
        scrollToTop();

        // The host gets onSignUpRequested from all three callers, including onCloseRequested.
        callbacks.onSignUpRequested();
    }

    @Override
    public void onLoginFailed() {

        // Progress is hidden through the host before the form is scrolled into view.
        hideProgress();
        scrollToQuickLogin();
    }

    private void hideQuickLogin() {
        // Through isQuickLoginVisible's null check, this does nothing when quickLoginLL is null,
        // as after unbind.
        if (isQuickLoginVisible()) {
            quickLoginLL.setVisibility(View.GONE);
        }
    }

    @Override
    public void onForgotPasswordClicked() {
        callbacks.onDataUnavailable();
    }

    private void scrollToTop() {
        // post queues the scroll on the view's message queue, so it runs after pending layout work
        // instead of inside the current call.
        passengersScrollView.post(new Runnable() {
            @Override
            public void run() {
                passengersScrollView.smoothScrollTo(0, 0);
            }
        });
    }

    private boolean isQuickLoginVisible() {
        return quickLoginLL != null && quickLoginLL.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause and hands the passengers currently held by the cards to the list
        // presenter.
        passengersListPresenter.onPassengersReady(passengerItemCardViewContainerLL.getPassengersList());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that doesn't implement OnPassengerCallbacks fails here at attach, with a message
        // naming it, not later at the first callback.
        try {
            callbacks = (OnPassengerCallbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnPassengerCallbacks");
        }
    }

    @Override
    public void showContent() {
        callbacks.showContent();
    }

    @Override
    public void hideProgress() {
        callbacks.hideProgress();
    }

    @Override
    public void onFailure(String message) {
        callbacks.onFailure(message);
    }

    @Override
    public void showMode(final SignInPresenterImpl.AuthMode mode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int id) {
                // The stored name is preferred. When it is empty, the first card's first name is
                // used, which again needs at least one card.
                String sessionEmail = AppPreferences.getName(getContext());
                if (sessionEmail.isEmpty()) {
                    sessionEmail = ((PassengerItemCardView) passengerItemCardViewContainerLL.getChildren().get(0)).getPassenger().getFirstname();
                }
                String sessionPhone = AppPreferences.getPhone(getContext());
                // The pressed button tells whether the user accepted the agreement
                switch (id) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        bookingPresenter.submitCredentials(sessionEmail,
                                sessionPhone, false, mode);
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        bookingPresenter.submitCredentials(sessionEmail,
                                sessionPhone, true, mode);
                        break;
                }
            }
        };
        // Being non-cancelable, the dialog closes only through its two buttons, so a choice is
        // always submitted.
        builder.setCancelable(false)
                .setMessage(R.string.popup_agreement_message)
                .setNegativeButton(R.string.btn_no, listener)
                .setPositiveButton(R.string.btn_yes, listener)
                .create();

        AlertDialog alertDialog = builder.show();
        // Colors are set after show because AlertDialog's getButton returns null until the dialog
        // has been shown.
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.color_primary));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.color_primary));
    }

    @Override
    public void clearForm() {
        Toast.makeText(getContext(), R.string.sign_up_success_message, Toast.LENGTH_LONG).show();
    }

    /**
     * This is the contract the host activity must implement, checked in onAttach. Besides the
     * error, progress and close callbacks, it receives the login mode, card updates, the title
     * text through setEmail, sign-up requests and forgot-password clicks.
     */
    public interface OnPassengerCallbacks extends ErrorCallback, ContentProgressView, ClosableView {
        void setLoginMode(ProductCache pc);

        void updatePassengerAt(int position, Passenger passenger);

        void setEmail(String email);

        void onSignUpRequested();

        void onDataUnavailable();
    }

}
