/*
 * Shows a passenger form for creating a saved passenger or editing an existing one, and sends the
 * result to a presenter. The fragment arguments decide the mode: onCreateView prefills the
 * citizenship and, if a passenger was passed, the form, and then picks update or new mode.
 * Pressing the button registers a listener on the form. When the form reports a changed passenger,
 * savePassenger calls the presenter's create or update with the session and the stored token. The
 * presenter answers through the View2 methods, which forward progress to the host, show errors as
 * snackbars and go back on success.
 */
package com.lorvotix.avia.passenger.user;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.avia.App;
import com.lorvotix.avia.passenger.PassengerLL;
import com.lorvotix.logic.business.callbacks.MessageProgressView;
import com.lorvotix.logic.business.flow.passenger.PassengerContract;
import com.lorvotix.logic.business.flow.passenger.PassengerPresenter;
import com.lorvotix.logic.business.database.TicketsQueries;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.log.AppPreferences;
import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.bus.BusProvider;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.avia.R;

public class AddPassengerFragment extends Fragment implements PassengerLL.OnPassengerCountryListener, PassengerContract.View2 {

    /**
     * Passing a passenger opens the form in update mode, and the overload without one opens it in
     * new mode. The argument keys must match those read in onCreateView, onResume and
     * savePassenger.
     */
    public static Fragment newInstance(String citizenshipCode, Passenger passenger){
        Fragment fragment = new AddPassengerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("citizenshipRes", citizenshipCode);
        bundle.putParcelable("passenger", passenger);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment newInstance(String citizenshipCode){
        Fragment fragment = new AddPassengerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("citizenshipRes", citizenshipCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    private static int MODE_NEW = 0;
    private static int MODE_UPDATE = 1;

    @Bind(R.id.passengerInfoView)
    PassengerLL passengerLL;
    @Bind(R.id.addPassengerButton)
    Button addPassengerButton;
    private AddPassengerFragmentCallbacks callbacks;
    private PassengerContract.Presenter presenter;
    /**
     * Stays -1 until onCreateView finds arguments. savePassenger throws for -1, so a fragment
     * created without arguments cannot save.
     */
    private int mode = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        BusProvider.getBus().register(this);
        // The presenter takes this fragment as its view, along with a network checker built on the
        // application. The fragment stays registered on the bus from here until onDestroy.
        presenter = new PassengerPresenter(this, new NetworkChecker(getActivity().getApplication()));
    }

    @Override
    public void onResume() {
        super.onResume();
        Passenger passenger = getArguments().getParcelable("passenger");
        // The title is set on every resume so the host toolbar matches the mode. Unlike
        // onCreateView, this line requires the arguments bundle to be present.
        callbacks.setToolbarTitle(passenger == null ? getString(R.string.add_new_passenger) : getString(R.string.passenger_update));
    }

    @Override
    public void onDestroy() {
        BusProvider.getBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_container_addpassenger, container, false);
        ButterKnife.bind(this, view);
        passengerLL.setFlayerCardVisibility(false);
        passengerLL.setOnPassengerCountryListener(this);
        if (getArguments() != null) {
            String citizenshipCode = getArguments().getString("citizenshipRes");
            if (citizenshipCode != null) {
                // Looks up the display name from the code, so the form shows the country name
                // while still holding the code.
                String countryName = TicketsQueries.getCountryName(getContext(), citizenshipCode);
                passengerLL.setCitizenshipWithCode(countryName, citizenshipCode);
            }
            Passenger passenger = getArguments().getParcelable("passenger");
            if (passenger != null) {
                passengerLL.setPassenger(passenger);
                addPassengerButton.setText(getString(R.string.passenger_update));
                mode = MODE_UPDATE;
            } else {
                mode = MODE_NEW;
            }
        }
        return view;
    }

    @OnClick(R.id.addPassengerButton)
    public void click(View view){
        switch (view.getId()) {
            case R.id.addPassengerButton:
                // The click itself saves nothing. It only installs this listener, and saving
                // happens when the form calls onPassengerChanged.
                passengerLL.setPassengerListener(new PassengerLL.OnPassengerListener() {
                    @Override
                    public void onPassengerChanged(Passenger passenger) {
                        savePassenger(passenger);
                    }

                    @Override
                    public void onPassengerRemoved(Passenger passenger) {

                    }
                });
                break;
        }
    }

    private void savePassenger(Passenger passenger) {
        SessionConfig session = new SessionConfig(App.getInstance());
        String token = AppPreferences.getToken(getContext());
        // New mode also passes a saving-message template. Update mode needs the original passenger
        // still present in the arguments, and otherwise does nothing.
        if (mode == MODE_NEW){
            presenter.createPassenger(session, token, passenger, getString(R.string.saving_passenger_template_message));
        } else if (mode == MODE_UPDATE){
            if (getArguments() != null && getArguments().getParcelable("passenger") != null) {
                presenter.updatePassenger(session, token, passenger);
            }
        } else {
            // Reached only while mode is still -1, that is, when onCreateView never saw arguments.
            throw new IllegalArgumentException("Incorrect mode " + mode);
        }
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
    public void showError(String message) {
        // Skipped when the fragment has no view, since the Snackbar needs one to attach to.
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCountryClick() {
        callbacks.openCountryList();
    }

    @Override
    public void showSuccess() {
        // On success the form is left by going back to the previous screen in the host.
        getActivity().onBackPressed();
    }

    /**
     * Called by the host after a country is picked, with the display name first and the code
     * second.
     */
    public void setCitizenship2(String citizenshipRes, String citizenshipCode){
        passengerLL.setCitizenshipWithCode(citizenshipRes, citizenshipCode);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // The host must implement the callbacks. The failure therefore surfaces at attach
            // time, before any callback is used, and the message names the context.
            callbacks = (AddPassengerFragmentCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnAddPassengerFragmentCallbacks");
        }
    }

    @Override
    public void showNoInternetError() {
        // Uses the fixed no-connection text instead of a message supplied by the presenter.
        Snackbar.make(getView(), getString(R.string.error_no_internet_connection), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Operations the host must provide: the progress methods from MessageProgressView, plus
     * setting the toolbar title and opening the country picker.
     */
    public interface AddPassengerFragmentCallbacks extends MessageProgressView {
        void setToolbarTitle(String title);
        void openCountryList();
    }
}
