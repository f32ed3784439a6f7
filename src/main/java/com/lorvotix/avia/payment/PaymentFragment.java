/*
 * Hosts the card payment screen: it shows saved cards, collects card details and hands the filled
 * payment options to a payment presenter. Dependencies are injected in initViews, and
 * registerPresenters, when called, makes this fragment the view of the payment, checkout and
 * confirmation presenters. onViewCreated binds the views and asks the checkout presenter to load;
 * its results come back through showCards and showCardNumbers. Pressing the payment button writes
 * into the shared PaymentOptions object and starts the payment presenter, which reports back
 * through the view methods, most of which forward to the hosting activity via OnPaymentCallbacks.
 */
package com.lorvotix.avia.payment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseActivity;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.SimpleWebActivity;
import com.lorvotix.avia.ui.text.HtmlLinkText;
import com.lorvotix.avia.view.MenuItemTitles;
import com.lorvotix.logic.business.callbacks.ClosableView;
import com.lorvotix.logic.business.callbacks.ErrorCallback;
import com.lorvotix.logic.business.callbacks.MessageProgressView;
import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.entity.session.provider.callback.SessionCallbacks;
import com.lorvotix.logic.business.entity.session.provider.callback.SessionTokenRequester;
import com.lorvotix.logic.payment2.PaymentOptions;
import com.lorvotix.logic.payment2.PaymentPresenter;
import com.lorvotix.logic.payment2.PaymentView;
import com.lorvotix.logic.payment.avia.checkout.CheckoutPresenter;
import com.lorvotix.logic.payment.avia.checkout.CheckoutView;
import com.lorvotix.logic.checkout.confirm.ConfirmStep;
import com.lorvotix.logic.checkout.confirm.OrderConfirmer;

import java.util.List;

import ua.lorvotix.api.models.payment.Card;
import ua.lorvotix.avia.R;

