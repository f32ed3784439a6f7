/*
 * Hands FilterFragment everything it uses for filtering and showing results. The constructor keeps
 * one provider per field. injectMembers asks each provider for its object, writes it into the
 * fragment's field of the same name and, once all are set, calls bindFilters. One instance can
 * serve any number of fragments, because the providers are stored once and queried again on every
 * call. Each assignment writes a FilterFragment field directly from this package, so those fields
 * cannot be made private.
 */
package com.lorvotix.avia.filter;

import com.lorvotix.logic.avia.stats.AviaStatsProvider;
import com.lorvotix.logic.b.f.d.b.b.primary.PrimaryFilteredPublisher;
import com.lorvotix.logic.b.f.d.b.b.primary.PrimaryResultPublisher;
import com.lorvotix.logic.b.f.d.b.b.secondary.SecondaryFilteredPublisher;
import com.lorvotix.logic.b.f.d.b.b.secondary.SecondaryResultPublisher;
import com.lorvotix.logic.b.f.d.flag.FlagLoader;
import com.lorvotix.logic.b.f.d.flag.FlagPresenter;
import com.lorvotix.logic.b.f.d.options.OptionsLoader;
import com.lorvotix.logic.b.f.d.options.OptionsPresenter;
import com.lorvotix.logic.b.f.d.status.ActiveStatusFilter;
import com.lorvotix.logic.b.f.d.status.StatusFilter;
import com.lorvotix.logic.booking.FilterPresenter;
import com.lorvotix.logic.booking.airlines.AirlineItemsNotifier;
import com.lorvotix.logic.booking.airlines.AirlineItemsPresenter;
import com.lorvotix.logic.booking.finish.ResultsLoader;
import com.lorvotix.logic.booking.submit.ResultPresenter;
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
import com.lorvotix.logic.flight.results.primary.FlightsPublisher;
import com.lorvotix.logic.flight.results.primary.ResultsPublisher;
import com.lorvotix.logic.flight.results.secondary.SecondaryFlightsPublisher;
import com.lorvotix.logic.flight.results.secondary.SecondaryResultsPublisher;
import com.lorvotix.logic.search.airports.connecting.ConnectingItemsNotifier;
import com.lorvotix.logic.search.airports.connecting.ConnectingItemsPresenter;
import com.lorvotix.logic.search.airports.direct.DirectItemsNotifier;
import com.lorvotix.logic.search.airports.direct.DirectItemsPresenter;
import com.lorvotix.logic.ui.screen.presenter.fare.ChildFarePresenter;
import com.lorvotix.logic.ui.screen.presenter.fare.FarePresenter;
import com.lorvotix.logic.ui.screen.presenter.hours.ChildHourRangePresenter;
import com.lorvotix.logic.ui.screen.presenter.hours.HourRangePresenter;
import com.lorvotix.logic.ui.screen.presenter.limits.ChildLimitPresenter;
import com.lorvotix.logic.ui.screen.presenter.limits.LimitPresenter;
import com.lorvotix.logic.ui.screen.presenter.seatmap.SeatMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets FilterFragment's 47 injected fields from their providers. The parameter order is the one
 * DaggerAppComponent passes them in: the two trackers, the stats provider, the loader and the two
 * presenters, the fourteen filters, then the view-state and state pairs.
 */
