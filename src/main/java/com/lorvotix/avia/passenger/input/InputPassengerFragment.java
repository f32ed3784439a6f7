/*
 * Runs the passenger entry screen: the passenger form in PassengerLL, a card offering saved
 * profiles, and saving. initViews injects the dependencies, and that injection also attaches this
 * fragment to the presenter. onViewCreated then reads the arguments, asks the presenter for saved
 * passengers and fills the form. The presenter answers through showPassengers, which may add the
 * saved-profiles card. Taps on that card or on the citizenship field, and saves, go to the host
 * activity through OnInputPassengerCallbacks. Results from the host's pickers come back through
 * onCountrySelected and showPassenger.
 */
package com.lorvotix.avia.passenger.input;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.animation.TextFormatter;
import com.lorvotix.avia.passenger.PassengerLL;
import com.lorvotix.avia.passenger.container.PassengerItemCardView;
import com.lorvotix.logic.business.callbacks.ClosableView;
import com.lorvotix.logic.business.callbacks.MessageProgressView;
import com.lorvotix.logic.business.passengers.filter.FilterContracts;
import com.lorvotix.logic.business.booking.passenger.module.PassengerContract;
import com.lorvotix.logic.business.booking.passenger.module.PassengerModule;
import com.lorvotix.logic.business.database.TicketsQueries;
import com.lorvotix.logic.business.entity.passenger.AgeLimit;
import com.lorvotix.logic.passengers.load.PassengersPresenter;

import java.util.List;

import ua.lorvotix.api.contracts.OfferInfo;
import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Country;
import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.avia.R;