public class PaymentFragment extends BaseFragment
        implements HtmlLinkText.LinkCallback, BaseActivity.BackInterceptor, CheckoutView, ConfirmStep, PaymentView {
    @Bind(R.id.cardView)
    CreditCardLayoutView creditCardLayoutView;
    @Bind(R.id.saveCardContainerLinearLayout)
    LinearLayout saveCardContainerLinearLayout;
    @Bind(R.id.saveCardCheckBox)
    CheckBox saveCardCheckBox;
    @Bind(R.id.priceCardView)
    PriceCardView priceCardView;
    /**
     * Checkout presenter; loadCheckout is started in onViewCreated, and its results arrive through
     * showCards and showCardNumbers.
     */
    CheckoutPresenter cardPresenter;
    /**
     * Injected payment options; onClick overwrites its fields on every payment press, just before
     * paymentPresenter is started.
     */
    PaymentOptions paymentRequest;
    /**
     * Two tracker types share the simple name AnalyticsTracker, so this app-level one is written
     * fully qualified; screen, click and failure events go to both trackers, while field mistakes
     * only go to analyticsReporter.
     */
    com.lorvotix.avia.analytics.AnalyticsTracker analyticsLogger;
    AnalyticsTracker analyticsReporter;
    OrderConfirmer screenPresenter;
    PaymentPresenter paymentPresenter;
    private OnPaymentCallbacks callbacks;
    /**
     * Shows the save-card row when the card view reports OTP mode and hides it otherwise; it
     * touches a bound field, so it is registered in onViewCreated after binding.
     */
    private CreditCardLayoutView.CardModeListener cardModeListener = new CreditCardLayoutView.CardModeListener() {
        @Override
        public void onFieldsVisibilityChanged(final boolean otpMode) {
            if (otpMode) {
                saveCardContainerLinearLayout.setVisibility(View.VISIBLE);
            } else {
                saveCardContainerLinearLayout.setVisibility(View.GONE);
            }
        }
    };

    /**
     * The flag is read back in onCreateView to decide whether to show the booking-created
     * snackbar.
     */
    public static PaymentFragment newInstance(boolean fromBooking) {
        PaymentFragment fragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putBoolean("payment_from_booking", fromBooking);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment gets no onCreateOptionsMenu call and the scan-card item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_payment, container, false);
        // Runs on every view creation, so recreating the view repeats the screen tracking and the
        // screenPresenter.confirm() call.
        analyticsReporter.trackEvent(EventCategory.SCREEN, TrackedAction.PAYMENT);
        analyticsLogger.trackEvent(EventCategory.SCREEN, TrackedAction.PAYMENT);
        screenPresenter.confirm();
        // getArguments() is null when the fragment was built without newInstance; that case, like
        // a false flag, shows no message.
        if (getArguments() != null && getArguments().getBoolean("payment_from_booking")) {
            showCreatedMessage(getString(R.string.book_created));
        }
        return view;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_scan_card, menu);
        MenuItem scanCardMenuItem = menu.findItem(R.id.scanCard);
        // The icon is loaded through VectorDrawableCompat so the vector resource also works on
        // platform versions without native vector drawable support.
        scanCardMenuItem.setIcon(VectorDrawableCompat.create(getResources(), R.drawable.vector_scan_card, null));
        scanCardMenuItem.setVisible(true);
        MenuItemTitles.show(this, scanCardMenuItem);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.scanCard:
                callbacks.onPaymentConfirmed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showCreatedMessage(final String message) {
        // The snackbar is posted 500 ms later through the main-thread handler, after onCreateView
        // has returned, so getView() is already set when it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
            }
        }, 500);
    }

    @Override
    public void close() {
        callbacks.close();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, after onCreateView returned the layout, so the bound fields stay
        // null until onViewCreated runs.
        ButterKnife.bind(PaymentFragment.this, view);
        creditCardLayoutView.setOnCardModeChangeListener(cardModeListener);
        ((PolicyTextView) view.findViewById(R.id.policyTextView)).setCallback(this);
        // Loading starts last, after the card view has its mode listener, because the results are
        // delivered into creditCardLayoutView.
        cardPresenter.loadCheckout();
    }

    @Override
    public void showCards(List<Card> cards) {
        creditCardLayoutView.setUserCards(cards);
    }

    @Override
    public void showCardNumbers(List<String> cardNumbers) {
        // OTP mode is switched on before the saved card numbers are set and the first one is
        // selected.
        creditCardLayoutView.setOtpMode(true);
        creditCardLayoutView.setOTPCards(cardNumbers);
        creditCardLayoutView.selectFirstSavedCard();
    }

    @OnClick(R.id.paymentButton)
    public void onClick(View view) {
        // Only paymentButton is handled; it is the one id bound to this method.
        switch (view.getId()) {
            case R.id.paymentButton: {
                analyticsReporter.trackEvent(EventCategory.CLICK, TrackedAction.PAYMENT);
                analyticsLogger.trackEvent(EventCategory.CLICK, TrackedAction.PAYMENT);
                // The save-card event is tracked only when the box is checked; the same checkbox
                // state is also copied into recurring below.
                if (saveCardCheckBox.isChecked()) {
                    analyticsReporter.trackEvent(EventCategory.CHECKED, TrackedAction.SAVE_CARD_WHEN_PAY_CLICKED);
                    analyticsLogger.trackEvent(EventCategory.CHECKED, TrackedAction.SAVE_CARD_WHEN_PAY_CLICKED);
                }
                paymentRequest.returnUrl = priceCardView.getPaymentCurrency();
                // extraParams takes the card data from the card view, and currency takes the
                // currency chosen in the price card.
                paymentRequest.extraParams = creditCardLayoutView.getPostCard();
                paymentRequest.recurring = saveCardCheckBox.isChecked();
                paymentRequest.currency = priceCardView.getPaymentCurrency();
                paymentPresenter.start(getString(R.string.order_payment_message));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Attaches this fragment to all three presenters; they are injected fields, so this only works
     * after initViews has run the injection.
     */
    public void registerPresenters() {
        paymentPresenter.attachView(this);
        cardPresenter.setView(this);
        screenPresenter.setStep(this);
    }

    @Override
    public void showPaymentCompleted() {
        callbacks.onPaymentCancelled();
    }

    @Override
    public void showPaymentError(final String message) {
        analyticsReporter.trackEvent(EventCategory.FAILURE, TrackedAction.PAYMENT);
        analyticsLogger.trackEvent(EventCategory.FAILURE, TrackedAction.PAYMENT);
        callbacks.onPaymentError(message);
    }

    @Override
    public void showRedirect(final String url) {
        callbacks.onFieldWarning(url);
    }

    @Override
    public void showProgress() {
        creditCardLayoutView.markAllIndicatorsValid();
    }

    @Override
    public void showProgress(final String message) {
        callbacks.showProgress(message);
        callbacks.setProcessing(false);
    }

    @Override
    public void hideProgress() {
        callbacks.setProcessing(true);
        callbacks.hideProgress();
    }

    @Override
    protected void initViews() {
        // Field injection through the app component graph fills the presenters, the options object
        // and both trackers; onCreateView and onViewCreated use them, so injection must happen
        // first.
        App.getInstance()
                .getAppComponent()
                .paymentComponent()
                .paymentFragmentComponent()
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time with a message naming the context when the host does not implement
        // OnPaymentCallbacks; every forwarding method below relies on callbacks being set.
        try {
            callbacks = (OnPaymentCallbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnPaymentCallbacks");
        }

        // Only a BaseActivity host gets this fragment as its back interceptor; shouldInterceptBack
        // below answers false on every call.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).setBackInterceptor(this);
        }
    }

    @Override
    public void showNoInternetError() {
        Snackbar.make(getView(), getString(R.string.error_no_internet_connection), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public void onFailure(final String message) {
        callbacks.onFailure(message);
    }

    @Override
    public void showError(final String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onExpiryInvalid(final String message) {
        // Mistake events go only to analyticsReporter, with the rejected input attached as the
        // "input" parameter; both month and year are marked because one message covers the whole
        // expiry.
        analyticsReporter.addParam("input", message).trackEvent(EventCategory.MISTAKE, TrackedAction.PAYMENT_CARD_EXP_DATE);
        creditCardLayoutView.markExpirationMonthInvalid();
        creditCardLayoutView.markExpirationYearInvalid();
    }

    @Override
    public void onCvvInvalid(final String message) {
        analyticsReporter.addParam("input", message).trackEvent(EventCategory.MISTAKE, TrackedAction.PAYMENT_CVV);
        creditCardLayoutView.markCvvInvalid();
    }

    @Override
    public void onValid() {
    }

    @Override
    public void onTariffsClick() {
        new SessionTokenRequester(new SessionStorage(App.getInstance()))
                .requestToken(new SessionCallbacks.TokenCallback() {
                    @Override
                    public void close() {
                        callbacks.close();
                    }

                    @Override
                    public void onToken(String token) {
                        callbacks.onCardValidationError(token);
                    }
                });
    }

    @Override
    public void onLinkClick(final String link) {
        // Links tapped in the policy text open in SimpleWebActivity.
        SimpleWebActivity.start(getActivity(), link);
    }

    @Override
    public void onCardNumberInvalid(final String message) {
        analyticsReporter.addParam("input", message).trackEvent(EventCategory.MISTAKE, TrackedAction.PAYMENT_CARD_NUMBER);
        creditCardLayoutView.markCardNumberInvalid();
    }

    @Override
    public void onHolderInvalid(final String message) {
        analyticsReporter.addParam("input", message).trackEvent(EventCategory.MISTAKE, TrackedAction.PAYMENT_CARD_HOLDER);
        creditCardLayoutView.markCardHolderInvalid();
    }

    public void fillCardFields(final String cardNumber, final String cardHolder, final String expiration) {
        // The argument order differs between the two methods: fillCard takes expiration before
        // cardHolder.
        creditCardLayoutView.fillCard(cardNumber, expiration, cardHolder);
    }

    /**
     * Contract the host activity must meet, enforced by the cast in onAttach; it also inherits
     * error, progress-message and close handling from its three super-interfaces.
     */
    public interface OnPaymentCallbacks extends ErrorCallback, MessageProgressView, ClosableView {
        void onBackPressed();

        void onPaymentConfirmed();

        void onPaymentCancelled();

        void onPaymentError(String message);

        void onCardValidationError(String token);

        void setProcessing(boolean isProcessing);

        void onFieldWarning(String message);
    }
}