public final class FilterFragmentMembersInjector implements MembersInjector<FilterFragment> {
    /**
     * Provider for the tracker type from com.lorvotix.avia.analytics; the next field is a
     * different AnalyticsTracker type from the logic package, which is why both names are spelled
     * out in full.
     */
    private final Provider<com.lorvotix.avia.analytics.AnalyticsTracker> firebaseAnalyticsTrackerProvider;
    private final Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> kibanaAnalyticsTrackerProvider;
    /**
     * All providers are final and set only in the constructor, so what an injection receives can
     * change only through the component that supplies them.
     */
    private final Provider<AviaStatsProvider> aviaStatsProviderProvider;
    private final Provider<ResultsLoader> resultsLoaderProvider;
    private final Provider<FilterPresenter> filterPresenterProvider;
    private final Provider<ResultPresenter> resultPresenterProvider;
    /**
     * Which object each filter provider gives is fixed by its type, not its name:
     * layoverTimeFilterProvider yields a TimeOfDayFilter, travelTimeFilterProvider an
     * HourRangeFilter and airlinesFilterProvider an AirportFilter.
     */
    private final Provider<StopsFilter> stopsFilterProvider;
    private final Provider<TimeOfDayFilter> layoverTimeFilterProvider;
    private final Provider<HourRangeFilter> travelTimeFilterProvider;
    private final Provider<InboundCarrierFilter> arrivalRoundTripFilterProvider;
    private final Provider<InboundFirstLegFilter> departureRoundTripFilterProvider;
    private final Provider<AirportFilter> airlinesFilterProvider;
    private final Provider<AttributeRangeFilter> priceFilterProvider;
    /**
     * The two airport-direction filters differ only in type, One or Zero; they fill
     * transferRoundTripFilter and transferOneWayFilter respectively.
     */
    private final Provider<AirportDirectionOneFilter> transferRoundTripFilterProvider;
    private final Provider<FirstSegmentTimeFilter> timeRangeFilterProvider;
    private final Provider<AirportDirectionZeroFilter> transferOneWayFilterProvider;
    private final Provider<OutboundFirstLegFilter> departureOneWayFilterProvider;
    private final Provider<TransfersFilter> transfersFilterProvider;
    private final Provider<BaggageFilter> baggageFilterProvider;
    private final Provider<OutboundCarrierFilter> arrivalOneWayFilterProvider;
    /**
     * From here on the providers come mostly in pairs whose types share a prefix, such as
     * FlagLoader and FlagPresenter.
     */
    private final Provider<FlagLoader> flagLoaderProvider;
    private final Provider<FlagPresenter> flagPresenterProvider;
    /**
     * Four publishers from the b.f.d.b.b packages: a filtered and a result publisher for primary,
     * then the same for secondary.
     */
    private final Provider<PrimaryFilteredPublisher> primaryFilteredPublisherProvider;
    private final Provider<PrimaryResultPublisher> primaryResultPublisherProvider;
    private final Provider<SecondaryFilteredPublisher> secondaryFilteredPublisherProvider;
    private final Provider<SecondaryResultPublisher> secondaryResultPublisherProvider;
    /**
     * A second set of four from flight.results: flights and results publishers for primary, then
     * for secondary.
     */
    private final Provider<FlightsPublisher> flightsPublisherProvider;
    private final Provider<ResultsPublisher> resultsPublisherProvider;
    private final Provider<SecondaryFlightsPublisher> secondaryFlightsPublisherProvider;
    private final Provider<SecondaryResultsPublisher> secondaryResultsPublisherProvider;
    private final Provider<DirectItemsPresenter> directItemsPresenterProvider;
    private final Provider<DirectItemsNotifier> directItemsNotifierProvider;
    private final Provider<ConnectingItemsPresenter> connectingItemsPresenterProvider;
    private final Provider<ConnectingItemsNotifier> connectingItemsNotifierProvider;
    /**
     * In this pair the notifier comes before the presenter, unlike the direct and connecting pairs
     * above, and the constructor and create follow the same order.
     */
    private final Provider<AirlineItemsNotifier> airlineItemsNotifierProvider;
    private final Provider<AirlineItemsPresenter> airlineItemsPresenterProvider;
    /**
     * For hours, limits and fares, the Child presenter comes before its parent presenter in every
     * list.
     */
    private final Provider<ChildHourRangePresenter> childHourRangePresenterProvider;
    private final Provider<HourRangePresenter> hourRangePresenterProvider;
    private final Provider<ChildLimitPresenter> childLimitPresenterProvider;
    private final Provider<LimitPresenter> limitPresenterProvider;
    /**
     * OptionsLoader and OptionsPresenter come from b.f.d.options and keep the same
     * loader-then-presenter order as the flag pair.
     */
    private final Provider<OptionsLoader> optionsLoaderProvider;
    private final Provider<OptionsPresenter> optionsPresenterProvider;
    private final Provider<ChildFarePresenter> childFarePresenterProvider;
    private final Provider<FarePresenter> farePresenterProvider;
    private final Provider<SeatMapPresenter> seatMapPresenterProvider;
    private final Provider<ActiveStatusFilter> activeStatusFilterProvider;
    /**
     * Adding a provider means adding a field here, a parameter at the same place in both the
     * constructor and create, an argument in the create call and a line in injectMembers; the
     * component must pass it at that place too.
     */
    private final Provider<StatusFilter> statusFilterProvider;

