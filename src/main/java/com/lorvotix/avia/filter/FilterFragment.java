/*
 * Drives the flight filter screen in a fixed order. Injection in initViews fills the fields and
 * then runs bindFilters, which registers this fragment as view or callback on the injected
 * publishers, notifiers, loaders and presenters. onCreateView inflates and binds the layout,
 * attaches the radio group listeners and calls initFilters, which starts loads on those
 * collaborators. Their answers arrive through the callback methods, which build the range bars and
 * the airport and airline lists and set the checkboxes, radio buttons and counters. The save item
 * calls resultsLoader.loadResults, and results reach the host through OnFilterCallbacks or a
 * snackbar.
 */
package com.lorvotix.avia.filter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.ToolbarActivity;
import com.lorvotix.logic.booking.BookingCallback;
import com.lorvotix.logic.booking.FilterPresenter;
import com.lorvotix.logic.avia.stats.AviaStats;
import com.lorvotix.logic.avia.stats.AviaStatsProvider;
import com.lorvotix.logic.booking.finish.ResultsLoader;
import com.lorvotix.logic.booking.finish.ResultsLoaderModule;
import com.lorvotix.logic.booking.finish.ResultsView;
import com.lorvotix.logic.booking.submit.ResultPresenter;
import com.lorvotix.logic.booking.airlines.AirlineItemsNotifier;
import com.lorvotix.logic.booking.airlines.AirlineItemsPresenter;
import com.lorvotix.logic.booking.airlines.AirlineItemsView;
import com.lorvotix.logic.b.f.d.b.b.primary.PrimaryFilteredPublisher;
import com.lorvotix.logic.b.f.d.b.b.primary.PrimaryResultCallback;
import com.lorvotix.logic.b.f.d.b.b.primary.PrimaryResultPublisher;
import com.lorvotix.logic.b.f.d.b.b.secondary.SecondaryFilteredPublisher;
import com.lorvotix.logic.b.f.d.b.b.secondary.SecondaryResultCallback;
import com.lorvotix.logic.b.f.d.b.b.secondary.SecondaryResultPublisher;
import com.lorvotix.logic.flight.results.primary.FlightsPublisher;
import com.lorvotix.logic.flight.results.primary.ResultsListener;
import com.lorvotix.logic.flight.results.primary.ResultsPublisher;
import com.lorvotix.logic.flight.results.secondary.SecondaryFlightsPublisher;
import com.lorvotix.logic.flight.results.secondary.SecondaryResultsListener;
import com.lorvotix.logic.flight.results.secondary.SecondaryResultsPublisher;
import com.lorvotix.logic.search.airports.connecting.ConnectingItemsListener;
import com.lorvotix.logic.search.airports.connecting.ConnectingItemsNotifier;
import com.lorvotix.logic.search.airports.connecting.ConnectingItemsPresenter;
import com.lorvotix.logic.search.airports.direct.DirectItemsListener;
import com.lorvotix.logic.search.airports.direct.DirectItemsNotifier;
import com.lorvotix.logic.search.airports.direct.DirectItemsPresenter;
import com.lorvotix.logic.ui.screen.presenter.fare.ChildFarePresenter;
import com.lorvotix.logic.ui.screen.presenter.fare.FarePresenter;
import com.lorvotix.logic.ui.screen.presenter.fare.FareView;
import com.lorvotix.logic.b.f.d.flag.FlagCallback;
import com.lorvotix.logic.b.f.d.flag.FlagLoader;
import com.lorvotix.logic.b.f.d.flag.FlagPresenter;
import com.lorvotix.logic.ui.screen.presenter.hours.ChildHourRangePresenter;
import com.lorvotix.logic.ui.screen.presenter.hours.HourRangePresenter;
import com.lorvotix.logic.ui.screen.presenter.hours.HourRangeView;
import com.lorvotix.logic.ui.screen.presenter.limits.ChildLimitPresenter;
import com.lorvotix.logic.ui.screen.presenter.limits.LimitPresenter;
import com.lorvotix.logic.ui.screen.presenter.limits.LimitView;
import com.lorvotix.logic.b.f.d.options.OptionsCallback;
import com.lorvotix.logic.b.f.d.options.OptionsLoader;
import com.lorvotix.logic.b.f.d.options.OptionsPresenter;
import com.lorvotix.logic.ui.screen.presenter.seatmap.SeatMapPresenter;
import com.lorvotix.logic.ui.screen.presenter.seatmap.SeatMapView;
import com.lorvotix.logic.b.f.d.status.ActiveStatusFilter;
import com.lorvotix.logic.b.f.d.status.StatusCallback;
import com.lorvotix.logic.b.f.d.status.StatusFilter;
import com.lorvotix.logic.business.callbacks.ClosableView;
import com.lorvotix.logic.business.flow.callback.BaggageListCallback;
import com.lorvotix.logic.business.flow.callback.FlightListCallback;
import com.lorvotix.logic.business.flow.callback.InsuranceListCallback;
import com.lorvotix.logic.business.flow.callback.MealListCallback;
import com.lorvotix.logic.business.flow.callback.SeatListCallback;
import com.lorvotix.logic.business.flow.callback.ServiceListCallback;
import com.lorvotix.logic.business.flow.callback.TicketListCallback;
import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.filter.AirportDirectionOneFilter;
import com.lorvotix.logic.business.entity.filter.AirportDirectionZeroFilter;
import com.lorvotix.logic.business.entity.filter.AirportFilter;
import com.lorvotix.logic.business.entity.filter.AttributeRangeFilter;
import com.lorvotix.logic.business.entity.filter.BaggageFilter;
import com.lorvotix.logic.business.entity.filter.FirstSegmentTimeFilter;
import com.lorvotix.logic.business.entity.filter.HourRangeFilter;
import com.lorvotix.logic.business.entity.filter.InboundCarrierFilter;
import com.lorvotix.logic.business.entity.filter.InboundFirstLegFilter;
import com.lorvotix.logic.business.entity.filter.OutboundCarrierFilter;
import com.lorvotix.logic.business.entity.filter.OutboundFirstLegFilter;
import com.lorvotix.logic.business.entity.filter.StopsFilter;
import com.lorvotix.logic.business.entity.filter.TimeOfDayFilter;
import com.lorvotix.logic.business.entity.filter.TransfersFilter;
import com.lorvotix.logic.business.entity.filter.finder.TimeRangeUtils;
import com.lorvotix.logic.business.entity.selection.AirlineSelection;
import com.lorvotix.logic.business.entity.selection.AirportSelection;
import com.lorvotix.logic.business.log.AppPreferences;

