/*
 * Shows one booking, taken from the payment details manager, and lets the user pay for it, cancel
 * it, edit it or open its fare conditions. onAttach creates the booking component and requires the
 * host to implement OnBookingDetailsCallbacks. initViews passes the fragment to that component's
 * injectDetailsFragment, and onDetach releases the component. onViewCreated renders the stored
 * booking through showBooking. refreshBooking asks the details presenter to reload it, and a
 * reloaded booking comes back through showFlightDetails into showBooking again. Navigation,
 * progress and errors go out through the host callbacks.
 */
package com.lorvotix.avia.booking;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.ToolbarActivity;
import com.lorvotix.avia.ValidityDialogFragment;
import com.lorvotix.avia.analytics.AnalyticsTracker;
import com.lorvotix.avia.recomendation.TariffsView;
import com.lorvotix.avia.view.BookPassengerView;
import com.lorvotix.avia.view.TransactionVerificationStateView;
import com.lorvotix.avia.view.TripPartView;
import com.lorvotix.avia.view.bookedservices.ChosenServicesView;
import com.lorvotix.logic.business.ComponentHolder;
import com.lorvotix.logic.business.callbacks.MessageProgressView;
import com.lorvotix.logic.business.callbacks.avia.FlightDetailsContract;
import com.lorvotix.logic.business.callbacks.avia.FlightDetailsPresenter;
import com.lorvotix.logic.business.callbacks.avia.cancel.CancelBookingContracts;
import com.lorvotix.logic.business.callbacks.avia.cancel.CancelBookingPresenter;
import com.lorvotix.logic.business.callbacks.avia.cancel.CancelEligibilityCallback;
import com.lorvotix.logic.business.callbacks.avia.cancel.CancelEligibilityChecker;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.log.AppPreferences;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.features.itinerary.details.ItineraryPresenter;
import com.lorvotix.logic.features.itinerary.details.ItineraryView;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.avia.Booking2;
import ua.lorvotix.api.models.avia.FlightSegment;
import ua.lorvotix.api.models.avia.enums.BookingStatus;
import ua.lorvotix.avia.R;

public class BookingDetailsFragment extends BaseFragment implements TariffsView.TariffsListener, ItineraryView, CancelBookingContracts.CancelBookingView, FlightDetailsContract.FlightDetailsView {

    /**
     * This field and the presenter and helper fields below it are not assigned anywhere in this
     * class. onViewCreated already reads bookingStore and routeLoader, so they must be set before
     * the view is created.
     */
    CancelBookingPresenter refundService;

    CancelEligibilityChecker routeLoader;

    FlightDetailsPresenter detailsPresenter;

    ItineraryPresenter bookingEventSource;

    /**
     * Holds the booking being shown. Every read casts getPaymentDetails() to Booking2, so it must
     * hold one whenever this fragment uses it.
     */
    PaymentDetailsManager bookingStore;

    /**
     * Set by the view binder when onViewCreated binds. It wraps the pay button and is made visible
     * only for status W.
     */
    @Bind(R.id.buttonsContainerLinearLayout)
    LinearLayout buttonsContainerLinearLayout;

    AnalyticsTracker statsTracker;

    private View mRootView;

    private MenuItem mEditMenuItem;