    /**
     * Arguments are taken by position. Every parameter has its own Provider type, so passing two
     * of them in swapped order fails to compile rather than filling the wrong field.
     */
    public FilterFragmentMembersInjector(
            Provider<com.lorvotix.avia.analytics.AnalyticsTracker> firebaseAnalyticsTrackerProvider,
            Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> kibanaAnalyticsTrackerProvider,
            Provider<AviaStatsProvider> aviaStatsProviderProvider,
            Provider<ResultsLoader> resultsLoaderProvider,
            Provider<FilterPresenter> filterPresenterProvider,
            Provider<ResultPresenter> resultPresenterProvider,
            Provider<StopsFilter> stopsFilterProvider,
            Provider<TimeOfDayFilter> layoverTimeFilterProvider,
            Provider<HourRangeFilter> travelTimeFilterProvider,
            Provider<InboundCarrierFilter> arrivalRoundTripFilterProvider,
            Provider<InboundFirstLegFilter> departureRoundTripFilterProvider,
            Provider<AirportFilter> airlinesFilterProvider,
            Provider<AttributeRangeFilter> priceFilterProvider,
            Provider<AirportDirectionOneFilter> transferRoundTripFilterProvider,
            Provider<FirstSegmentTimeFilter> timeRangeFilterProvider,
            Provider<AirportDirectionZeroFilter> transferOneWayFilterProvider,
            Provider<OutboundFirstLegFilter> departureOneWayFilterProvider,
            Provider<TransfersFilter> transfersFilterProvider,
            Provider<BaggageFilter> baggageFilterProvider,
            Provider<OutboundCarrierFilter> arrivalOneWayFilterProvider,
            Provider<FlagLoader> flagLoaderProvider,
            Provider<FlagPresenter> flagPresenterProvider,
            Provider<PrimaryFilteredPublisher> primaryFilteredPublisherProvider,
            Provider<PrimaryResultPublisher> primaryResultPublisherProvider,
            Provider<SecondaryFilteredPublisher> secondaryFilteredPublisherProvider,
            Provider<SecondaryResultPublisher> secondaryResultPublisherProvider,
            Provider<FlightsPublisher> flightsPublisherProvider,
            Provider<ResultsPublisher> resultsPublisherProvider,
            Provider<SecondaryFlightsPublisher> secondaryFlightsPublisherProvider,
            Provider<SecondaryResultsPublisher> secondaryResultsPublisherProvider,
            Provider<DirectItemsPresenter> directItemsPresenterProvider,
            Provider<DirectItemsNotifier> directItemsNotifierProvider,
            Provider<ConnectingItemsPresenter> connectingItemsPresenterProvider,
            Provider<ConnectingItemsNotifier> connectingItemsNotifierProvider,
            Provider<AirlineItemsNotifier> airlineItemsNotifierProvider,
            Provider<AirlineItemsPresenter> airlineItemsPresenterProvider,
            Provider<ChildHourRangePresenter> childHourRangePresenterProvider,
            Provider<HourRangePresenter> hourRangePresenterProvider,
            Provider<ChildLimitPresenter> childLimitPresenterProvider,
            Provider<LimitPresenter> limitPresenterProvider,
            Provider<OptionsLoader> optionsLoaderProvider,
            Provider<OptionsPresenter> optionsPresenterProvider,
            Provider<ChildFarePresenter> childFarePresenterProvider,
            Provider<FarePresenter> farePresenterProvider,
            Provider<SeatMapPresenter> seatMapPresenterProvider,
            Provider<ActiveStatusFilter> activeStatusFilterProvider,
            Provider<StatusFilter> statusFilterProvider) {
        // The asserts run only when the runtime has assertions enabled, which Java leaves off by
        // default. Without them, a null provider is stored as it is and fails only at its get() in
        // injectMembers, with a NullPointerException.
        assert firebaseAnalyticsTrackerProvider != null;
        this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
        assert kibanaAnalyticsTrackerProvider != null;
        this.kibanaAnalyticsTrackerProvider = kibanaAnalyticsTrackerProvider;
        assert aviaStatsProviderProvider != null;
        this.aviaStatsProviderProvider = aviaStatsProviderProvider;
        assert resultsLoaderProvider != null;
        this.resultsLoaderProvider = resultsLoaderProvider;
        assert filterPresenterProvider != null;
        this.filterPresenterProvider = filterPresenterProvider;
        assert resultPresenterProvider != null;
        this.resultPresenterProvider = resultPresenterProvider;
        // Each check sits directly before its assignment, so with assertions on, the first null
        // provider ends construction with an AssertionError.
        assert stopsFilterProvider != null;
        this.stopsFilterProvider = stopsFilterProvider;
        assert layoverTimeFilterProvider != null;
        this.layoverTimeFilterProvider = layoverTimeFilterProvider;
        assert travelTimeFilterProvider != null;
        this.travelTimeFilterProvider = travelTimeFilterProvider;
        assert arrivalRoundTripFilterProvider != null;
        this.arrivalRoundTripFilterProvider = arrivalRoundTripFilterProvider;
        assert departureRoundTripFilterProvider != null;
        this.departureRoundTripFilterProvider = departureRoundTripFilterProvider;
        assert airlinesFilterProvider != null;
        this.airlinesFilterProvider = airlinesFilterProvider;
        assert priceFilterProvider != null;
        this.priceFilterProvider = priceFilterProvider;
        assert transferRoundTripFilterProvider != null;
        this.transferRoundTripFilterProvider = transferRoundTripFilterProvider;
        assert timeRangeFilterProvider != null;
        this.timeRangeFilterProvider = timeRangeFilterProvider;
        assert transferOneWayFilterProvider != null;
        this.transferOneWayFilterProvider = transferOneWayFilterProvider;
        assert departureOneWayFilterProvider != null;
        this.departureOneWayFilterProvider = departureOneWayFilterProvider;
        assert transfersFilterProvider != null;
        this.transfersFilterProvider = transfersFilterProvider;
        assert baggageFilterProvider != null;
        this.baggageFilterProvider = baggageFilterProvider;
        assert arrivalOneWayFilterProvider != null;
        this.arrivalOneWayFilterProvider = arrivalOneWayFilterProvider;
        assert flagLoaderProvider != null;
        this.flagLoaderProvider = flagLoaderProvider;
        assert flagPresenterProvider != null;
        this.flagPresenterProvider = flagPresenterProvider;
        assert primaryFilteredPublisherProvider != null;
        this.primaryFilteredPublisherProvider = primaryFilteredPublisherProvider;
        assert primaryResultPublisherProvider != null;
        this.primaryResultPublisherProvider = primaryResultPublisherProvider;
        assert secondaryFilteredPublisherProvider != null;
        this.secondaryFilteredPublisherProvider = secondaryFilteredPublisherProvider;
        assert secondaryResultPublisherProvider != null;
        this.secondaryResultPublisherProvider = secondaryResultPublisherProvider;
        assert flightsPublisherProvider != null;
        this.flightsPublisherProvider = flightsPublisherProvider;
        assert resultsPublisherProvider != null;
        this.resultsPublisherProvider = resultsPublisherProvider;
        assert secondaryFlightsPublisherProvider != null;
        this.secondaryFlightsPublisherProvider = secondaryFlightsPublisherProvider;
        assert secondaryResultsPublisherProvider != null;
        this.secondaryResultsPublisherProvider = secondaryResultsPublisherProvider;
        assert directItemsPresenterProvider != null;
        this.directItemsPresenterProvider = directItemsPresenterProvider;
        assert directItemsNotifierProvider != null;
        this.directItemsNotifierProvider = directItemsNotifierProvider;
        assert connectingItemsPresenterProvider != null;
        this.connectingItemsPresenterProvider = connectingItemsPresenterProvider;
        assert connectingItemsNotifierProvider != null;
        this.connectingItemsNotifierProvider = connectingItemsNotifierProvider;
        assert airlineItemsNotifierProvider != null;
        this.airlineItemsNotifierProvider = airlineItemsNotifierProvider;
        assert airlineItemsPresenterProvider != null;
        this.airlineItemsPresenterProvider = airlineItemsPresenterProvider;
        assert childHourRangePresenterProvider != null;
        this.childHourRangePresenterProvider = childHourRangePresenterProvider;
        assert hourRangePresenterProvider != null;
        this.hourRangePresenterProvider = hourRangePresenterProvider;
        assert childLimitPresenterProvider != null;
        this.childLimitPresenterProvider = childLimitPresenterProvider;
        assert limitPresenterProvider != null;
        this.limitPresenterProvider = limitPresenterProvider;
        assert optionsLoaderProvider != null;
        this.optionsLoaderProvider = optionsLoaderProvider;
        assert optionsPresenterProvider != null;
        this.optionsPresenterProvider = optionsPresenterProvider;
        assert childFarePresenterProvider != null;
        this.childFarePresenterProvider = childFarePresenterProvider;
        assert farePresenterProvider != null;
        this.farePresenterProvider = farePresenterProvider;
        assert seatMapPresenterProvider != null;
        this.seatMapPresenterProvider = seatMapPresenterProvider;
        assert activeStatusFilterProvider != null;
        this.activeStatusFilterProvider = activeStatusFilterProvider;
        assert statusFilterProvider != null;
        // No provider is queried here, so building the injector creates none of the objects; that
        // happens only in injectMembers.
        this.statusFilterProvider = statusFilterProvider;
    }