import javax.inject.Inject;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.enums.Currency;
import ua.lorvotix.avia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Hub for the whole filter screen. Every user change goes into one filter object and is then
 * passed to filterPresenter.applyCriteria. The many callback interfaces let the injected loaders and
 * presenters push their state back into the views.
 */
public class FilterFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, CurrencyPickerAdapter.SelectionListener, RangeSeekBar.OnRangeSeekBarChangeListener<Integer>, BookingCallback, ResultsView, AirlineItemsView, DirectItemsListener, ConnectingItemsListener, PrimaryResultCallback, SecondaryResultCallback, ResultsListener, SecondaryResultsListener, StatusCallback, FlagCallback, OptionsCallback, FareView, SeatMapView, HourRangeView, LimitView, FlightListCallback, TicketListCallback, BaggageListCallback, SeatListCallback, MealListCallback, ServiceListCallback, InsuranceListCallback {


    /**
     * Contract the host activity must meet, checked in onAttach. setFlights receives the bookings
     * given to showResults, and close, from ClosableView, is where the fragment's own close goes.
     */
    public interface OnFilterCallbacks extends ClosableView {
        void setFlights(List<Booking> flights);
    }
    /**
     * Set in onAttach from the host context. showResults and close use it, so neither may run
     * before onAttach.
     */
    private OnFilterCallbacks callbacks;
    /**
     * Views bound by ButterKnife.bind in onCreateView, null before that. The fields are
     * package-private because the binder in this package assigns them directly.
     */
    @Bind(R.id.fromPriceTextView)
    TextView fromPriceTextView;

    @Bind(R.id.toPriceTextView)
    TextView toPriceTextView;

    @Bind(R.id.fromDepartureTimeTextView)
    TextView fromTimeTextView;

    @Bind(R.id.toDepartureTimeTextView)
    TextView toTimeTextView;

    @Bind(R.id.fromTravelTimeTextView)
    TextView fromTravelTimeTextView;

    @Bind(R.id.toTravelTimeTextView)
    TextView toTravelTimeTextView;

    @Bind(R.id.routeTypeSwitch)
    Switch routeTypeSwitch;

    @Bind(R.id.seekbar_holder_price)
    LinearLayout seekbarHolderPrice;

    @Bind(R.id.seekbar_holder_time)
    LinearLayout seekbarHolderTime;

    @Bind(R.id.seekbar_travel_time)
    LinearLayout seekbarTravelTime;


    /**
     * The six airport containers pair with the six title TextViews below. The round-trip show
     * methods hide or show a container together with its title, and each show method passes its
     * container and items to a new adapter.
     */
    @Bind(R.id.departureOneWayAirportsContainer)
    LinearLayout departureOneWayAirportsContainer;
    @Bind(R.id.departureRoundTripAirportsContainer)
    LinearLayout departureRoundTripAirportsContainer;
    @Bind(R.id.arrivalRoundTripAirportsContainer)
    LinearLayout arrivalRoundTripAirportsContainer;
    @Bind(R.id.transferOneWayAirportsContainer)
    LinearLayout transferOneWayAirportsContainer;
    @Bind(R.id.transferRoundTripAirportsContainer)
    LinearLayout transferRoundTripAirportsContainer;
    @Bind(R.id.arrivalOneWayAirportsContainer)
    LinearLayout arrivalOneWayAirportsContainer;

    @Bind(R.id.departureOneWayAirportsText)
    TextView departureOneWayAirportsTitle;
    @Bind(R.id.departureRoundTripAirportsText)
    TextView departureRoundTripAirportsTitle;
    @Bind(R.id.arrivalOneWayAirportsText)
    TextView arrivalOneWayAirportsTitle;
    @Bind(R.id.arrivalRoundTripAirportsText)
    TextView arrivalRoundTripAirportsTitle;
    @Bind(R.id.transferOneWayAirportsText)
    TextView transferOneWayAirportsTitle;
    @Bind(R.id.transferRoundTripAirportsText)
    TextView transferRoundTripAirportsTitle;
    @Bind(R.id.airlinesContainerLinearLayout)
    LinearLayout airlinesContainerLinearLayout;

    @Bind(R.id.currencyRecyclerView)
    RecyclerView currencyRecyclerView;

    @Bind(R.id.allCountTextView)
    TextView allCountTextView;

    @Bind(R.id.resultsCountTextView)
    TextView resultsCountTextView;

