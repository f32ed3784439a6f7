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
    private final Provider<com.lorvotix.avia.analytics.AnalyticsTracker> presenterProvider;
    private final Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> searchParamsProvider;
    private final Provider<AviaStatsProvider> currencyModelProvider;
    private final Provider<ResultsLoader> filterActionsProvider;
    private final Provider<FilterPresenter> filterStoreProvider;
    private final Provider<ResultPresenter> routeFilterPresenterProvider;
    private final Provider<StopsFilter> baggageFilterStateProvider;
    private final Provider<TimeOfDayFilter> layoverTimeFilterProvider;
    private final Provider<HourRangeFilter> travelTimeFilterProvider;
    private final Provider<InboundCarrierFilter> arrivalRoundTripFilterProvider;
    private final Provider<InboundFirstLegFilter> arrivalOneWayFilterProvider;
    private final Provider<AirportFilter> airlinesFilterProvider;
    private final Provider<AttributeRangeFilter> priceFilterProvider;
    private final Provider<AirportDirectionOneFilter> transferRoundTripFilterProvider;
    private final Provider<FirstSegmentTimeFilter> timeRangeFilterProvider;
    private final Provider<AirportDirectionZeroFilter> transferOneWayFilterProvider;
    private final Provider<OutboundFirstLegFilter> departureOneWayFilterProvider;
    private final Provider<TransfersFilter> layoverFilterStateProvider;
    private final Provider<BaggageFilter> routeTypeFilterProvider;
    private final Provider<OutboundCarrierFilter> departureRoundTripFilterProvider;
    private final Provider<FlagLoader> priceRangeModelProvider;
    private final Provider<FlagPresenter> baggageModelProvider;
    private final Provider<PrimaryFilteredPublisher> stopoverModelProvider;
    private final Provider<PrimaryResultPublisher> baggageRouteFilterProvider;
    private final Provider<SecondaryFilteredPublisher> timeRouteFilterProvider;
    private final Provider<SecondaryResultPublisher> travelRouteFilterProvider;
    private final Provider<FlightsPublisher> stopoverFilterProvider;
    private final Provider<ResultsPublisher> stopoverPresenterProvider;
    private final Provider<SecondaryFlightsPublisher> timeFilterProvider;
    private final Provider<SecondaryResultsPublisher> timePresenterProvider;
    private final Provider<DirectItemsPresenter> layoverFilterProvider;
    private final Provider<DirectItemsNotifier> layoverFilterPresenterProvider;
    private final Provider<ConnectingItemsPresenter> baggageFilterProvider;
    private final Provider<ConnectingItemsNotifier> baggagePresenterProvider;
    private final Provider<AirlineItemsNotifier> priceFilterModelProvider;
    private final Provider<AirlineItemsPresenter> priceFilterPresenterProvider;
    private final Provider<ChildHourRangePresenter> departureFilterProvider;
    private final Provider<HourRangePresenter> departurePresenterProvider;
    private final Provider<ChildLimitPresenter> arrivalFilterProvider;
    private final Provider<LimitPresenter> arrivalPresenterProvider;
    private final Provider<OptionsLoader> transferFilterProvider;
    private final Provider<OptionsPresenter> transferPresenterProvider;
    private final Provider<ChildFarePresenter> countFilterProvider;
    private final Provider<FarePresenter> farePresenterProvider;
    private final Provider<SeatMapPresenter> clearFilterProvider;
    private final Provider<ActiveStatusFilter> airlineFilterProvider;
    private final Provider<StatusFilter> airlinePresenterProvider;

    public FilterFragmentMembersInjector(
            Provider<com.lorvotix.avia.analytics.AnalyticsTracker> presenterProvider,
            Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> searchParamsProvider,
            Provider<AviaStatsProvider> currencyModelProvider,
            Provider<ResultsLoader> filterActionsProvider,
            Provider<FilterPresenter> filterStoreProvider,
            Provider<ResultPresenter> routeFilterPresenterProvider,
            Provider<StopsFilter> baggageFilterStateProvider,
            Provider<TimeOfDayFilter> layoverTimeFilterProvider,
            Provider<HourRangeFilter> travelTimeFilterProvider,
            Provider<InboundCarrierFilter> arrivalRoundTripFilterProvider,
            Provider<InboundFirstLegFilter> arrivalOneWayFilterProvider,
            Provider<AirportFilter> airlinesFilterProvider,
            Provider<AttributeRangeFilter> priceFilterProvider,
            Provider<AirportDirectionOneFilter> transferRoundTripFilterProvider,
            Provider<FirstSegmentTimeFilter> timeRangeFilterProvider,
            Provider<AirportDirectionZeroFilter> transferOneWayFilterProvider,
            Provider<OutboundFirstLegFilter> departureOneWayFilterProvider,
            Provider<TransfersFilter> layoverFilterStateProvider,
            Provider<BaggageFilter> routeTypeFilterProvider,
            Provider<OutboundCarrierFilter> departureRoundTripFilterProvider,
            Provider<FlagLoader> priceRangeModelProvider,
            Provider<FlagPresenter> baggageModelProvider,
            Provider<PrimaryFilteredPublisher> stopoverModelProvider,
            Provider<PrimaryResultPublisher> baggageRouteFilterProvider,
            Provider<SecondaryFilteredPublisher> timeRouteFilterProvider,
            Provider<SecondaryResultPublisher> travelRouteFilterProvider,
            Provider<FlightsPublisher> stopoverFilterProvider,
            Provider<ResultsPublisher> stopoverPresenterProvider,
            Provider<SecondaryFlightsPublisher> timeFilterProvider,
            Provider<SecondaryResultsPublisher> timePresenterProvider,
            Provider<DirectItemsPresenter> layoverFilterProvider,
            Provider<DirectItemsNotifier> layoverFilterPresenterProvider,
            Provider<ConnectingItemsPresenter> baggageFilterProvider,
            Provider<ConnectingItemsNotifier> baggagePresenterProvider,
            Provider<AirlineItemsNotifier> priceFilterModelProvider,
            Provider<AirlineItemsPresenter> priceFilterPresenterProvider,
            Provider<ChildHourRangePresenter> departureFilterProvider,
            Provider<HourRangePresenter> departurePresenterProvider,
            Provider<ChildLimitPresenter> arrivalFilterProvider,
            Provider<LimitPresenter> arrivalPresenterProvider,
            Provider<OptionsLoader> transferFilterProvider,
            Provider<OptionsPresenter> transferPresenterProvider,
            Provider<ChildFarePresenter> countFilterProvider,
            Provider<FarePresenter> farePresenterProvider,
            Provider<SeatMapPresenter> clearFilterProvider,
            Provider<ActiveStatusFilter> airlineFilterProvider,
            Provider<StatusFilter> airlinePresenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert searchParamsProvider != null;
        this.searchParamsProvider = searchParamsProvider;
        assert currencyModelProvider != null;
        this.currencyModelProvider = currencyModelProvider;
        assert filterActionsProvider != null;
        this.filterActionsProvider = filterActionsProvider;
        assert filterStoreProvider != null;
        this.filterStoreProvider = filterStoreProvider;
        assert routeFilterPresenterProvider != null;
        this.routeFilterPresenterProvider = routeFilterPresenterProvider;
        assert baggageFilterStateProvider != null;
        this.baggageFilterStateProvider = baggageFilterStateProvider;
        assert layoverTimeFilterProvider != null;
        this.layoverTimeFilterProvider = layoverTimeFilterProvider;
        assert travelTimeFilterProvider != null;
        this.travelTimeFilterProvider = travelTimeFilterProvider;
        assert arrivalRoundTripFilterProvider != null;
        this.arrivalRoundTripFilterProvider = arrivalRoundTripFilterProvider;
        assert arrivalOneWayFilterProvider != null;
        this.arrivalOneWayFilterProvider = arrivalOneWayFilterProvider;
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
        assert layoverFilterStateProvider != null;
        this.layoverFilterStateProvider = layoverFilterStateProvider;
        assert routeTypeFilterProvider != null;
        this.routeTypeFilterProvider = routeTypeFilterProvider;
        assert departureRoundTripFilterProvider != null;
        this.departureRoundTripFilterProvider = departureRoundTripFilterProvider;
        assert priceRangeModelProvider != null;
        this.priceRangeModelProvider = priceRangeModelProvider;
        assert baggageModelProvider != null;
        this.baggageModelProvider = baggageModelProvider;
        assert stopoverModelProvider != null;
        this.stopoverModelProvider = stopoverModelProvider;
        assert baggageRouteFilterProvider != null;
        this.baggageRouteFilterProvider = baggageRouteFilterProvider;
        assert timeRouteFilterProvider != null;
        this.timeRouteFilterProvider = timeRouteFilterProvider;
        assert travelRouteFilterProvider != null;
        this.travelRouteFilterProvider = travelRouteFilterProvider;
        assert stopoverFilterProvider != null;
        this.stopoverFilterProvider = stopoverFilterProvider;
        assert stopoverPresenterProvider != null;
        this.stopoverPresenterProvider = stopoverPresenterProvider;
        assert timeFilterProvider != null;
        this.timeFilterProvider = timeFilterProvider;
        assert timePresenterProvider != null;
        this.timePresenterProvider = timePresenterProvider;
        assert layoverFilterProvider != null;
        this.layoverFilterProvider = layoverFilterProvider;
        assert layoverFilterPresenterProvider != null;
        this.layoverFilterPresenterProvider = layoverFilterPresenterProvider;
        assert baggageFilterProvider != null;
        this.baggageFilterProvider = baggageFilterProvider;
        assert baggagePresenterProvider != null;
        this.baggagePresenterProvider = baggagePresenterProvider;
        assert priceFilterModelProvider != null;
        this.priceFilterModelProvider = priceFilterModelProvider;
        assert priceFilterPresenterProvider != null;
        this.priceFilterPresenterProvider = priceFilterPresenterProvider;
        assert departureFilterProvider != null;
        this.departureFilterProvider = departureFilterProvider;
        assert departurePresenterProvider != null;
        this.departurePresenterProvider = departurePresenterProvider;
        assert arrivalFilterProvider != null;
        this.arrivalFilterProvider = arrivalFilterProvider;
        assert arrivalPresenterProvider != null;
        this.arrivalPresenterProvider = arrivalPresenterProvider;
        assert transferFilterProvider != null;
        this.transferFilterProvider = transferFilterProvider;
        assert transferPresenterProvider != null;
        this.transferPresenterProvider = transferPresenterProvider;
        assert countFilterProvider != null;
        this.countFilterProvider = countFilterProvider;
        assert farePresenterProvider != null;
        this.farePresenterProvider = farePresenterProvider;
        assert clearFilterProvider != null;
        this.clearFilterProvider = clearFilterProvider;
        assert airlineFilterProvider != null;
        this.airlineFilterProvider = airlineFilterProvider;
        assert airlinePresenterProvider != null;
        this.airlinePresenterProvider = airlinePresenterProvider;
    }

    public static MembersInjector<FilterFragment> create(
            Provider<com.lorvotix.avia.analytics.AnalyticsTracker> presenterProvider,
            Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> searchParamsProvider,
            Provider<AviaStatsProvider> currencyModelProvider,
            Provider<ResultsLoader> filterActionsProvider,
            Provider<FilterPresenter> filterStoreProvider,
            Provider<ResultPresenter> routeFilterPresenterProvider,
            Provider<StopsFilter> baggageFilterStateProvider,
            Provider<TimeOfDayFilter> layoverTimeFilterProvider,
            Provider<HourRangeFilter> travelTimeFilterProvider,
            Provider<InboundCarrierFilter> arrivalRoundTripFilterProvider,
            Provider<InboundFirstLegFilter> arrivalOneWayFilterProvider,
            Provider<AirportFilter> airlinesFilterProvider,
            Provider<AttributeRangeFilter> priceFilterProvider,
            Provider<AirportDirectionOneFilter> transferRoundTripFilterProvider,
            Provider<FirstSegmentTimeFilter> timeRangeFilterProvider,
            Provider<AirportDirectionZeroFilter> transferOneWayFilterProvider,
            Provider<OutboundFirstLegFilter> departureOneWayFilterProvider,
            Provider<TransfersFilter> layoverFilterStateProvider,
            Provider<BaggageFilter> routeTypeFilterProvider,
            Provider<OutboundCarrierFilter> departureRoundTripFilterProvider,
            Provider<FlagLoader> priceRangeModelProvider,
            Provider<FlagPresenter> baggageModelProvider,
            Provider<PrimaryFilteredPublisher> stopoverModelProvider,
            Provider<PrimaryResultPublisher> baggageRouteFilterProvider,
            Provider<SecondaryFilteredPublisher> timeRouteFilterProvider,
            Provider<SecondaryResultPublisher> travelRouteFilterProvider,
            Provider<FlightsPublisher> stopoverFilterProvider,
            Provider<ResultsPublisher> stopoverPresenterProvider,
            Provider<SecondaryFlightsPublisher> timeFilterProvider,
            Provider<SecondaryResultsPublisher> timePresenterProvider,
            Provider<DirectItemsPresenter> layoverFilterProvider,
            Provider<DirectItemsNotifier> layoverFilterPresenterProvider,
            Provider<ConnectingItemsPresenter> baggageFilterProvider,
            Provider<ConnectingItemsNotifier> baggagePresenterProvider,
            Provider<AirlineItemsNotifier> priceFilterModelProvider,
            Provider<AirlineItemsPresenter> priceFilterPresenterProvider,
            Provider<ChildHourRangePresenter> departureFilterProvider,
            Provider<HourRangePresenter> departurePresenterProvider,
            Provider<ChildLimitPresenter> arrivalFilterProvider,
            Provider<LimitPresenter> arrivalPresenterProvider,
            Provider<OptionsLoader> transferFilterProvider,
            Provider<OptionsPresenter> transferPresenterProvider,
            Provider<ChildFarePresenter> countFilterProvider,
            Provider<FarePresenter> farePresenterProvider,
            Provider<SeatMapPresenter> clearFilterProvider,
            Provider<ActiveStatusFilter> airlineFilterProvider,
            Provider<StatusFilter> airlinePresenterProvider) {
        return new FilterFragmentMembersInjector(presenterProvider, searchParamsProvider, currencyModelProvider, filterActionsProvider, filterStoreProvider, routeFilterPresenterProvider, baggageFilterStateProvider, layoverTimeFilterProvider, travelTimeFilterProvider, arrivalRoundTripFilterProvider, arrivalOneWayFilterProvider, airlinesFilterProvider, priceFilterProvider, transferRoundTripFilterProvider, timeRangeFilterProvider, transferOneWayFilterProvider, departureOneWayFilterProvider, layoverFilterStateProvider, routeTypeFilterProvider, departureRoundTripFilterProvider, priceRangeModelProvider, baggageModelProvider, stopoverModelProvider, baggageRouteFilterProvider, timeRouteFilterProvider, travelRouteFilterProvider, stopoverFilterProvider, stopoverPresenterProvider, timeFilterProvider, timePresenterProvider, layoverFilterProvider, layoverFilterPresenterProvider, baggageFilterProvider, baggagePresenterProvider, priceFilterModelProvider, priceFilterPresenterProvider, departureFilterProvider, departurePresenterProvider, arrivalFilterProvider, arrivalPresenterProvider, transferFilterProvider, transferPresenterProvider, countFilterProvider, farePresenterProvider, clearFilterProvider, airlineFilterProvider, airlinePresenterProvider);
    }

    @Override
    public void injectMembers(FilterFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.searchParams = searchParamsProvider.get();
        instance.currencyModel = currencyModelProvider.get();
        instance.filterActions = filterActionsProvider.get();
        instance.filterStore = filterStoreProvider.get();
        instance.routeFilterPresenter = routeFilterPresenterProvider.get();
        instance.baggageFilterState = baggageFilterStateProvider.get();
        instance.layoverTimeFilter = layoverTimeFilterProvider.get();
        instance.travelTimeFilter = travelTimeFilterProvider.get();
        instance.arrivalRoundTripFilter = arrivalRoundTripFilterProvider.get();
        instance.arrivalOneWayFilter = arrivalOneWayFilterProvider.get();
        instance.airlinesFilter = airlinesFilterProvider.get();
        instance.priceFilter = priceFilterProvider.get();
        instance.transferRoundTripFilter = transferRoundTripFilterProvider.get();
        instance.timeRangeFilter = timeRangeFilterProvider.get();
        instance.transferOneWayFilter = transferOneWayFilterProvider.get();
        instance.departureOneWayFilter = departureOneWayFilterProvider.get();
        instance.layoverFilterState = layoverFilterStateProvider.get();
        instance.routeTypeFilter = routeTypeFilterProvider.get();
        instance.departureRoundTripFilter = departureRoundTripFilterProvider.get();
        instance.priceRangeModel = priceRangeModelProvider.get();
        instance.baggageModel = baggageModelProvider.get();
        instance.stopoverModel = stopoverModelProvider.get();
        instance.baggageRouteFilter = baggageRouteFilterProvider.get();
        instance.timeRouteFilter = timeRouteFilterProvider.get();
        instance.travelRouteFilter = travelRouteFilterProvider.get();
        instance.stopoverFilter = stopoverFilterProvider.get();
        instance.stopoverPresenter = stopoverPresenterProvider.get();
        instance.timeFilter = timeFilterProvider.get();
        instance.timePresenter = timePresenterProvider.get();
        instance.layoverFilter = layoverFilterProvider.get();
        instance.layoverFilterPresenter = layoverFilterPresenterProvider.get();
        instance.baggageFilter = baggageFilterProvider.get();
        instance.baggagePresenter = baggagePresenterProvider.get();
        instance.priceFilterModel = priceFilterModelProvider.get();
        instance.priceFilterPresenter = priceFilterPresenterProvider.get();
        instance.departureFilter = departureFilterProvider.get();
        instance.departurePresenter = departurePresenterProvider.get();
        instance.arrivalFilter = arrivalFilterProvider.get();
        instance.arrivalPresenter = arrivalPresenterProvider.get();
        instance.transferFilter = transferFilterProvider.get();
        instance.transferPresenter = transferPresenterProvider.get();
        instance.countFilter = countFilterProvider.get();
        instance.farePresenter = farePresenterProvider.get();
        instance.clearFilter = clearFilterProvider.get();
        instance.airlineFilter = airlineFilterProvider.get();
        instance.airlinePresenter = airlinePresenterProvider.get();
        instance.bindFilters();
    }
}