    /**
     * Static factory that returns the injector typed as MembersInjector, with the same parameters
     * in the same order as the constructor.
     */
    public static MembersInjector<FilterFragment> create(
            Provider<com.lorvotix.avia.analytics.AnalyticsTracker> firebaseAnalyticsTrackerProvider,
            Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> kibanaAnalyticsTrackerProvider,
            Provider<AviaStatsProvider> aviaStatsProviderProvider,
            Provider<ResultsLoader> resultsLoaderProvider,
            Provider<FilterPresenter> filterPresenterProvider,
            Provider<ResultPresenter> resultPresenterProvider,
            Provider<StopsFilter> stopsFilterProvider,
            Provider<TimeOfDayFilter> layoverTimeFilterProvider,
            Provider<HourRangeFilter> travelTimeFilterProvider,
            Provider<InboundCarrierFilter> arrivalRoundTripFilterProvider,
            Provider<InboundFirstLegFilter> departureRoundTripFilterProvider,
            Provider<AirportFilter> airlinesFilterProvider,
            Provider<AttributeRangeFilter> priceFilterProvider,
            Provider<AirportDirectionOneFilter> transferRoundTripFilterProvider,
            Provider<FirstSegmentTimeFilter> timeRangeFilterProvider,
            Provider<AirportDirectionZeroFilter> transferOneWayFilterProvider,
            Provider<OutboundFirstLegFilter> departureOneWayFilterProvider,
            Provider<TransfersFilter> transfersFilterProvider,
            Provider<BaggageFilter> baggageFilterProvider,
            Provider<OutboundCarrierFilter> arrivalOneWayFilterProvider,
            Provider<FlagLoader> flagLoaderProvider,
            Provider<FlagPresenter> flagPresenterProvider,
            Provider<PrimaryFilteredPublisher> primaryFilteredPublisherProvider,
            Provider<PrimaryResultPublisher> primaryResultPublisherProvider,
            Provider<SecondaryFilteredPublisher> secondaryFilteredPublisherProvider,
            Provider<SecondaryResultPublisher> secondaryResultPublisherProvider,
            Provider<FlightsPublisher> flightsPublisherProvider,
            Provider<ResultsPublisher> resultsPublisherProvider,
            Provider<SecondaryFlightsPublisher> secondaryFlightsPublisherProvider,
            Provider<SecondaryResultsPublisher> secondaryResultsPublisherProvider,
            Provider<DirectItemsPresenter> directItemsPresenterProvider,
            Provider<DirectItemsNotifier> directItemsNotifierProvider,
            Provider<ConnectingItemsPresenter> connectingItemsPresenterProvider,
            Provider<ConnectingItemsNotifier> connectingItemsNotifierProvider,
            Provider<AirlineItemsNotifier> airlineItemsNotifierProvider,
            Provider<AirlineItemsPresenter> airlineItemsPresenterProvider,
            Provider<ChildHourRangePresenter> childHourRangePresenterProvider,
            Provider<HourRangePresenter> hourRangePresenterProvider,
            Provider<ChildLimitPresenter> childLimitPresenterProvider,
            Provider<LimitPresenter> limitPresenterProvider,
            Provider<OptionsLoader> optionsLoaderProvider,
            Provider<OptionsPresenter> optionsPresenterProvider,
            Provider<ChildFarePresenter> childFarePresenterProvider,
            Provider<FarePresenter> farePresenterProvider,
            Provider<SeatMapPresenter> seatMapPresenterProvider,
            Provider<ActiveStatusFilter> activeStatusFilterProvider,
            Provider<StatusFilter> statusFilterProvider) {
        // Passes every provider through in the order it was received.
        return new FilterFragmentMembersInjector(firebaseAnalyticsTrackerProvider, kibanaAnalyticsTrackerProvider, aviaStatsProviderProvider, resultsLoaderProvider, filterPresenterProvider, resultPresenterProvider, stopsFilterProvider, layoverTimeFilterProvider, travelTimeFilterProvider, arrivalRoundTripFilterProvider, departureRoundTripFilterProvider, airlinesFilterProvider, priceFilterProvider, transferRoundTripFilterProvider, timeRangeFilterProvider, transferOneWayFilterProvider, departureOneWayFilterProvider, transfersFilterProvider, baggageFilterProvider, arrivalOneWayFilterProvider, flagLoaderProvider, flagPresenterProvider, primaryFilteredPublisherProvider, primaryResultPublisherProvider, secondaryFilteredPublisherProvider, secondaryResultPublisherProvider, flightsPublisherProvider, resultsPublisherProvider, secondaryFlightsPublisherProvider, secondaryResultsPublisherProvider, directItemsPresenterProvider, directItemsNotifierProvider, connectingItemsPresenterProvider, connectingItemsNotifierProvider, airlineItemsNotifierProvider, airlineItemsPresenterProvider, childHourRangePresenterProvider, hourRangePresenterProvider, childLimitPresenterProvider, limitPresenterProvider, optionsLoaderProvider, optionsPresenterProvider, childFarePresenterProvider, farePresenterProvider, seatMapPresenterProvider, activeStatusFilterProvider, statusFilterProvider);
    }