    @Bind(R.id.layoverTimeRadioGroup)
    RadioGroup layoverTimeRadioGroup;

    @Bind(R.id.anyLayoverTimeRadioButton)
    RadioButton anyLayoverTimeRadioButton;

    @Bind(R.id.nightLayoverTimeRadioButton)
    RadioButton nightLayoverTimeRadioButton;

    @Bind(R.id.morningLayoverTimeRadioButton)
    RadioButton morningLayoverTimeRadioButton;

    @Bind(R.id.dayLayoverTimeRadioButton)
    RadioButton dayLayoverTimeRadioButton;

    @Bind(R.id.eveningLayoverTimeRadioButton)
    RadioButton eveningLayoverTimeRadioButton;

    @Bind(R.id.baggageRadioGroup)
    RadioGroup baggageRadioGroup;

    @Bind(R.id.allBaggage)
    RadioButton allBaggageRadioButton;

    @Bind(R.id.withBaggage)
    RadioButton withBaggageRadioButton;

    @Bind(R.id.withoutBaggage)
    RadioButton withoutBaggageRadioButton;

    @Bind(R.id.anyLayoversCheckbox)
    CheckBox anyLayoverCheckbox;

    @Bind(R.id.nonStopFlightCheckbox)
    CheckBox nonStopFlightCheckbox;

    @Bind(R.id.oneLayoverCheckbox)
    CheckBox oneLayoverCheckbox;

    @Bind(R.id.twoLayoversCheckbox)
    CheckBox twoLayoversCheckbox;

    /**
     * Filled during inject in initViews. Nothing here is usable before that, including in
     * onCreateView, which reaches many of these through initFilters.
     */
    @Inject
    ResultsLoader resultsLoader;

    @Inject
    FilterPresenter filterPresenter;

    @Inject
    ResultPresenter resultPresenter;

    /**
     * Each filter below is a mutable criterion. The fragment sets its conditions, airports, range,
     * slot or mode and then hands the same instance to filterPresenter.applyCriteria, so repeated
     * edits reuse one object per criterion. Go by the injected type, not the field name, when
     * tracing which filter a control feeds.
     */
    @Inject
    OutboundFirstLegFilter departureOneWayFilter;

    @Inject
    InboundFirstLegFilter departureRoundTripFilter;

    @Inject
    OutboundCarrierFilter arrivalOneWayFilter;

    @Inject
    InboundCarrierFilter arrivalRoundTripFilter;

    @Inject
    AirportDirectionOneFilter transferRoundTripFilter;

    @Inject
    AirportDirectionZeroFilter transferOneWayFilter;

    @Inject
    AirportFilter airlinesFilter;

    @Inject
    AttributeRangeFilter priceFilter;

    @Inject
    TimeOfDayFilter layoverTimeFilter;

    @Inject
    FirstSegmentTimeFilter timeRangeFilter;

    @Inject
    HourRangeFilter travelTimeFilter;

    @Inject
    AviaStatsProvider aviaStatsProvider;

    @Inject
    BaggageFilter baggageFilter;

    @Inject
    StopsFilter stopsFilter;

    @Inject
    TransfersFilter transfersFilter;

    @Inject
    SeatMapPresenter seatMapPresenter;

    @Inject
    HourRangePresenter hourRangePresenter;

    @Inject
    ChildHourRangePresenter childHourRangePresenter;

    @Inject
    LimitPresenter limitPresenter;

    @Inject
    ChildLimitPresenter childLimitPresenter;

    @Inject
    StatusFilter statusFilter;

    @Inject
    ActiveStatusFilter activeStatusFilter;

    @Inject
    PrimaryFilteredPublisher primaryFilteredPublisher;

    @Inject
    PrimaryResultPublisher primaryResultPublisher;

    @Inject
    SecondaryFilteredPublisher secondaryFilteredPublisher;

    @Inject
    SecondaryResultPublisher secondaryResultPublisher;

    @Inject
    ResultsPublisher resultsPublisher;

    @Inject
    FlightsPublisher flightsPublisher;

    @Inject
    SecondaryResultsPublisher secondaryResultsPublisher;

    @Inject
    SecondaryFlightsPublisher secondaryFlightsPublisher;

    @Inject
    DirectItemsNotifier directItemsNotifier;

    @Inject
    DirectItemsPresenter directItemsPresenter;

    @Inject
    ConnectingItemsNotifier connectingItemsNotifier;

    @Inject
    ConnectingItemsPresenter connectingItemsPresenter;

    @Inject
    AirlineItemsNotifier airlineItemsNotifier;

    @Inject
    AirlineItemsPresenter airlineItemsPresenter;

    @Inject
    FlagLoader flagLoader;

    @Inject
    FlagPresenter flagPresenter;

    @Inject
    OptionsLoader optionsLoader;

    @Inject
    OptionsPresenter optionsPresenter;

    @Inject
    FarePresenter farePresenter;

    @Inject
    ChildFarePresenter childFarePresenter;

    /**
     * Two analytics trackers of different types; onCreateView logs the same screen event to both.
     */
    @Inject
    com.lorvotix.avia.analytics.AnalyticsTracker firebaseAnalyticsTracker;

    @Inject
    AnalyticsTracker kibanaAnalyticsTracker;

    /**
     * Root of the created view, kept as the anchor for showEmpty's snackbar. It stays null until
     * onViewCreated runs.
     */
    private View rootView;

