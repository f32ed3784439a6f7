/*
 * Drives the additional-services step before booking. It shows services, insurance, baggage, seat
 * and bonus views, keeps the total on the pay button current, and starts booking and payment.
 * Dependencies are injected in initViews, views are bound in onCreateView, and the host, which
 * must implement OnAdditionalServicesCallbacks, is stored in onAttach. The listener registered
 * with servicesLoader commits the sub-views' selections and recalculates the price.
 * onPaymentOptionsRequested asks the host for the visa dialog, whose confirmation calls
 * onPayClick; the PaymentView callbacks then report success, errors and the agreement prompt back
 * to the host.
 */
package com.lorvotix.avia.additionalservices;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.ToolbarActivity;
import com.lorvotix.avia.additionalservices.baggage.ChooseBaggageActivity;
import com.lorvotix.avia.additionalservices.bonuses.BonusesCV;
import com.lorvotix.avia.additionalservices.insurrance.InsuranceCV;
import com.lorvotix.avia.additionalservices.passenger.cv.baggage.BaggagePassengersCV;
import com.lorvotix.avia.additionalservices.passenger.cv.seatmap.SeatsPassengersCV;
import com.lorvotix.avia.additionalservices.seats.SeatMapActivity;
import com.lorvotix.avia.additionalservices.services.AdditionalServicesCV;
import com.lorvotix.avia.analytics.AnalyticsTracker;
import com.lorvotix.avia.payment.PolicyTextView;
import com.lorvotix.avia.ui.text.HtmlLinkText;
import com.lorvotix.avia.view.InterceptLinearLayout;
import com.lorvotix.logic.business.callbacks.ClosableView;
import com.lorvotix.logic.business.callbacks.ErrorCallback;
import com.lorvotix.logic.business.callbacks.MessageProgressView;
import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.entity.booking5.BookingModule;
import com.lorvotix.logic.business.entity.price.PriceCalculator;
import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.business.entity.price.currency.DefaultCurrencyProvider;
import com.lorvotix.logic.business.entity.services.AdditionalServicesModule;
import com.lorvotix.logic.business.entity.services.ServicesContainerPresenter;
import com.lorvotix.logic.business.entity.services.ServicesContainerView;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.entity.session.provider.callback.SessionCallbacks;
import com.lorvotix.logic.business.entity.session.provider.callback.SessionTokenRequester;
import com.lorvotix.logic.business.log.AppPreferences;
import com.lorvotix.logic.payment2.PaymentOptions;
import com.lorvotix.logic.features.payment.PaymentCallbackAdapter;
import com.lorvotix.logic.features.payment.PaymentPresenter;
import com.lorvotix.logic.features.payment.PaymentView;
import com.lorvotix.logic.factories.SelectedSeat;

import java.util.List;

import ua.lorvotix.api.models.ancillary2.PassengerBaggage;
import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.enums.Currency;
import ua.lorvotix.api.models.products.ProductCache;
import ua.lorvotix.api.models.products.ProductOption;
import ua.lorvotix.avia.R;

