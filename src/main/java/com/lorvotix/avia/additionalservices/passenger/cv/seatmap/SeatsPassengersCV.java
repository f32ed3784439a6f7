/*
 * Custom vertical layout that lists passengers with their selected seats under a seat-map title.
 * The constructor injects presenter and interactor, attaches itself as the presenter's view and
 * then inflates its layout; reload asks the presenter for pairs, and showPairs renders them
 * through a new SeatPassengersAdapter. Row clicks and presenter errors go to the
 * OnPassengerSelectedListener, which must be set before either happens. updatePassengerSeats
 * refreshes one row and saves the new pair, and release destroys both collaborators.
 */
package com.lorvotix.avia.additionalservices.passenger.cv.seatmap;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.logic.factories.PairPresenter;
import com.lorvotix.logic.factories.PassengerSeatPair;
import com.lorvotix.logic.factories.SeatPairSaver;
import com.lorvotix.logic.factories.SelectedSeat;

import java.util.List;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.avia.R;

public class SeatsPassengersCV extends LinearLayout
        implements SeatPassengersAdapter.OnPassengerClickListener, PairPresenter.PairView {

    @Bind(R.id.containerLinearLayout) LinearLayout containerLinearLayout;
    @Bind(R.id.progressBar) ProgressBar progressBar;
    @Bind(R.id.titleTextView) TextView titleTextView;

    private SeatPassengersAdapter adapter;
    private OnPassengerSelectedListener listener;

    PairPresenter presenter;
    SeatPairSaver interactor;

    public SeatsPassengersCV(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must run before attachView, since presenter stays null until injection fills it.
        App.getInstance().getAppComponent().baggagePassengersComponent().injectSeatsPassengersCV(this);
        presenter.attachView(this);
        // initView binds the views that showContent, hideProgress and showPairs touch, so no such
        // presenter callback may arrive before this line.
        initView();
    }

    public void initView() {
        ButterKnife.bind(this, LayoutInflater.from(getContext())
                .inflate(R.layout.baggage_passengers_list, this));
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        titleTextView.setText(getContext().getString(R.string.seat_map));
    }

    public void reload() {
        presenter.loadPairs();
    }

    @Override
    public void showPairs(@NonNull final List<PassengerSeatPair> items) {
        // Each call builds a fresh adapter over the given list, replacing the one from any earlier
        // call.
        adapter = new SeatPassengersAdapter(getContext(), items, containerLinearLayout, this);
        adapter.populate();
    }

    @Override
    public void showEmpty() {
        setVisibility(GONE);
    }

    @Override
    public void showContent() {
        setVisibility(VISIBLE);
        // Shows both the whole view and its spinner; hideProgress later hides only the spinner.
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(GONE);
    }

    public void setOnPassengerSelectedListener(OnPassengerSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPassengerClick(int position, Passenger passenger) {
        listener.onPassengerClick(position, passenger);
    }

    public void updatePassengerSeats(int position, List<SelectedSeat> selectedSeats) {
        // Skipped while the view is hidden, for example after showEmpty, or before the first
        // showPairs, so nothing is saved in those cases either.
        if (getVisibility() == VISIBLE && adapter != null) {
            adapter.updateSeats(position, selectedSeats);
            Passenger passenger = adapter.getItems().get(position).getPassenger();
            // A new pair built from the same passenger and the new seat list is saved, not the
            // adapter's own item.
            PassengerSeatPair pair = new PassengerSeatPair(passenger, selectedSeats);
            interactor.save(pair);
        }
    }

    public void release() {
        interactor.destroy();
        presenter.destroy();
    }

    @Override
    public void showError(String error) {
        listener.onError(error);
    }

    public interface OnPassengerSelectedListener {
        void onPassengerClick(int position, Passenger passenger);
        void onError(String error);
    }
}