    @Override
    public void onResume() {
        super.onResume();
        // Set again on each resume so that onCreateOptionsMenu adds the save item.
        setHasOptionsMenu(true);
        // The title and subtitle are set only when the host is a ToolbarActivity. The subtitle
        // needs the fragment's arguments bundle, read under the key toolbarSubtitle.
        if (getActivity() instanceof ToolbarActivity) {
            ToolbarActivity toolbarActivity = (ToolbarActivity) getActivity();
            toolbarActivity.toolbar.setTitle(R.string.filter_recommendations);
            toolbarActivity.toolbar.setSubtitle(getArguments().getCharSequence(
                    "toolbarSubtitle"));
        }
    }

    /**
     * Order matters here. bind must come before any field access. The two radio group listeners
     * are attached before initFilters, so check calls made from pushed state fire them.
     * initFilters runs last because its callbacks write into the bound views.
     */
    @Nullable
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Both trackers log the screen event each time the view is created, so a recreated view
        // logs it again.
        kibanaAnalyticsTracker.trackEvent(EventCategory.SCREEN, TrackedAction.FILTER);
        firebaseAnalyticsTracker.trackEvent(EventCategory.SCREEN, TrackedAction.FILTER);
        View v = inflater.inflate(R.layout.fragment_filter, container, false);
        ButterKnife.bind(this, v);
        // Tells RecyclerView that adapter changes will not alter its own size, so it can skip
        // relaying itself out on updates.
        currencyRecyclerView.setHasFixedSize(true);
        //inflates the recyclerView with its layout manager
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        currencyRecyclerView.setLayoutManager(horizontalLayoutManager);

        //inflates the recyclerView with its content
        //so that this fragment can respond to its clicks
        CurrencyPickerAdapter adapter = new CurrencyPickerAdapter(getActivity(), this);
        currencyRecyclerView.setAdapter(adapter);