public class ServicesContainerFragment extends BaseFragment implements
        HtmlLinkText.LinkCallback,
        InsuranceCV.ErrorChecker,
        BaggagePassengersCV.PassengerClickListener,
        SeatsPassengersCV.OnPassengerSelectedListener,
        PaymentView,
        ErrorCallback, ServicesContainerView {

    /**
     * passengerSource.calculate() and selectedTicket.defaultCurrency() together give the total and
     * currency that priceFormatter renders on the pay button.
     */
    @Inject PriceCalculator passengerSource;
    @Inject DefaultCurrencyProvider selectedTicket;
    @Inject PriceFormatter priceFormatter;
    /**
     * Shared payment options whose flags onPayClick fills from the checkboxes before booking.
     */
    @Inject PaymentOptions paymentSettings;
    @Inject ServicesContainerPresenter paymentPresenter;
    @Inject PaymentPresenter bookingPresenter;
    @Inject VisaDialogListenerHolder servicesLoader;
    /**
     * Screen, pay and booking events go to both trackers; the bonuses-enabled event in
     * onViewCreated goes only to analyticsTracker.
     */
    @Inject AnalyticsTracker analyticsTracker;
    @Inject com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker analyticsEvents;

    @Bind(R.id.additionalServiceCV)
    AdditionalServicesCV additionalServicesCV;
    @Bind(R.id.calculateInsuranceCV)
    InsuranceCV calculateInsuranceCV;
    @Bind(R.id.baggagePassengersCV)
    BaggagePassengersCV baggagePassengersCV;
    @Bind(R.id.seatPassengersCV)
    SeatsPassengersCV seatsPassengersCV;
    @Bind(R.id.bonusesCV)
    BonusesCV bonusesCV;
    @Bind(R.id.policyTextView)
    PolicyTextView policyTextView;
    @Bind(R.id.bonusesInterceptLinearLayout)
    InterceptLinearLayout bonusesInterceptLinearLayout;
    @Bind(R.id.bonusesCheckbox)
    CheckBox bonusesCheckbox;
    @Bind(R.id.otpBonusesCheckbox)
    CheckBox otpBonusesCheckbox;
    @Bind(R.id.payForTicketsButton)
    Button payForTicketsButton;
    @Bind(R.id.cbPolicy)
    CheckBox cbPolicy;

    /**
     * The host seen as the callback contract, set in onAttach; progress, failures, closing and
     * navigation are all delegated through it.
     */
    private OnAdditionalServicesCallbacks callbacks;
    /**
     * The same host cast to ToolbarActivity, so onViewCreated can set its toolbar title.
     */
    private ToolbarActivity activity;

    @Override
    protected void initViews() {
        // Builds the subcomponent with this fragment as the view for both modules and fills the
        // @Inject fields; those fields stay null until this runs.
        App.getInstance().getAppComponent().additionalServicesComponent()
                .createServicesContainerSubcomponent(new AdditionalServicesModule(this), new BookingModule(this))
                .injectServicesContainerFragment(this);
    }

    @Override
    public void onPause() {
        // Commits the current service, insurance and bonus selections before the fragment goes to
        // the background, for example when a seat or baggage screen opens.
        clearServices();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Listeners are set again on every resume, and the baggage passenger list is reloaded each
        // time the screen returns.
        additionalServicesCV.onStart();
        calculateInsuranceCV.setErrorChecker(this);
        baggagePassengersCV.setOnPassengersItemListener(this);
        baggagePassengersCV.loadPassengers();
        servicesLoader.notifyConfirmed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        analyticsEvents.trackEvent(EventCategory.SCREEN, TrackedAction.ADDITIONAL_SERVICE);
        analyticsTracker.trackEvent(EventCategory.SCREEN, TrackedAction.ADDITIONAL_SERVICE);

        // Views must be bound before the setters below, which use the bound sub-views.
        View inflate = inflater.inflate(R.layout.fragment_container_additional_services, container, false);
        ButterKnife.bind(this, inflate);
        calculateInsuranceCV.setBackToSearchCallback(this);
        additionalServicesCV.setBackToSearchCallback(this);

        seatsPassengersCV.setOnPassengerSelectedListener(this);
        seatsPassengersCV.reload();
        bonusesCV.showLoading();

        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity is already set, because onAttach runs before onViewCreated.
        activity.toolbar.setTitle(R.string.additional_services);
        activity.toolbar.setSubtitle(null);

        analyticsTracker.trackEvent(EventCategory.ENABLED, TrackedAction.BONUSES);

        bonusesInterceptLinearLayout.setInterceptor(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        policyTextView.setCallback(this);

        // On each confirmation it commits the selections first. Then, only while the fragment is
        // attached (getString throws when detached), it writes the formatted total into the
        // buy_tickets text on the pay button, using the default currency's name.
        servicesLoader.setListener(new VisaDialogListenerHolder.VisaDialogListener() {
            @Override
            public void onConfirmed() {
                clearServices();

                if (isAdded()) {
                    Currency currency = selectedTicket.defaultCurrency();
                    String price = priceFormatter.formatPrice(passengerSource.calculate(), currency.getName());
                    payForTicketsButton.setText(getString(R.string.buy_tickets, price));
                }
            }
        });
        servicesLoader.notifyConfirmed();
    }

    @OnClick({R.id.addServicesDifferenceTextView, R.id.insuranceDifferenceTextView, R.id.payForTicketsButton})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.addServicesDifferenceTextView:
                openLink(getString(R.string.add_services_info_link));
                break;
            case R.id.insuranceDifferenceTextView:
                openLink(getString(R.string.insurance_info_link));
                break;
            case R.id.payForTicketsButton:
                // Booking itself starts later, in onPayClick, which the host's visa dialog calls
                // on confirmation.
                paymentPresenter.pay();
                break;
        }
    }

    private void openLink(String url) {
        // Needs an attached host, which supplies the toolbar colour and the slide animations.
        FragmentActivity activity = getActivity();
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(activity, R.color.color_primary));
        builder.setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left);
        builder.setExitAnimations(activity, R.anim.slide_in_left, R.anim.slide_out_right);

        builder.build().launchUrl(activity, Uri.parse(url));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cast without a check, so a host that is not a ToolbarActivity throws a plain
        // ClassCastException here.
        this.activity = (ToolbarActivity)context;
        try {
            this.callbacks = (OnAdditionalServicesCallbacks)context;
        } catch (ClassCastException e) {
            // Rethrown with the host's name, so a missing interface is reported at attach time
            // rather than at the first callback.
            throw new ClassCastException(context.toString() + " must implement OnAdditionalServicesCallbacks");
        }
    }

    @Override
    public boolean hasError() {
        return additionalServicesCV.getVisibility() != View.VISIBLE;
    }

    @Override
    public void onPaymentOptionsRequested() {
        // The host shows the visa dialog, and its confirmation calls onPayClick.
        callbacks.showPaymentOptions();
    }

    @Override
    public void onPayClick() {
        // Copies the checkbox states into the shared payment options before booking. applePay is
        // always true, googlePay follows cbPolicy, cardPayment follows bonusesCheckbox and
        // walletPayment follows otpBonusesCheckbox.
        paymentSettings.applePay = true;
        paymentSettings.googlePay = cbPolicy.isChecked();
        paymentSettings.cardPayment = bonusesCheckbox.isChecked();
        paymentSettings.walletPayment = otpBonusesCheckbox.isChecked();

        if(bonusesCheckbox.isChecked()) {
            analyticsEvents.trackEvent(EventCategory.CHECKED, TrackedAction.USE_BONUSES_WHEN_PAY_CLICKED);
            analyticsTracker.trackEvent(EventCategory.CHECKED, TrackedAction.USE_BONUSES_WHEN_PAY_CLICKED);
        }

        // Passes whether any insurance option is checked, together with the progress message.
        bookingPresenter.pay(hasInsurance(), getString(R.string.loading_information_message));
    }

    /**
     * Returns true if at least one option in the selected insurance product is checked, and false
     * when nothing is selected. For options unchecked, checked, unchecked it gives true; the loop
     * scans them all without stopping, but the result is the same.
     */
    private boolean hasInsurance() {
        boolean bought = false;
        ProductCache cache = calculateInsuranceCV.getSelected();

        if (cache != null) {
            List<ProductOption> options = cache.getProductList();

            for (ProductOption option : options) {
                if (option.isChecked()) {
                    bought = true;
                }
            }
        }

        return bought;
    }

    private void clearServices() {
        // Order used on each commit: services refresh first, then the insurance and bonuses views
        // submit their selections.
        additionalServicesCV.refresh();
        calculateInsuranceCV.submitSelection();
        bonusesCV.submitSelection();
    }

    @Override
    public void close() {
        callbacks.close();
    }

    @Override
    public void onPassengerClick(Passenger passenger) {
        // Baggage row click: servicesLoader is notified before the baggage chooser opens for that
        // passenger.
        servicesLoader.notifyConfirmed();
        ChooseBaggageActivity.Companion.start((AppCompatActivity) getActivity(), passenger);
    }

    @Override
    public void onPassengerClick(int position, Passenger passenger) {
        // Seat row click: the list position goes to the seat map with the passenger; setSeats
        // later takes a passenger position to update.
        servicesLoader.notifyConfirmed();
        SeatMapActivity
                .Launcher.launch((AppCompatActivity) getActivity(), position, passenger);
    }

    @Override
    public void onError(String message) {
        callbacks.onFailure(message);
    }

    /**
     * Called by the host with seat results; the position picks the passenger row to update.
     */
    public void setSeats(int currentSelectedPassengerPosition, List<SelectedSeat> selectedSeatList) {
        seatsPassengersCV.updatePassengerSeats(currentSelectedPassengerPosition, selectedSeatList);
    }

    public void setBaggage(PassengerBaggage baggage) {
        baggagePassengersCV.applyBaggage(baggage);
    }

    @Override
    public void onDestroy() {
        seatsPassengersCV.release();
        super.onDestroy();
    }

    @Override
    public void onFailure(String message) {
        callbacks.onFailure(message);
    }

    @Override
    public void showPaymentSuccess() {
        analyticsEvents.trackEvent(EventCategory.SUCCESS, TrackedAction.BOOKING);
        analyticsTracker.trackEvent(EventCategory.SUCCESS, TrackedAction.BOOKING);
        // After a successful booking the host opens the payment screen.
        callbacks.openPayment();
    }

    @Override
    public void showPaymentError(String message) {
        analyticsEvents.trackEvent(EventCategory.FAILURE, TrackedAction.BOOKING);
        analyticsTracker.trackEvent(EventCategory.FAILURE, TrackedAction.BOOKING);
        // On a booking error the host replaces this screen with the failed-booking result.
        callbacks.showPaymentFailure(message);
    }

    @Override
    public void showApplePayUnsupported() {
        Toast.makeText(getActivity(), getString(R.string.payment_error_policy), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showCardError() {
        // The agreement dialog cannot be cancelled, so one of the two buttons must be chosen; both
        // continue booking and pass the answer to submitBooking.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        DialogInterface.OnClickListener dialogListener =
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                submitBooking(true);
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                submitBooking(false);
                                break;
                        }
                    }

                };

        builder.setCancelable(false)
                .setMessage(R.string.popup_agreement_message)
                .setNegativeButton(R.string.btn_no, dialogListener)
                .setPositiveButton(R.string.btn_yes, dialogListener)
                .create();

        AlertDialog alertDialog = builder.show();

        // Button colours are set after show, because the dialog's buttons are only available once
        // it is shown.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.color_primary));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.color_primary));
    }

    @Override
    public boolean isCardValid() {
        // Returns the stored data-processing acceptance flag rather than checking any card data.
        return AppPreferences.isDataProcessingAccepted(getContext());
    }

    private void submitBooking(boolean isAgreed) {
        String name = AppPreferences.getName(getContext());
        String phone = AppPreferences.getPhone(getContext());
        // An empty stored name is replaced by the fixed "Name" before confirming; the phone is
        // sent as stored.
        bookingPresenter.confirm(name.isEmpty() ? "Name" : name, phone, isAgreed, new PaymentCallbackAdapter() {
            @Override
            public void onSaved() {
                // Payment starts only after the contact data is saved, and insurance is read again
                // at that moment.
                bookingPresenter.startPayment(hasInsurance(), getString(R.string.loading_information_message));
            }

            @Override
            public void showError(String message) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void showNoInternetError() {
        // Anchored to the fragment's root view, so it needs the view to exist.
        Snackbar.make(getView(), getString(R.string.error_no_internet_connection), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String message) {
        callbacks.showProgress(message);
    }

    @Override
    public void hideProgress() {
        callbacks.hideProgress();
    }

    @Override
    public void onTariffsClick() {
        // Fetches a session token before showing fare conditions; if the requester closes instead,
        // the host's close returns to search with the session.
        SessionTokenRequester sessionTokenRequester = new SessionTokenRequester(new SessionStorage(App.getInstance()));
        sessionTokenRequester.requestToken(new SessionCallbacks.TokenCallback() {
            @Override
            public void onToken(String token) {
                callbacks.showFareConditions(token);
            }

            @Override
            public void close() {
                callbacks.close();
            }
        });
    }

    @Override
    public void onLinkClick(String url) {
        // Links from the policy text other than tariff links open in a Custom Tab.
        openLink(url);
    }

    /**
     * Contract the host activity must meet; ServicesContainerActivity implements it.
     */
    public interface OnAdditionalServicesCallbacks extends ErrorCallback, MessageProgressView, ClosableView {

        void showPaymentFailure(String message);

        void showFareConditions(String message);

        void openPayment();

        void showPaymentOptions();

    }

}