    /**
     * Fills the fields in declaration order, with one get() per field per call. Whether two
     * injections receive the same object or fresh ones is decided by each provider's binding, not
     * here.
     */
    @Override
    public void injectMembers(FilterFragment instance) {
        // A null fragment is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each line copies one provider's result into the fragment field of the same name; if a
        // field's type cannot accept what its provider returns, this class does not compile.
        instance.firebaseAnalyticsTracker = firebaseAnalyticsTrackerProvider.get();
        instance.kibanaAnalyticsTracker = kibanaAnalyticsTrackerProvider.get();
        instance.aviaStatsProvider = aviaStatsProviderProvider.get();
        instance.resultsLoader = resultsLoaderProvider.get();
        instance.filterPresenter = filterPresenterProvider.get();
        instance.resultPresenter = resultPresenterProvider.get();
        // The filters are separate fields with nothing grouping them, so a new filter needs its
        // own field, provider, constructor parameter and line here.
        instance.stopsFilter = stopsFilterProvider.get();
        instance.layoverTimeFilter = layoverTimeFilterProvider.get();
        instance.travelTimeFilter = travelTimeFilterProvider.get();
        instance.arrivalRoundTripFilter = arrivalRoundTripFilterProvider.get();
        instance.departureRoundTripFilter = departureRoundTripFilterProvider.get();
        instance.airlinesFilter = airlinesFilterProvider.get();
        instance.priceFilter = priceFilterProvider.get();
        instance.transferRoundTripFilter = transferRoundTripFilterProvider.get();
        instance.timeRangeFilter = timeRangeFilterProvider.get();
        instance.transferOneWayFilter = transferOneWayFilterProvider.get();
        instance.departureOneWayFilter = departureOneWayFilterProvider.get();
        instance.transfersFilter = transfersFilterProvider.get();
        instance.baggageFilter = baggageFilterProvider.get();
        instance.arrivalOneWayFilter = arrivalOneWayFilterProvider.get();
        instance.flagLoader = flagLoaderProvider.get();
        instance.flagPresenter = flagPresenterProvider.get();
        // If any get() throws, injection stops at that line: the fields above stay set, while the
        // fields below and bindFilters are left untouched.
        instance.primaryFilteredPublisher = primaryFilteredPublisherProvider.get();
        instance.primaryResultPublisher = primaryResultPublisherProvider.get();
        instance.secondaryFilteredPublisher = secondaryFilteredPublisherProvider.get();
        instance.secondaryResultPublisher = secondaryResultPublisherProvider.get();
        instance.flightsPublisher = flightsPublisherProvider.get();
        instance.resultsPublisher = resultsPublisherProvider.get();
        instance.secondaryFlightsPublisher = secondaryFlightsPublisherProvider.get();
        instance.secondaryResultsPublisher = secondaryResultsPublisherProvider.get();
        instance.directItemsPresenter = directItemsPresenterProvider.get();
        instance.directItemsNotifier = directItemsNotifierProvider.get();
        instance.connectingItemsPresenter = connectingItemsPresenterProvider.get();
        instance.connectingItemsNotifier = connectingItemsNotifierProvider.get();
        instance.airlineItemsNotifier = airlineItemsNotifierProvider.get();
        instance.airlineItemsPresenter = airlineItemsPresenterProvider.get();
        instance.childHourRangePresenter = childHourRangePresenterProvider.get();
        instance.hourRangePresenter = hourRangePresenterProvider.get();
        instance.childLimitPresenter = childLimitPresenterProvider.get();
        instance.limitPresenter = limitPresenterProvider.get();
        instance.optionsLoader = optionsLoaderProvider.get();
        instance.optionsPresenter = optionsPresenterProvider.get();
        instance.childFarePresenter = childFarePresenterProvider.get();
        instance.farePresenter = farePresenterProvider.get();
        instance.seatMapPresenter = seatMapPresenterProvider.get();
        instance.activeStatusFilter = activeStatusFilterProvider.get();
        instance.statusFilter = statusFilterProvider.get();
        // Runs only after every field above has been written, so bindFilters may read any of them;
        // moved higher, it would see fields not yet set by this call.
        instance.bindFilters();
    }
}