        //add a listener so, that this Fragment can respond to user's layover time clicks
        setupLayoverListener();
        setupBaggageListener();
        initFilters();

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }

    /**
     * Startup counterpart of resetAll, which calls the other member of most pairs: Filtered versus
     * Result publishers, flights versus results publishers, presenter versus notifier, loader
     * versus presenter, child versus plain presenter, and activeStatusFilter versus statusFilter.
     * seatMapPresenter.load is the one call both make.
     */
    private void initFilters() {
        primaryFilteredPublisher.publish();
        secondaryFilteredPublisher.publish();
        directItemsPresenter.notifyListener();
        connectingItemsPresenter.notifyListener();

        flightsPublisher.publishResults();
        secondaryFlightsPublisher.publishResults();

        airlineItemsNotifier.notifyView();
        optionsLoader.loadOptions();
        flagLoader.loadFlag();
        seatMapPresenter.load();
        childHourRangePresenter.load();
        childLimitPresenter.load();
        activeStatusFilter.applyStatus();

        childFarePresenter.load();

        // aviaStatsProvider gets no callback in bindFilters, so the counters are filled by calling
        // onBookingReady directly with its summary.
        AviaStats stats = aviaStatsProvider.summarizeOffers();
        onBookingReady(stats);
    }

    @Inject
    public void bindFilters() {
        primaryFilteredPublisher.setCallback(this);
        secondaryFilteredPublisher.setCallback(this);
        primaryResultPublisher.setCallback(this);
        secondaryResultPublisher.setCallback(this);

        directItemsPresenter.setListener(this);
        connectingItemsPresenter.setListener(this);

        directItemsNotifier.setListener(this);
        connectingItemsNotifier.setListener(this);

        flightsPublisher.setListener(this);
        resultsPublisher.setListener(this);

        secondaryFlightsPublisher.setListener(this);
        secondaryResultsPublisher.setListener(this);

        airlineItemsNotifier.setView(this);
        airlineItemsPresenter.setView(this);
        optionsLoader.setCallback(this);
        optionsPresenter.setCallback(this);

        flagLoader.setFlagCallback(this);
        flagPresenter.setFlagCallback(this);
        seatMapPresenter.setView(this);
        childHourRangePresenter.setView(this);

        hourRangePresenter.setView(this);
        childLimitPresenter.setView(this);

        limitPresenter.setView(this);
        activeStatusFilter.setCallback(this);

        statusFilter.setCallback(this);

        childFarePresenter.setView(this);
        farePresenter.setView(this);

        resultPresenter.setView(this);

        filterPresenter.setView(this);
    }

    /**
     * Passes the request on to the host; needs callbacks from onAttach.
     */
    @Override
    public void close() {
        callbacks.close();
    }

    @Override
    public void onSelectionChanged() {
        // A currency pick reruns seatMapPresenter.load(), the same call initFilters and resetAll make.
        seatMapPresenter.load();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save_menu, menu);
    }

    /**
     * Only the save item is handled here; it calls resultsLoader.loadResults. The criteria
     * themselves were already passed to filterPresenter as each control changed. Other items go to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            resultsLoader.loadResults();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    @OnClick(R.id.resetButton)
    public void onResetButtonClick(View v) {
        // resultPresenter.load() runs before the per-section presenters republish their
        // state.
        resultPresenter.load();
        resetAll();

    }

    /**
     * Maps the baggage radio ids onto StopsFilter modes and sends them through onStatus, the same
     * entry point statusFilter and activeStatusFilter are registered on. A user tap and a pushed
     * status therefore take one path. Ids outside the three cases, including -1 when the check is
     * cleared, are ignored.
     */
    private void setupBaggageListener() {
        baggageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.allBaggage:
                        onStatus(StopsFilter.StopMode.ALL);
                        break;
                    case R.id.withBaggage:
                        onStatus(StopsFilter.StopMode.WITH);
                        break;

                    case R.id.withoutBaggage:
                        onStatus(StopsFilter.StopMode.WITHOUT);
                        break;
                }
            }
        });
    }

    /**
     * Reverse of the listener mapping. RadioGroup.check on an id that is already checked does
     * nothing. That ends the cycle onStatus -> check -> listener -> onStatus after one
     * round.
     */
    private void checkBaggage(StopsFilter.StopMode stopMode) {
        // A mode outside these three leaves the group unchanged.
        switch (stopMode) {
            case ALL:
                baggageRadioGroup.check(R.id.allBaggage);
                break;
            case WITH:
                baggageRadioGroup.check(R.id.withBaggage);
                break;
            case WITHOUT:
                baggageRadioGroup.check(R.id.withoutBaggage);
                break;
        }
    }


    /**
     * Keeps any exclusive of the specific counts. A click on any clears the other three, whether
     * it checked or unchecked any, and a click on a count clears any. The click has already
     * toggled the box before this runs, and setChecked on the other boxes raises no click, so the
     * handler does not run again. Example: any is checked and the user ticks oneLayover; any is
     * cleared and collectLayoverFilter sends [ONE_LAYOVER]. Unticking any leaves all four clear.
     */
    @OnClick({R.id.anyLayoversCheckbox, R.id.nonStopFlightCheckbox, R.id.oneLayoverCheckbox, R.id.twoLayoversCheckbox})
    public void onLayoverCheckBoxClicked(View v) {
        switch (v.getId()) {
            case R.id.anyLayoversCheckbox:
                //uncheck all other buttons
                nonStopFlightCheckbox.setChecked(false);
                oneLayoverCheckbox.setChecked(false);
                twoLayoversCheckbox.setChecked(false);
                break;
            case R.id.nonStopFlightCheckbox:
                //case fall through is intended here
            case R.id.oneLayoverCheckbox:
                //case fall through is intended here
            case R.id.twoLayoversCheckbox:
                //if any other button is clicked
                if (anyLayoverCheckbox.isChecked()) {
                    //uncheck any
                    anyLayoverCheckbox.setChecked(false);
                }
                break;
        }
        collectLayoverFilter();
    }

    /**
     * Builds the mode list from the boxes' current state. A checked any yields [ANY] whatever the
     * others show. Otherwise there is one entry per checked box, in the order NON_STOP,
     * ONE_LAYOVER, TWO_LAYOVERS. With nothing checked the list is empty and is still applied.
     * Example: nonstop and two layovers checked gives [NON_STOP, TWO_LAYOVERS].
     */
    private void collectLayoverFilter() {
        List<TransfersFilter.TransferMode> layovers = new ArrayList<>();

            if (anyLayoverCheckbox.isChecked()) {
                layovers.add(TransfersFilter.TransferMode.ANY);
            } else {

                if (nonStopFlightCheckbox.isChecked())
                    layovers.add(TransfersFilter.TransferMode.NON_STOP);
                if (oneLayoverCheckbox.isChecked())
                    layovers.add(TransfersFilter.TransferMode.ONE_LAYOVER);
                if (twoLayoversCheckbox.isChecked())
                    layovers.add(TransfersFilter.TransferMode.TWO_LAYOVERS);
            }
            applyLayovers(layovers);

    }

    /**
     * Public because onOptions uses it to re-apply restored modes without a click.
     */
    public void applyLayovers(List<TransfersFilter.TransferMode> layovers) {
        transfersFilter.setTransferModes(layovers);
        filterPresenter.applyCriteria(transfersFilter);
    }


    /**
     * Called only from onResetButtonClick, after resultPresenter.load. It starts the Result-side
     * publishers, notifiers and plain presenters, whose answers redraw the bars, lists and radio
     * groups through the same callback methods initFilters feeds.
     */
    private void resetAll() {
        primaryResultPublisher.publish();
        secondaryResultPublisher.publish();
        directItemsNotifier.notifyListener();
        connectingItemsNotifier.notifyListener();
        resultsPublisher.publishResults();
        secondaryResultsPublisher.publishResults();

        airlineItemsPresenter.refresh();
        statusFilter.applyStatus();

        optionsPresenter.applyOptions();
        flagPresenter.applyFlag();
        seatMapPresenter.load();
        hourRangePresenter.load();
        limitPresenter.load();
        farePresenter.load();

    }

    /**
     * Passes the bookings to the host unchanged; needs callbacks from onAttach.
     */
    @Override
    public void showResults(List<Booking> items) {
        callbacks.setFlights(items);
    }

    /**
     * rootView anchors the snackbar, so this needs onViewCreated to have run. The message is fixed
     * and shown with LENGTH_LONG.
     */
    @Override
    public void showEmpty() {
        Snackbar.make(rootView, R.string.no_results_due_to_filter, Snackbar.LENGTH_LONG).show();
    }

    /**
     * On the first call the listener is not yet attached, so setting the switch does not reach
     * onCheckedChanged. On later calls the listener from before is in place, and a state change
     * made here applies the baggage filter. Each call attaches the same listener again, replacing
     * the previous one.
     */
    @Override
    public void onFlag(boolean isChecked) {
        routeTypeSwitch.setChecked(isChecked);
        routeTypeSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Replaces whatever bar the time holder had with a new one. Tag 2 is how onSeekbarChanged
     * picks the departure-time branch. selectedMin and selectedMax index
     * TimeRangeUtils.FROM_LABELS and TO_LABELS, so they must lie within those arrays. Unlike
     * showBounds, this only sets the labels and does not apply the filter.
     */
    @Override
    public void showRange(int min, int max, int selectedMin, int selectedMax) {
        RangeSeekBar<Integer> rangeSeekBar = new RangeSeekBar<>(min, max, getContext());
        rangeSeekBar.setTag(2);
        rangeSeekBar.setNotifyWhileDragging(true);
        rangeSeekBar.setSelectedMinValue(selectedMin);
        rangeSeekBar.setSelectedMaxValue(selectedMax);

        seekbarHolderTime.removeAllViews();
        seekbarHolderTime.addView(rangeSeekBar);
        rangeSeekBar.setOnStopTrackingTouchListener(this);
        // Set the value of the text.
        fromTimeTextView.setText(TimeRangeUtils.FROM_LABELS[selectedMin]);
        toTimeTextView.setText(TimeRangeUtils.TO_LABELS[selectedMax]);
    }

    /**
     * Same pattern as showRange, with tag 3 for travel time. Values are in minutes and shown as
     * whole hours. The lower bound is rounded down and the upper bound up, so the labels enclose
     * the selection: 125 to 185 minutes shows 2 and 4 hours. The filter is not applied here.
     */
    @Override
    public void showLimits(int min, int max, int selectedMin, int selectedMax) {
        RangeSeekBar<Integer> rangeSeekBar = new RangeSeekBar<>(min, max, getContext());
        rangeSeekBar.setTag(3);
        rangeSeekBar.setNotifyWhileDragging(true);
        rangeSeekBar.setSelectedMinValue(selectedMin);
        rangeSeekBar.setSelectedMaxValue(selectedMax);

        seekbarTravelTime.removeAllViews();
        seekbarTravelTime.addView(rangeSeekBar);
        rangeSeekBar.setOnStopTrackingTouchListener(this);
        int fromHours = (int) Math.floor(selectedMin / 60f);
        int toHours = (int) Math.ceil(selectedMax / 60f);
        // Set the value of the text.
        fromTravelTimeTextView.setText(getActivity().getResources().getString(R.string.travel_time_template, fromHours));
        toTravelTimeTextView.setText(getActivity().getResources().getString(R.string.travel_time_template, toHours));
    }

    /**
     * Tag 1 marks the price bar. Instead of setting the labels itself, this calls onSeekbarChanged
     * with the initial selection, which also writes the range into priceFilter and applies it. So
     * each pushed price range is applied right away.
     */
    @Override
    public void showBounds(int min, int max, int selectedMin, int selectedMax) {
        RangeSeekBar<Integer> rangeSeekBar = new RangeSeekBar<>(min, max, getContext());
        rangeSeekBar.setTag(1);
        rangeSeekBar.setNotifyWhileDragging(true);
        rangeSeekBar.setSelectedMinValue(selectedMin);
        rangeSeekBar.setSelectedMaxValue(selectedMax);

        seekbarHolderPrice.removeAllViews();
        seekbarHolderPrice.addView(rangeSeekBar);

        rangeSeekBar.setOnStopTrackingTouchListener(this);
        onSeekbarChanged(rangeSeekBar, selectedMin, selectedMax);
    }

    /**
     * Each call builds a new adapter over the container with the given items and sets this
     * fragment as its listener after populate. The one-way sections are never hidden here; only
     * the round-trip methods change visibility.
     */
    @Override
    public void showDepartureOneWay(List<AirportSelection> items) {
        TransitAirportAdapter departureOneWayAirportAdapter = new TransitAirportAdapter(getContext(), items, departureOneWayAirportsContainer);
        departureOneWayAirportAdapter.populate();
        departureOneWayAirportAdapter.setListener(this);
    }

    @Override
    public void showArrivalOneWay(List<AirportSelection> items) {
        DepartureAirportAdapter adapter = new DepartureAirportAdapter(getContext(), items, arrivalOneWayAirportsContainer);
        adapter.populate();
        adapter.setListener(this);
    }

    /**
     * Round-trip lists control both titles. The round-trip section is hidden when the list is
     * empty. When the list is not empty, both the one-way and the round-trip title are rewritten
     * with the trip names from the arguments. When it is empty, the one-way title keeps its
     * earlier text.
     */
    @Override
    public void showDepartureRoundTrip(List<AirportSelection> items) {
        toggleAirportSection(items, departureRoundTripAirportsContainer, departureRoundTripAirportsTitle);

        setAirportTitles(items, departureOneWayAirportsTitle, departureRoundTripAirportsTitle, R.string.these_departure_airports_only);

        StopoverAirportAdapter adapter = new StopoverAirportAdapter(getContext(), items, departureRoundTripAirportsContainer);
        adapter.populate();
        adapter.setListener(this);
    }

    /**
     * Same steps as showDepartureRoundTrip, applied to the arrival container and titles.
     */
    @Override
    public void showArrivalRoundTrip(List<AirportSelection> items) {
        toggleAirportSection(items, arrivalRoundTripAirportsContainer, arrivalRoundTripAirportsTitle);
        setAirportTitles(items, arrivalOneWayAirportsTitle, arrivalRoundTripAirportsTitle, R.string.these_arrival_airports_only);

        ArrivalAirportAdapter adapter = new ArrivalAirportAdapter(getContext(), items, arrivalRoundTripAirportsContainer);
        adapter.populate();
        adapter.setListener(this);

    }

    @Override
    public void showTransferOneWay(List<AirportSelection> items) {
        TransferAirportAdapter adapter = new TransferAirportAdapter(getContext(), items, transferOneWayAirportsContainer);
        adapter.populate();
        adapter.setListener(this);
    }

    /**
     * Same steps as showDepartureRoundTrip, applied to the transfer container and titles.
     */
    @Override
    public void showTransferRoundTrip(List<AirportSelection> items) {
        toggleAirportSection(items, transferRoundTripAirportsContainer, transferRoundTripAirportsTitle);
        setAirportTitles(items, transferOneWayAirportsTitle, transferRoundTripAirportsTitle, R.string.these_transfer_airports_only);

        TransferRoundTripAirportAdapter adapter = new TransferRoundTripAirportAdapter(getContext(), items, transferRoundTripAirportsContainer);
        adapter.populate();
        adapter.setListener(this);

    }

    /**
     * Container and title are hidden together with GONE, so their space collapses; a later
     * non-empty list makes both visible again.
     */
    private void toggleAirportSection(List<AirportSelection> items, LinearLayout container, TextView title) {
        if (items.isEmpty()) {
            container.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing for an empty list, so both titles stay as they were. title1 gets the name under
     * the key oneWayTripName and title2 the name under roundTripName.
     */
    private void setAirportTitles(List<AirportSelection> items, TextView title1, TextView title2, int resourceId) {
        if (!items.isEmpty()) {
            title1.setText(formatTitle(resourceId, "oneWayTripName"));
            title2.setText(formatTitle(resourceId, "roundTripName"));
        }
    }

    /**
     * Gives the resource text followed by the argument in parentheses: text T and argument A give
     * "T (A)". String.format writes a missing argument as the word null.
     */
    private String formatTitle(int resourceId, String tripName) {
        return String.format("%s (%s)", getResources().getString(resourceId), getArguments().getCharSequence(tripName));
    }

    /**
     * Airline counterpart of the airport sections: a new CompanyFilterAdapter fills the airline
     * container and reports back to this fragment.
     */
    @Override
    public void showItems(List<AirlineSelection> items) {
        CompanyFilterAdapter adapter = new CompanyFilterAdapter(getContext(), items, airlinesContainerLinearLayout);
        adapter.populate();
        adapter.setListener(this);
    }

    /**
     * Restores pushed modes by ticking the matching boxes. setChecked raises no click, so the
     * exclusivity in onLayoverCheckBoxClicked is not applied, and boxes not named in modes keep
     * their current state. The list is then applied as given rather than rebuilt by
     * collectLayoverFilter. Example: [ONE_LAYOVER] ticks oneLayover and applies exactly that list.
     */
    @Override
    public void onOptions(List<TransfersFilter.TransferMode> modes) {
        for (TransfersFilter.TransferMode transferMode:modes) {
            switch (transferMode) {
                case ANY:
                    anyLayoverCheckbox.setChecked(true);
                    break;
                case TWO_LAYOVERS:
                    twoLayoversCheckbox.setChecked(true);
                    break;
                case ONE_LAYOVER:
                    oneLayoverCheckbox.setChecked(true);
                    break;
                case NON_STOP:
                    nonStopFlightCheckbox.setChecked(true);
                    break;
            }
        }
        applyLayovers(modes);
    }

    /**
     * check fires the group listener only when the selection changes, and that listener applies
     * the slot. The direct applyLayoverTime call covers a slot that was already checked, where no
     * listener fires. When the selection does change, the same slot is applied twice.
     */
    @Override
    public void showFareType(TimeOfDayFilter.TimeSlot timeSlot) {
        checkLayoverTime(timeSlot);
        applyLayoverTime(timeSlot);
    }

    /**
     * Writes the two counts as plain decimal strings: the results count and the count of all
     * offers.
     */
    @Override
    public void onBookingReady(AviaStats stats) {
        resultsCountTextView.setText(String.valueOf(stats.getResultsCount()));
        allCountTextView.setText( String.valueOf(stats.getAllCount()));
    }

    /**
     * Shared by the baggage radio listener and the status filters. The radio group is synced
     * first, then the mode is stored and applied. After a tap, the check call does nothing because
     * the tapped button is already checked.
     */
    @Override
    public void onStatus(StopsFilter.StopMode stopMode) {
        checkBaggage(stopMode);
        stopsFilter.setMode(stopMode);
        filterPresenter.applyCriteria(stopsFilter);
    }

    /**
     * The list callbacks from here on each copy a selection into one filter and apply it. onSeats,
     * onTickets, onMeals and onBaggage feed the first-leg and carrier filters, onServices and
     * onInsurance feed the two direction filters, and onFlights feeds airlinesFilter.
     */
    @Override
    public void onSeats(List<AirportSelection> items) {
        departureOneWayFilter.setConditions(items);
        filterPresenter.applyCriteria(departureOneWayFilter);

    }


    @Override
    public void onTickets(List<AirportSelection> items) {
        arrivalOneWayFilter.setConditions(items);
        filterPresenter.applyCriteria(arrivalOneWayFilter);
    }

    @Override
    public void onMeals(List<AirportSelection> items) {
        departureRoundTripFilter.setConditions(items);
        filterPresenter.applyCriteria(departureRoundTripFilter);
    }

    @Override
    public void onBaggage(List<AirportSelection> items) {
        arrivalRoundTripFilter.setConditions(items);
        filterPresenter.applyCriteria(arrivalRoundTripFilter);

    }

    /**
     * The direction filters take the list through setAirports rather than setConditions.
     */
    @Override
    public void onServices(List<AirportSelection> items) {
        transferOneWayFilter.setAirports(items);
        filterPresenter.applyCriteria(transferOneWayFilter);
    }

    @Override
    public void onInsurance(List<AirportSelection> items) {
        transferRoundTripFilter.setAirports(items);
        filterPresenter.applyCriteria(transferRoundTripFilter);
    }

    /**
     * Airline selections go to airlinesFilter, an AirportFilter, through setAirports.
     */
    @Override
    public void onFlights(List<AirlineSelection> items) {
        airlinesFilter.setAirports(items);
        filterPresenter.applyCriteria(airlinesFilter);
    }

    @Override
    protected void initViews() {
        App.getInstance().getAppComponent().getFilterComponent().filterFragmentSubcomponent(new ResultsLoaderModule(this)).inject(this);
    }

    /**
     * Fails at once when the host context does not implement OnFilterCallbacks, rethrowing with a
     * message that names the context. After that, showResults and close can use callbacks without
     * checks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            callbacks = (OnFilterCallbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFilterCallbacks");
        }
    }

    /**
     * In the code here only the route type switch registers this listener, in onFlag. Its checked
     * state is written into baggageFilter as with-baggage and applied; turning it on calls
     * setWithBaggage(true).
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        baggageFilter.setWithBaggage(isChecked);
        filterPresenter.applyCriteria(baggageFilter);
    }


    /**
     * Picks a branch by the tag set when the bar was built: 1 for price (showBounds), 2 for
     * departure time (showRange), 3 for travel time (showLimits). Other tags do nothing. Each
     * branch updates its labels, stores the range in its filter and applies it.
     */
    @Override
    public void onSeekbarChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
        switch ((int) bar.getTag()) {
            case 1:
                // The currency is read from preferences on each change and stored with the range,
                // so labels and filter follow the current setting. A selection of 100 to 500 in
                // currency X shows "100 X" and "500 X".
                Currency currency = AppPreferences.getCurrency(getContext());
                fromPriceTextView.setText(String.format("%1$s %2$s", minValue, currency.toString()));
                toPriceTextView.setText(String.format("%1$s %2$s", maxValue, currency.toString()));
                priceFilter.setRange(minValue, maxValue, currency);
                filterPresenter.applyCriteria(priceFilter);
                break;
            case 2:
                fromTimeTextView.setText(TimeRangeUtils.FROM_LABELS[minValue]);
                toTimeTextView.setText(TimeRangeUtils.TO_LABELS[maxValue]);
                timeRangeFilter.setRange(minValue, maxValue);
                filterPresenter.applyCriteria(timeRangeFilter);
                break;
            case 3:
                // Same rounding as showLimits: 59 minutes gives 0 hours through floor, and 61
                // minutes gives 2 through ceil.
                int fromHours = (int) Math.floor(minValue / 60f);
                int toHours = (int) Math.ceil(maxValue / 60f);
                // Set the value of the text.
                fromTravelTimeTextView.setText(getActivity().getResources().getString(R.string.travel_time_template, fromHours));
                toTravelTimeTextView.setText(getActivity().getResources().getString(R.string.travel_time_template, toHours));
                travelTimeFilter.setRange(minValue, maxValue);
                filterPresenter.applyCriteria(travelTimeFilter);
                break;
        }
    }

    /**
     * Maps the five time-slot radio ids to TimeOfDayFilter slots and applies them. -1, which
     * RadioGroup reports when the check is cleared, and any other id fall to the default and
     * change nothing.
     */
    private void setupLayoverListener() {
        layoverTimeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.anyLayoverTimeRadioButton:
                        applyLayoverTime(TimeOfDayFilter.TimeSlot.ANY);
                        break;
                    case R.id.nightLayoverTimeRadioButton:
                        applyLayoverTime(TimeOfDayFilter.TimeSlot.NIGHT);
                        break;
                    case R.id.morningLayoverTimeRadioButton:
                        applyLayoverTime(TimeOfDayFilter.TimeSlot.MORNING);
                        break;
                    case R.id.dayLayoverTimeRadioButton:
                        applyLayoverTime(TimeOfDayFilter.TimeSlot.DAY);
                        break;
                    case R.id.eveningLayoverTimeRadioButton:
                        applyLayoverTime(TimeOfDayFilter.TimeSlot.EVENING);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * Reverse of the listener mapping, used by showFareType. A slot outside these five leaves the
     * group unchanged.
     */
    private void checkLayoverTime(TimeOfDayFilter.TimeSlot layoverTime) {
        switch (layoverTime) {
            case ANY:
                layoverTimeRadioGroup.check(R.id.anyLayoverTimeRadioButton);
                break;
            case NIGHT:
                layoverTimeRadioGroup.check(R.id.nightLayoverTimeRadioButton);
                break;
            case MORNING:
                layoverTimeRadioGroup.check(R.id.morningLayoverTimeRadioButton);
                break;
            case DAY:
                layoverTimeRadioGroup.check(R.id.dayLayoverTimeRadioButton);
                break;
            case EVENING:
                layoverTimeRadioGroup.check(R.id.eveningLayoverTimeRadioButton);
                break;
        }
    }

    /**
     * Stores the slot in the single layoverTimeFilter and applies it; both the radio listener and
     * showFareType end here.
     */
    private void applyLayoverTime(TimeOfDayFilter.TimeSlot layoverTime) {
        layoverTimeFilter.setTimeSlot(layoverTime);
        filterPresenter.applyCriteria(layoverTimeFilter);
    }


}