    /**
     * The hosting activity, set in onAttach. Navigation, payment, progress and error reports all
     * go through it.
     */
    private OnBookingDetailsCallbacks mCallbacks;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the edit and cancel actions appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_flight_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for the routes holder lookup in showBooking and as the anchor view for Snackbar
        // messages.
        mRootView = view;
        ButterKnife.bind(this, view);
        // The layout is the flight details' one, whose button reads Continue; here it pays.
        ((Button) ButterKnife.findById(view, R.id.selectButton)).setText(R.string.pay_button);
        // Renders the locally stored booking at once, with no network request; refreshBooking is
        // the path that reloads it.
        showBooking((Booking2) bookingStore.getPaymentDetails());
    }

    /**
     * Reloads by the stored booking's locator with the saved token. The result arrives in
     * showFlightDetails, which rebuilds the screen. BookingsActivity calls this when a link opened
     * from the verification view returns.
     */
    public void refreshBooking() {
        detailsPresenter.loadFlightDetails(AppPreferences.getToken(getContext()), bookingStore.getPaymentDetails().getLocator());
    }

    /**
     * Rebuilds the routes holder in this order: an optional verification view, one TripPartView
     * per non-empty trip part, passengers, chosen services, fare conditions and price. It then
     * shows the pay buttons only for status W.
     */
    private void showBooking(final Booking2 booking) {
        if (getActivity() instanceof ToolbarActivity) {
            ToolbarActivity toolbarActivity = (ToolbarActivity) getActivity();
            // The title is the num string followed directly by the locator, with no separator
            // between them.
            toolbarActivity.toolbar.setTitle(String.format("%1$s%2$s", getString(R.string.num), booking.getLocator()));
            toolbarActivity.toolbar.setSubtitle(BookingStatus.getLabel(getActivity(), booking.getStatus()));
            toolbarActivity.toolbar.setSubtitleTextColor(ContextCompat.getColor(getContext(), R.color.white_opacity40));
        }

        final LinearLayout linearLayout = (LinearLayout) ButterKnife.findById(mRootView, R.id.routes_holder);
        // A refreshed booking comes through here again and replaces what was shown.
        linearLayout.removeAllViews();
        // Only onDenied adds a view here. That view's button opens the given permalink through the
        // host.
        routeLoader.checkEligibility(booking, new CancelEligibilityCallback() {
            @Override
            public void onAllowed() {
                mCallbacks.onError();
            }

            @Override
            public void onDenied(final String permalink) {
                TransactionVerificationStateView verificationView = new TransactionVerificationStateView(getActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallbacks.openUrl(permalink);
                    }
                });
                linearLayout.addView(verificationView);
            }
        });

        List<FlightSegment> allFlightSegmentList = booking.getLocations();
        // Groups are looked up by index from 0 up to the highest trip part, so any numbering is
        // shown.
        int outBoundCount = countRoutes(allFlightSegmentList);
        for (int i = 0; i < outBoundCount; i++) {
            List<FlightSegment> flightSegmentList = filterSegmentsByGroup(allFlightSegmentList, i);
            // Skips indices that no segment uses, so gaps in the trip part numbering add no empty
            // trip views.
            if (flightSegmentList.size() > 0) {
                TripPartView tripPartView = new TripPartView(getActivity(), flightSegmentList);
                linearLayout.addView(tripPartView);
            }
        }

        BookPassengerView passengersView = new BookPassengerView(getActivity(), booking.getPassengers());
        linearLayout.addView(passengersView);

        // Both lists must be non-null, since isEmpty is called on each of them. Chosen services
        // appear when either list has entries.
        if (!booking.getInsurances().isEmpty() ||
                !booking.getBookedAncillaryServices().isEmpty()) {
            linearLayout.addView(new ChosenServicesView(getActivity(), booking));
        }

        // Passing this fragment as the listener routes a tap on the fare conditions to
        // onTariffsClicked.
        TariffsView tariffsView = new TariffsView(getActivity(), this);
        linearLayout.addView(tariffsView);

        PriceView priceView = new PriceView(getActivity(), booking.getAmount());
        linearLayout.addView(priceView);
        // The raw status is mapped through BookingStatus.getStatus before comparing. Any status
        // other than W hides the pay button.
        buttonsContainerLinearLayout.setVisibility((BookingStatus.getStatus(booking.getStatus()) == BookingStatus.W) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.selectButton)
    public void click(View v) {
        switch (v.getId()) {
            case R.id.selectButton:
                mCallbacks.openPayment();
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_booking_details, menu);
        MenuItem cancelMenuItem = menu.findItem(R.id.cancelAction);
        VectorDrawableCompat cancel = VectorDrawableCompat.create(getResources(), R.drawable.vector_drawable_delete, null);
        cancelMenuItem.setIcon(cancel);
        mEditMenuItem = menu.findItem(R.id.editItem);
        VectorDrawableCompat edit = VectorDrawableCompat.create(getResources(), R.drawable.vector_pencil, null);
        mEditMenuItem.setIcon(edit);
        // Cancel is shown only for status W, the same rule that shows the pay buttons in
        // showBooking.
        cancelMenuItem.setVisible(BookingStatus.getStatus(((Booking2) bookingStore.getPaymentDetails()).getStatus()) == BookingStatus.W);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.editItem:
                // Editing is handed to the host, which shows the category list.
                mCallbacks.showCategoryList();
                handled = true;
                break;
            case R.id.cancelAction:
                // The cancel request is built only on confirmation. It reads the stored booking's
                // locator, the saved token and the refund message at that moment. The presenter
                // reports back to this fragment once registerListeners has made it the presenter's
                // view.
                ValidityDialogFragment cancelDialog = new CancelBookingDialog();
                cancelDialog.setListener(new ValidityDialogFragment.OnConfirmListener() {
                    @Override
                    public void onConfirmed() {
                        Booking2 booking = (Booking2) bookingStore.getPaymentDetails();
                        SessionConfig session = ComponentHolder.getComponent(getContext());
                        String pnr = booking.getLocator();
                        String token = AppPreferences.getToken(getContext());
                        String refundMessage = getString(R.string.booking_refund_message);
                        refundService.cancelBooking(session, pnr, token, refundMessage);
                    }
                });
                cancelDialog.show(getActivity().getSupportFragmentManager(), "CancelDialog");
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * Returns one more than the highest trip part, so segments in parts "1", "1", "3" give 4.
     */
    private int countRoutes(List<FlightSegment> allSegments) {
        int count = 0;
        for (FlightSegment flightSegment : allSegments) {
            // Integer.parseInt throws on a trip part that is not a decimal integer. An empty list
            // returns 0, so no trip views are added.
            count = Math.max(count, Integer.parseInt(flightSegment.getTripPart()) + 1);
        }
        return count;
    }

    /**
     * Collects the segments whose trip part text equals the group number in decimal, keeping their
     * input order. For example, group 2 matches "2".
     */
    private List<FlightSegment> filterSegmentsByGroup(List<FlightSegment> flightSegments, int group) {
        List<FlightSegment> flightSegmentList = new ArrayList<>();

        for (FlightSegment flightSegment : flightSegments) {
            if (flightSegment.getTripPart().contentEquals(String.valueOf(group))) {
                flightSegmentList.add(flightSegment);
            }
        }
        return flightSegmentList;
    }

    @Override
    public void showCancelled() {
        // A successful cancel makes the host reload the booking list instead of updating this
        // screen.
        mCallbacks.reloadBookings();
    }

    @Override
    public void showFailure(String msg) {
        // A null message falls back to the generic try-again text.
        if (msg != null) {
            Snackbar.make(mRootView, msg, Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(mRootView, getActivity().getResources().getString(R.string.base_error_try_again), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showProgress(String message) {
        mCallbacks.showProgress(message);
    }

    @Override
    public void hideProgress() {
        mCallbacks.hideProgress();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The component is created here so that initViews can read it through getBookingComponent;
        // onDetach releases it.
        App.getInstance().createBookingComponent();
        try {
            mCallbacks = (OnBookingDetailsCallbacks) context;
        } catch (ClassCastException exception) {
            // Rethrown with the host's name so a host that lacks the callbacks fails with a clear
            // message.
            throw new ClassCastException(context.toString() + " must implement OnBookingDetailsCallbacks");
        }
    }

    @Override
    public void onTariffsClicked() {
        mCallbacks.showFareConditions();
    }

    @Override
    protected void initViews() {
        App.getInstance().getBookingComponent().bookingDetailsComponent().injectDetailsFragment(this);
    }

    public void registerListeners() {
        // Makes this fragment the view of all three presenters, so their results can reach this
        // class's view methods.
        refundService.setView(this);
        bookingEventSource.setView(this);
        detailsPresenter.setView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        App.getInstance().releaseBookingComponent();
    }

    /**
     * Implemented by BookingsActivity. showProgress and hideProgress come from
     * MessageProgressView.
     */
    public interface OnBookingDetailsCallbacks extends MessageProgressView {

        void openUrl(String permalink);

        void reloadBookings();

        void openPayment();

        void onError();

        void showCategoryList();

        void showFareConditions();
    }

    @Override
    public void showNoInternetError() {
        // Shown for a shorter time than other failures.
        Snackbar.make(mRootView, getString(R.string.error_no_internet_connection), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showFlightDetails(Booking2 booking) {
        showBooking(booking);
    }
}