public class InputPassengerFragment extends BaseFragment implements PassengerLL.OnPassengerCountryListener,
        PassengerItemCardView.ItemClickListener, PassengersPresenter.PassengersView, PassengerContract.PassengerScreen {

    /**
     * Set by injection before use; the injector assigns all four fields and then calls
     * attachPresenter.
     */
    PassengerContract.PassengerAdder passengerSaver;
    FilterContracts.TypeFilter matcher;
    PassengersPresenter presenter;
    AgeLimit repository;

    @Bind(R.id.passengersScrollView)
    ScrollView passengersScrollView;
    @Bind(R.id.passengerLL)
    PassengerLL passengerLL;
    @Bind(R.id.passengerItemCardViewLinearLayout)
    LinearLayout passengerItemCardViewLinearLayout;
    @Bind(R.id.savePassengersLinearLayout)
    LinearLayout savePassengersLinearLayout;

    private OnInputPassengerCallbacks callbacks;
    /**
     * The full saved list from the presenter, before any age-type filtering; it is handed as-is to
     * the chooser.
     */
    private List<Passenger> passengers;
    private int position;
    private Passenger passenger;
    private String passengerAgeType;

    /**
     * Everything goes into the arguments bundle, so a recreated fragment rebuilds from the same
     * values.
     */
    public static Fragment newInstance(Passenger passenger, String passengerAgeType,
                                       int position, boolean isPatronymicNeeded, OfferInfo selectedBooking) {
        Fragment fragment = new InputPassengerFragment();
        Bundle args = new Bundle();
        args.putParcelable("passenger", passenger);
        args.putBoolean("isPatronymicNeeded", isPatronymicNeeded);
        args.putParcelable("selectedRecommendation", selectedBooking);
        args.putString("passengerAgeType", passengerAgeType);
        args.putInt("passengerPosition", position);
        fragment.setArguments(args);
        return fragment;
    }

    public void attachPresenter() {
        // Called by the injector once all injected fields are set.
        presenter.setView(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_input_passenger, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Read after binding and before showPassenger, which uses position and age type for the
        // title.
        position = getArguments().getInt("passengerPosition");
        passenger = getArguments().getParcelable("passenger");
        passengerAgeType = getArguments().getString("passengerAgeType");
        // The answer arrives later, through showPassengers or the progress callbacks.
        presenter.loadPassengers(getString(R.string.load_passenger_template_message));
        showPassenger(passenger);
    }

    public void showPassenger(Passenger passenger) {
        callbacks.setToolbarTitle(formatPassengerTitle(position));
        boolean isPatronymicNeeded = getArguments().getBoolean("isPatronymicNeeded");

        // Each call first resets citizenship to the default from the citizenship_code resource,
        // with its name looked up by TicketsQueries, and only then applies the passenger.
        String countryCode = getString(R.string.citizenship_code);
        if (countryCode != null) {
            String country = TicketsQueries.getCountryName(getContext(), countryCode);
            passengerLL.setCitizenshipWithCode(country, countryCode);
        }

        passengerLL.setOnPassengerCountryListener(this);
        passengerLL.setPatronymicEnabled(isPatronymicNeeded);
        passengerLL.setPassenger(passenger);
    }

    public void onCountrySelected(Country country) {
        // Replaces the shown citizenship with the name and code from the picker.
        passengerLL.setCitizenshipWithCode(country.getName(), country.getCode());
    }

    @OnClick(R.id.savePassengerButton)
    public void click(View v) {
        // Each click installs a new listener, replacing the previous one. Saving happens only when
        // PassengerLL invokes it.
        passengerLL.setPassengerListener(new PassengerLL.OnPassengerListener() {
            @Override
            public void onPassengerChanged(Passenger passenger) {
                // The position comes from the arguments, the same slot the activity echoes back in
                // its result.
                passengerSaver.addPassenger(passenger, getArguments().getInt("passengerPosition"));
                callbacks.onPassengerSaved(passenger);
            }

            @Override
            public void onPassengerRemoved(Passenger passenger) {
                // A failed check only shows a toast; nothing is saved and the screen stays open.
                Toast.makeText(getContext(), R.string.passenger_validation_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private String formatPassengerTitle(int position) {
        // Position is zero-based, so position 2 is shown as passenger 3, followed by the label
        // TextFormatter gives for the age type.
        return getString(R.string.passenger_number_and_age_type, (position + 1),
                TextFormatter.passengerLabel(getActivity(), passengerAgeType));
    }

    @Override
    protected void initViews() {
        // Builds a subcomponent with a PassengerModule for this screen and injects the fields;
        // attachPresenter runs as part of that injection.
        App.getInstance().getAppComponent()
                .plus(new PassengerModule(this))
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement OnInputPassengerCallbacks, the cast failure is
            // rethrown with the context's name.
            callbacks = (OnInputPassengerCallbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnInputPassengerCallbacks");
        }
    }

    @Override
    public void onPassengerClicked(int position, Passenger passenger) {
        // The chooser receives the age type and the full saved list, not only the entries that
        // passed the filter.
        callbacks.openPassengerChooser(passengerAgeType, passengers);
    }

    @Override
    public void onCountryClick() {
        callbacks.openCountryPicker();
    }

    @Override
    public void close() {
        callbacks.close();
    }

    @Override
    public void showPassengers(List<? extends Passenger> passengers) {
        // The full list is kept; only the filtered count decides whether the card appears.
        this.passengers = (List<Passenger>) passengers;
        // Filters the saved passengers by this screen's age type, using the booking and the
        // maximum child age from AgeLimit.
        List<Passenger> availablePassengers = matcher.filterByType(
                repository.getMaxChildAge(),
                (Booking) getArguments().getParcelable("selectedRecommendation"),
                this.passengers,
                passengerAgeType);
        int passengersCount = availablePassengers.size();
        // With no matching profiles nothing is added, and the save section keeps the visibility
        // the layout gave it.
        if (passengersCount > 0) {
            savePassengersLinearLayout.setVisibility(View.VISIBLE);
            // For example, 3 matches fill the pattern with 3 and with the "profiles" quantity
            // string chosen for 3.
            PassengerItemCardView passengerItemCardView = new PassengerItemCardView.Builder(getActivity())
                    .withClickListener(this)
                    .withName(getString(R.string.available_pattern,
                            passengersCount,
                            getResources().getQuantityString(R.plurals.profiles, passengersCount)))
                    .withDescription(getString(R.string.this_is_faster_and_easier))
                    .build();
            passengerItemCardViewLinearLayout.addView(passengerItemCardView);
        }
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showProgress(String message) {
        // Progress is shown through the host activity's message view.
        callbacks.showProgress(message);
    }

    @Override
    public void hideProgress() {
        callbacks.hideProgress();
    }

    public interface OnInputPassengerCallbacks extends MessageProgressView, ClosableView {

        void onPassengerSaved(Passenger passenger);

        void openPassengerChooser(String passengerAgeType, List<Passenger> passengers);

        void setToolbarTitle(String title);

        void openCountryPicker();
    }
}
