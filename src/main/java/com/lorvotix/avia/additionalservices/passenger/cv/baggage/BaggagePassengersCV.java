/*
 * Custom LinearLayout that lists passengers with their baggage totals. The constructor injects the
 * presenter and updater, registers itself with the presenter and inflates its layout.
 * loadPassengers asks the presenter to load; onPassengersChanged then replaces the adapter and
 * fills the inner container. applyBaggage passes a choice to that adapter, so it must follow at
 * least one onPassengersChanged. Selection callbacks toggle visibility, and row clicks are relayed
 * to the outside listener.
 */
package com.lorvotix.avia.additionalservices.passenger.cv.baggage;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.logic.seats.contract.SeatSelectionContract;
import com.lorvotix.logic.price.services.PassengerSelectionUpdater;
import com.lorvotix.logic.price.totals.PassengerListPresenter;

import java.util.List;

import javax.inject.Inject;

import ua.lorvotix.api.models.ancillary2.PassengerBaggage;
import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.avia.R;

public class BaggagePassengersCV extends LinearLayout implements BaggagePassengerAdapter.PassengerClickListener, SeatSelectionContract.Listener {

    public interface  PassengerClickListener {
        void onPassengerClick(Passenger passenger);
    }

    @Inject
    PassengerListPresenter presenter;

    @Inject
    PassengerSelectionUpdater baggageManager;

    @Bind(R.id.containerLinearLayout)
    LinearLayout containerLinearLayout;

    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    private BaggagePassengerAdapter adapter;
    private PassengerClickListener itemListener;

    public BaggagePassengersCV(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        App.getInstance().getAppComponent().baggagePassengersComponent().injectBaggagePassengersCV(this);

        presenter.setView(this);
        initView();
    }

    public void initView() {
        // inflate with a root attaches the layout to this view and returns it, so ButterKnife
        // finds both bound views among this view's children.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.baggage_passengers_list, this));

        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
    }

    public void loadPassengers() {
        presenter.loadPassengers();
    }

    public void applyBaggage(PassengerBaggage baggage) {
        adapter.onBaggageSelected(baggage);
    }

    @Override
    public void onPassengersChanged(List<? extends Passenger> passengers) {
        // Each new passenger list replaces the previous adapter, so a later applyBaggage reaches
        // only the newest one.
        adapter = new BaggagePassengerAdapter(getContext(), (List<Passenger>) passengers, containerLinearLayout, this);
        adapter.populate();
    }

    @Override
    public void onSelectionCleared() {
        setVisibility(GONE);
    }

    @Override
    public void onSelectionConfirmed() {
        setVisibility(VISIBLE);
        // Confirming shows the whole view with its progress bar; onSelectionReset then hides only
        // the progress bar, and onSelectionCleared hides everything.
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onSelectionReset() {
        progressBar.setVisibility(GONE);
    }

    public void setOnPassengersItemListener(PassengerClickListener listener) {
        this.itemListener = listener;
    }

    @Override
    public void onPassengerClick(Passenger passenger) {
        // The listener must be set through setOnPassengersItemListener before any row is clicked.
        itemListener.onPassengerClick(passenger);
    }
}
