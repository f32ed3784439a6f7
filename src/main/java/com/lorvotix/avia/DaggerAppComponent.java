/*
 * Assembles the application's object graph from a single Application instance. Builder collects
 * the Application, build() supplies default storage modules, and the constructor runs
 * initialize(), which creates the app-wide providers in dependency order. Each accessor on the
 * outer class returns a new nested component. That component's own initialize() layers
 * screen-level providers on top of the outer fields and ends in a MembersInjector, which a screen,
 * view, adapter or service reaches through inject(). Providers wrapped in DoubleCheck keep one
 * instance for the life of the component that owns them, while the others go back to their factory
 * on each get(). Nested components read the outer fields directly, so they are usable only after
 * build() has returned.
 */
package com.lorvotix.avia;

import android.app.Application;

import com.lorvotix.avia.additionalservices.ServicesContainerFragment;
import com.lorvotix.avia.additionalservices.baggage.AvailableBaggageItemCV;
import com.lorvotix.avia.additionalservices.baggage.ChooseBaggageActivity;
import com.lorvotix.avia.additionalservices.baggage.ChooseBaggageNonScrollableAdapter;
import com.lorvotix.avia.additionalservices.bonuses.BonusesCV;
import com.lorvotix.avia.additionalservices.insurrance.InsuranceCV;
import com.lorvotix.avia.additionalservices.insurrance.ItemInsuranceCV;
import com.lorvotix.avia.additionalservices.passenger.cv.baggage.BaggagePassengerAdapter;
import com.lorvotix.avia.additionalservices.passenger.cv.baggage.BaggagePassengersCV;
import com.lorvotix.avia.additionalservices.passenger.cv.seatmap.SeatPassengersAdapter;
import com.lorvotix.avia.additionalservices.passenger.cv.seatmap.SeatsPassengersCV;
import com.lorvotix.avia.additionalservices.seats.SeatMapActivity;
import com.lorvotix.avia.additionalservices.services.AdditionalServicesCV;
import com.lorvotix.avia.bonuses.BonusFragment;
import com.lorvotix.avia.booking.BookingDetailsFragment;
import com.lorvotix.avia.booking.BookingsAdapter;
import com.lorvotix.avia.booking.BookingsFragment;
import com.lorvotix.avia.booking.PriceView;
import com.lorvotix.avia.booking.category.CategoryListFragment;
import com.lorvotix.avia.direction.DirectionFragment;
import com.lorvotix.avia.farecondition.FareConditionContainerFragment;
import com.lorvotix.avia.filter.CurrencyPickerAdapter;
import com.lorvotix.avia.filter.FilterFragment;
import com.lorvotix.avia.login.RestorePasswordCodeFragment;
import com.lorvotix.avia.login.RestorePasswordFragment;
import com.lorvotix.avia.login.SignInFragment;
import com.lorvotix.avia.login.SignUpFragment;
import com.lorvotix.avia.login.quick.QuickLoginLinearLayout;
import com.lorvotix.avia.passenger.PassengerLL;
import com.lorvotix.avia.passenger.container.PassengerContainerActivity;
import com.lorvotix.avia.passenger.container.PassengersContainerFragment;
import com.lorvotix.avia.passenger.input.InputPassengerFragment;
import com.lorvotix.avia.passenger.saved.ChoosePassengerActivity;
import com.lorvotix.avia.passenger.user.PassengerListFragment;
import com.lorvotix.avia.payment.PaymentFragment;
import com.lorvotix.avia.payment.PolicyTextView;
import com.lorvotix.avia.payment.PriceCardView;
import com.lorvotix.avia.profile.ProfileActivity;
import com.lorvotix.avia.profile.ProfileFragment;
import com.lorvotix.avia.recomendation.details.FlightDetailsFragment;
import com.lorvotix.avia.recomendation.details.OptionView;
import com.lorvotix.avia.recomendation.details.aboutfarefamilies.AboutFareFamiliesFragment;
import com.lorvotix.avia.recomendation.list.RecommendationActivity;
import com.lorvotix.avia.recomendation.list.RecommendationsFragment;
import com.lorvotix.avia.recomendation.list.adapter.RecommendationCardAdapter;
import com.lorvotix.avia.search.SearchActivity;
import com.lorvotix.avia.search.SearchFragment;
import com.lorvotix.avia.tabprofile.ProfileTabFragment;
import com.lorvotix.avia.valid.app.AppValidityService;
import com.lorvotix.avia.view.transfer.ArrowLineContainer;
import com.lorvotix.logic.airline.ListUtils;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Application dependency graph: app-wide providers plus one nested component per injected screen or view.
 */
public final class DaggerAppComponent implements com.lorvotix.avia.AppComponent {
    /**
     * Holds the Application passed to Builder.application(), and every get() returns that one
     * instance. Many factories in this file and in the nested components take it as their first
     * input.
     */
    private Provider<Application> applicationProvider;
    /**
     * Scoped to this outer component by DoubleCheck. The event tracker, the validity check and the
     * order source in ServicesContainerComponent therefore all receive the same object built from
     * the Application.
     */
    private Provider<com.lorvotix.logic.business.entity.appinfo.AppVersion> appStateProvider;
    /**
     * Built from a factory with no inputs. Its only consumer is validityCheckerProvider.
     */
    private Provider<com.lorvotix.logic.business.entity.validation.NumericChecker> validityConfigProvider;
    /**
     * Read only by AppValidityComponent, next to appStateProvider and validityStorageProvider.
     */
    private Provider<com.lorvotix.logic.business.entity.version.VersionComparator> validityCheckerProvider;
    /**
     * Built from the Application and taken by many factories here and in the nested login, bonus,
     * booking, payment, search and filter components. Because it is scoped, all of them share one
     * instance.
     */
    private Provider<com.lorvotix.logic.business.entity.request.SessionConfig> preferencesProvider;
    /**
     * Built on preferencesProvider and read only by AppValidityComponent.
     */
    private Provider<com.lorvotix.logic.business.entity.version.MinVersionFetcher> validityStorageProvider;
    /**
     * A shared currency input for the price formatter, the currency picker source, the price
     * lookup, and the filter's currency and price presenters.
     */
    private Provider<com.lorvotix.logic.business.entity.currency.AviaSelectionStore> currencySettingsProvider;
    /**
     * Its only consumer is priceFormatterProvider.
     */
    private Provider<com.lorvotix.logic.currency.CisCurrencyChecker> numberFormatProvider;
    /**
     * Combines currencySettingsProvider and numberFormatProvider. It is passed to adapters, views
     * and fragment injectors across the nested components, and all of them receive the one
     * app-scoped instance.
     */
    private Provider<com.lorvotix.logic.business.entity.price.PriceFormatter> priceFormatterProvider;
    /**
     * Consumed only by the arrow line injector in RecommendationListComponent.
     */
    private Provider<com.lorvotix.logic.business.entity.stops.StopCounter> transferLineProvider;
    /**
     * An input to both screenTrackerProvider and eventTrackerProvider, so both trackers are built
     * on the same instance.
     */
    private Provider<com.lorvotix.logic.business.entity.analytics.tracking.EventNamer> trackerConfigProvider;
    /**
     * Passed to the activity and fragment injectors of many screens. Because it is app-scoped,
     * each of them receives the same tracker.
     */
    private Provider<com.lorvotix.avia.analytics.AnalyticsTracker> screenTrackerProvider;
    /**
     * Declared without a type argument. Its only consumer is eventTrackerProvider.
     */
    private Provider trackerSenderProvider;
    /**
     * Consumed only by eventTrackerProvider.
     */
    private Provider<com.lorvotix.logic.business.entity.appinfo.PushTokenReader> appVersionProvider;
    /**
     * Built from the Application and consumed only by eventTrackerProvider.
     */
    private Provider<com.lorvotix.logic.business.entity.appinfo.MarketNameProvider> appInfoProvider;
    /**
     * Assembled from six inputs and injected into many screens, usually right after
     * screenTrackerProvider.
     */
    private Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> eventTrackerProvider;
    /**
     * Built from the Application and read by the search, baggage, passenger, payment, filter and
     * recommendation wiring. Because it is app-scoped, every one of these receives the same
     * instance.
     */
    private Provider<com.lorvotix.logic.business.entity.session.provider.SessionStorage> searchStateProvider;
    /**
     * Depends on searchStateProvider. It feeds the baggage search sources, the additional services
     * loaders, the flight pair resolver and the offers loader.
     */
    private Provider<com.lorvotix.logic.business.entity.search2.ItemsLoader> searchResultsProvider;
    /**
     * The first link of a three-step chain: this provider feeds retrofitProvider, which in turn
     * feeds apiServiceProvider.
     */
    private Provider<com.lorvotix.logic.payment.PaymentPackStorage> httpClientProvider;
    /**
     * Passed to apiServiceProvider and also directly to seat, baggage, passenger form, bonus and
     * payment factories, without going through apiServiceProvider.
     */
    private Provider<com.lorvotix.logic.payment.PaymentPackRepository> retrofitProvider;
    /**
     * Built from the Application and retrofitProvider. Each price calculator built in initialize()
     * reads it, as do many nested presenters and injectors.
     */
    private Provider<com.lorvotix.logic.payment.PaymentDetailsManager> apiServiceProvider;
    /**
     * Created through NetworkCheckerFactory.of(). Presenters in the login, profile, booking,
     * payment, direction and search components all receive this one instance.
     */
    private Provider<com.lorvotix.logic.airline.NetworkChecker> schedulerProvider;
    /**
     * Has no inputs and is read by many providers in FilterFragmentComponent. Because it is
     * app-scoped, separate filter fragment components still share it.
     */
    private Provider<com.lorvotix.logic.business.entity.filter.finder.FilterFinder> filterStateProvider;
    /**
     * Built from builder.filterStorageModule, the Application and preferences. Its only reader is
     * rangeSourceProvider in FilterFragmentComponent.
     */
    private Provider<com.lorvotix.logic.business.entity.airport.cache.AirportCache> filterStorageProvider;
    /**
     * Passed to each of the six range source factories in FilterFragmentComponent.
     */
    private Provider<com.lorvotix.logic.search.airports.AirportItemConverter> filterItemFactoryProvider;
    /**
     * Built from builder.sortStorageModule. It is shared by recommendationStorageProvider and the
     * filter's sortSettingsProvider, so both work on the same store object.
     */
    private Provider<com.lorvotix.logic.business.entity.airline.storage.AirlineStore> sortStorageProvider;
    /**
     * Consumed only by sortSettingsProvider in FilterFragmentComponent.
     */
    private Provider<com.lorvotix.logic.airline.NameCollector> sortProvider;
    /**
     * A raw Provider consumed only by the filter's sortSourceProvider.
     */
    private Provider sortOptionsProvider;
    /**
     * A raw Provider consumed only by airportsSourceProvider in FilterFragmentComponent.
     */
    private Provider filterRangeSourceProvider;
    /**
     * Consumed only by priceRangeSourceProvider in FilterFragmentComponent.
     */
    private Provider<com.lorvotix.logic.business.entity.sorting.sorter.PriceSorter> filterLimitSourceProvider;
    /**
     * An input to currencyPickerSourceProvider and to both providers of CurrencyPickerComponent.
     */
    private Provider<com.lorvotix.logic.business.entity.currency.CurrencyProvider> currencyListProvider;
    /**
     * A raw Provider that combines currency settings and the currency list. It is read only by
     * CurrencyPickerComponent's currencyPickerProvider.
     */
    private Provider currencyPickerSourceProvider;
    /**
     * Built from the Application. Many request factories take it paired with preferencesProvider,
     * including the bonus, passenger, payment, fare condition and profile factories.
     */
    private Provider<com.lorvotix.logic.business.entity.user.token.TokenStorage> userStoreProvider;
    /**
     * Combines preferences and token storage. The bonus repositories, cleaner and syncer in the
     * nested components all take it.
     */
    private Provider<com.lorvotix.logic.bonus.BonusLoader> authRepositoryProvider;
    /**
     * Consumed only by ProfileTabComponent's profileTabInteractorProvider.
     */
    private Provider<com.lorvotix.logic.business.callbacks.profile.SipSupport> profileTabSourceProvider;
    /**
     * Because it is app-scoped, BonusesCV, ItemInsuranceCV, the services adapter, InsuranceCV and
     * ServicesContainerFragment all receive the same holder object, whichever component injected
     * them.
     */
    private Provider<com.lorvotix.avia.additionalservices.VisaDialogListenerHolder> servicesBusProvider;
    /**
     * Built from the Application. It feeds orderStateProvider, two price calculators, the price
     * card source and state, and the bonuses screen in AppComponentsComponent.
     */
    private Provider<com.lorvotix.logic.business.entity.price.config.PaymentCurrencies> orderStorageProvider;
    /**
     * Derived from orderStorageProvider. It is passed to the quote builder, the price card
     * injector, the services container fragment and the bonuses screen.
     */
    private Provider<com.lorvotix.logic.business.entity.price.currency.DefaultCurrencyProvider> orderStateProvider;
    /**
     * A raw, unscoped provider whose only consumer is priceItemMapperProvider.
     */
    private Provider priceItemFactoryProvider;
    /**
     * Shared by ticketPriceProvider, servicePriceProvider and totalPriceProvider.
     */
    private Provider<com.lorvotix.logic.business.entity.price.amount.merge.TotalMerger> priceItemMapperProvider;
    /**
     * Read by totalPriceProvider and by the ticket price section in PriceCardComponent.
     */
    private Provider<com.lorvotix.logic.business.entity.price.ServicePriceCalculator> ticketPriceProvider;
    /**
     * Read by totalPriceProvider and by the service price section in PriceCardComponent.
     */
    private Provider<com.lorvotix.logic.business.entity.price.RatePriceCalculator> servicePriceProvider;
    /**
     * Read by totalPriceProvider and by the baggage price section in PriceCardComponent.
     */
    private Provider<com.lorvotix.logic.business.entity.price.TotalPriceCalculator> baggagePriceProvider;
    /**
     * Not scoped, so totalPriceProvider and the price card's summary section are not guaranteed to
     * receive the same object.
     */
    private Provider<com.lorvotix.logic.business.entity.quote.provider.QuoteBuilder> totalPriceSourceProvider;
    /**
     * Read by totalPriceProvider and by the insurance price section in PriceCardComponent.
     */
    private Provider<com.lorvotix.logic.business.entity.price.FeePriceCalculator> insurancePriceProvider;
    /**
     * Aggregates the price providers declared above. ServicesContainerFragment and the price
     * card's total section read it.
     */
    private Provider<com.lorvotix.logic.business.entity.price.PriceCalculator> totalPriceProvider;
    /**
     * Read by the price loader and booking presenter in InsuranceComponent.
     */
    private Provider<com.lorvotix.logic.business.entity.insurance.cache.SharedPrefsInsuranceStore> insuranceStorageProvider;
    /**
     * Passed to CacheValidatorFactory in each component that builds the baggage chain.
     */
    private Provider<com.lorvotix.logic.airline.TimeRangeChecker> baggageConfigProvider;
    /**
     * Consumed only through seatMapApiSourceProvider in SeatMapComponent.
     */
    private Provider<com.lorvotix.logic.factories.TakenSeatCollector> seatMapApiProvider;
    /**
     * Consumed only through seatMapApiSourceProvider in SeatMapComponent.
     */
    private Provider<com.lorvotix.logic.factories.ChildSeatCollector> seatMapMapperProvider;
    /**
     * Consumed only through seatSelectionProvider in SeatMapComponent.
     */
    private Provider<com.lorvotix.logic.factories.SeatAssigner.SelectedSeatFinder> seatSelectionApiProvider;
    /**
     * Read by the booking details status presenter and by the bookings list search presenter.
     */
    private Provider<com.lorvotix.logic.business.entity.booking.AviaBookingRepository> bookingsStorageProvider;
    /**
     * Read by both booking loaders in BookingComponent and by the fare family repository in
     * FlightDetailsFragmentComponent.
     */
    private Provider<ListUtils> detailsFormatterProvider;
    /**
     * Consumed only by optionsSourceProvider.
     */
    private Provider<com.lorvotix.logic.business.entity.validation.BlankChecker> optionsConfigProvider;
    /**
     * A raw Provider read only by the pair resolver in FlightDetailsComponent.
     */
    private Provider optionsSourceProvider;
    /**
     * A raw Provider read only by the pair resolver in FlightDetailsComponent.
     */
    private Provider optionsMapperProvider;
    /**
     * Read by the payment fragment's order confirmer and by the fare condition selector and route
     * presenter.
     */
    private Provider<com.lorvotix.logic.business.entity.fareconditions.source.AuthChecker> fareConditionsApiProvider;
    /**
     * A raw Provider whose only consumer is passengerFieldsProvider.
     */
    private Provider passengerFieldsFactoryProvider;
    /**
     * A raw Provider read only by the check controller in PassengerViewComponent.
     */
    private Provider passengerFieldsProvider;
    /**
     * Read by the passenger form presenter, the choose passenger activity and the input passenger
     * fragment.
     */
    private Provider<com.lorvotix.logic.business.entity.passenger.AgeLimit> savedPassengersProvider;
    /**
     * Read by the passenger loader in both the passenger list and input passenger components.
     */
    private Provider<com.lorvotix.logic.passengers.load.PassengerSupplier> passengerListSourceProvider;
    /**
     * Read by the totals calculator in BaggagePassengerAdapterComponent and by the baggage price
     * section of the price card.
     */
    private Provider<com.lorvotix.logic.price.PriceLookup> baggageFormatterProvider;
    /**
     * Passed only to the price card injector.
     */
    private Provider<com.lorvotix.logic.business.entity.ticket.availability.AvailabilityChecker> priceCardSourceProvider;
    /**
     * Passed only to the price card injector.
     */
    private Provider<com.lorvotix.logic.business.entity.price.currency.CurrencySpinnerHelper> priceCardStateProvider;
    /**
     * Read only by the payment processor in PaymentFragmentComponent.
     */
    private Provider<com.lorvotix.logic.checkout.state.StatusChecker> paymentMethodsProvider;
    /**
     * Built on searchStateProvider. It feeds seatsBaggageProvider and the passenger list presenter
     * in PassengersCvComponent.
     */
    private Provider<com.lorvotix.logic.passengers.store.PassengerListProvider> baggageOptionsProvider;
    /**
     * Feeds seatsSourceProvider, which is its only consumer.
     */
    private Provider<com.lorvotix.logic.factories.SelectedSeatsStorage> seatsApiProvider;
    /**
     * Passed, together with seatsBaggageProvider, into the checkout flow of PassengersCvComponent.
     */
    private Provider<com.lorvotix.logic.factories.PassengerSeatsBuilder> seatsSourceProvider;
    /**
     * Passed into the checkout flow of PassengersCvComponent.
     */
    private Provider<com.lorvotix.logic.factories.NoInfantPassengerSupplier> seatsBaggageProvider;
    /**
     * The local half of the recommendation repository, built on the same sort store as the filter.
     */
    private Provider<com.lorvotix.logic.airline.AirlineLocalSource> recommendationStorageProvider;
    /**
     * The remote half of the recommendation repository, built on preferences.
     */
    private Provider<com.lorvotix.logic.airline.AirlineRemoteSource> recommendationPrefsProvider;
    private Provider<com.lorvotix.logic.airline.AirlineRepository> recommendationRepositoryProvider;

    /**
     * The assert only runs when assertions are enabled. What guarantees a valid builder is that
     * only Builder.build() calls this constructor, after it has checked the application.
     */
    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        // Runs before the constructor returns, so every outer provider field is already assigned
        // when the nested components, created later, read them.
        initialize(builder);
    }

    /**
     * Each call returns a separate Builder. Two builds therefore give two graphs whose DoubleCheck
     * providers hold independent instances, so no app-scoped object is shared between them.
     */
    public static com.lorvotix.avia.AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each create() call receives the current value of the fields it is given, so a field must be
     * assigned on an earlier line than any line that passes it. Moving a line above its inputs
     * would leave that factory holding null. Nothing is instantiated here, because DoubleCheck
     * defers each object until its first get().
     */
    private void initialize(Builder builder) {
        // build() has already rejected a missing application, so builder.application is non-null
        // here and InstanceFactory hands back that same object on each get().
        applicationProvider = InstanceFactory.create(builder.application);
        // DoubleCheck.provider wraps the factory so that the first get() builds the object under a
        // lock and each later get() returns that same object. This wrapping is what makes a field
        // app-scoped for the life of this component.
        appStateProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.appinfo.ApplicationInfoFactory.create(applicationProvider));
        // Has no inputs, so its position matters only relative to the next line, which reads it.
        validityConfigProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.validation.NumericCheckerFactory.create());
        validityCheckerProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.version.ServiceRepositoryFactory.create(validityConfigProvider));
        // Depends only on the Application, and must come before the two storage-module providers
        // and the many factories that take it.
        preferencesProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.request.SessionConfigFactory.create(applicationProvider));
        // Needs preferencesProvider from the line above.
        validityStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.version.SessionRepositoryFactory.create(preferencesProvider));
        currencySettingsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.currency.AviaSelectionStoreFactory.create(applicationProvider));
        // The factory comes from getInstance() rather than create() and takes no inputs.
        // DoubleCheck still limits it to one object per component.
        numberFormatProvider = DoubleCheck.provider(com.lorvotix.logic.currency.DefaultFactory.getInstance());
        // Must come after currencySettingsProvider and numberFormatProvider, because it receives
        // both.
        priceFormatterProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.price.PriceFormatterFactory.create(currencySettingsProvider,
                numberFormatProvider));
        // factory() takes no inputs.
        transferLineProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.stops.StopCounterFactory.factory());
        trackerConfigProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.analytics.tracking.EventNamerFactory.create());
        // Combines the Application with trackerConfigProvider, which is assigned on the line
        // before.
        screenTrackerProvider = DoubleCheck.provider(com.lorvotix.avia.analytics.AnalyticsTracker_Factory.create(applicationProvider, trackerConfigProvider));
        // Has no inputs. Its field is declared as a raw Provider.
        trackerSenderProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsSenderFactory.create());
        appVersionProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.appinfo.PushTokenReaderFactory.create());
        // Built from the Application and read only as an input of the event tracker below.
        appInfoProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.appinfo.MarketNameProviderFactory.create(applicationProvider));
        // The argument created by create() is a fresh factory passed directly, not a field, so no other
        // provider shares it.
        eventTrackerProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTrackerFactory.create(trackerSenderProvider,
                trackerConfigProvider, com.lorvotix.logic.business.entity.analytics.tracking.PayloadRulesFactory.create(), appStateProvider, appVersionProvider,
                appInfoProvider));
        // Depends only on the Application. It is assigned before searchResultsProvider and before
        // any nested component can read session state.
        searchStateProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.session.provider.SessionStorageFactory.create(applicationProvider));
        // Wraps searchStateProvider, so the results loader and everything built on it share this
        // component's one session storage.
        searchResultsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.search2.ItemsLoaderFactory.create(searchStateProvider));
        // The next two lines each take the provider assigned just before them, so these three
        // lines must stay in this order.
        httpClientProvider = DoubleCheck.provider(com.lorvotix.logic.payment.PreferencesFactory.create(applicationProvider));
        // Built from httpClientProvider. Besides feeding apiServiceProvider, it is passed directly
        // to seat, baggage, passenger form, bonus and payment factories.
        retrofitProvider = DoubleCheck.provider(com.lorvotix.logic.payment.ApiConfigFactory.create(httpClientProvider));
        // Takes both the Application and retrofitProvider. The price calculators below read it, so
        // it has to be assigned before them.
        apiServiceProvider = DoubleCheck.provider(com.lorvotix.logic.payment.ApiClientFactory.create(applicationProvider, retrofitProvider));
        // Uses the of() factory method rather than create().
        schedulerProvider = DoubleCheck.provider(com.lorvotix.logic.airline.NetworkCheckerFactory.of(applicationProvider));
        // Has no inputs. The filter fragment components read this single instance from many
        // providers.
        filterStateProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.filter.finder.FilterFinderFactory.create());
        // The builder always supplies this module by the time initialize() runs, because build() fills
        // in a default when none was set. The same holds for the sort storage module.
        filterStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.airport.cache.AirportModuleProvideFactory.create(builder.filterStorageModule,
                applicationProvider, preferencesProvider));
        // Has no inputs, and is consumed by the six range source factories of
        // FilterFragmentComponent.
        filterItemFactoryProvider = DoubleCheck.provider(com.lorvotix.logic.search.airports.AirportItemConverterFactory.create());
        sortStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.airline.storage.AirlineStoreProviderFactory.create(builder.sortStorageModule,
                applicationProvider, preferencesProvider));
        // Uses of() with no inputs, and is consumed by the filter's sort settings provider.
        sortProvider = DoubleCheck.provider(com.lorvotix.logic.airline.NameCollectorFactory.of());
        // A raw provider with no inputs, passed to the filter's sort source.
        sortOptionsProvider = DoubleCheck.provider(com.lorvotix.logic.booking.airlines.AirlineItemBuilderFactory.create());
        // Obtained through getInstance(), and read by airportsSourceProvider in
        // FilterFragmentComponent.
        filterRangeSourceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.sorting.sorter.FareSorterFactory.getInstance());
        // Obtained through getInstance(), and read by priceRangeSourceProvider in
        // FilterFragmentComponent.
        filterLimitSourceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.sorting.sorter.PriceSorterFactory.getInstance());
        // Built from the Application, and assigned before the next line, which reads it.
        currencyListProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.currency.CurrencyProviderFactory.create(applicationProvider));
        // Combines the currency settings and currency list assigned above.
        currencyPickerSourceProvider = DoubleCheck.provider(com.lorvotix.logic.booking.confirm.build.IndexFinderFactory.create(currencySettingsProvider,
                currencyListProvider));
        // Built from the Application, and assigned before authRepositoryProvider, which takes it
        // on the next line.
        userStoreProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.user.token.TokenStorageFactory.create(applicationProvider));
        // Combines preferences and token storage. The bonus repositories built in the nested
        // components pass it on.
        authRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.bonus.BonusLoaderFactory.create(preferencesProvider, userStoreProvider));
        // Built from the Application, and consumed only by the profile tab's dialer presenter.
        profileTabSourceProvider = DoubleCheck.provider(com.lorvotix.logic.business.callbacks.profile.SipSupportFactory.create(applicationProvider));
        // factory() takes no inputs. Scoping it here gives each injected service view the same
        // holder.
        servicesBusProvider = DoubleCheck.provider(com.lorvotix.avia.additionalservices.VisaDialogListenerHolderFactory.factory());
        // Built from the Application. orderStateProvider and three price-related providers read it
        // afterwards.
        orderStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.price.config.PaymentCurrenciesFactory.create(applicationProvider));
        // Reads orderStorageProvider from the previous line.
        orderStateProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.price.currency.DefaultCurrencyProviderFactory.create(orderStorageProvider));
        // Not wrapped in DoubleCheck. The factory from AmountAdderFactory.create() is made inline
        // and kept only inside this provider.
        priceItemFactoryProvider = com.lorvotix.logic.business.entity.price.amount.merge.MapMergerFactory.create(
                com.lorvotix.logic.business.entity.price.amount.merge.AmountAdderFactory.create());
        // A scoped wrapper over priceItemFactoryProvider. The ticket, service and total price
        // providers share the merger it yields.
        priceItemMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.price.amount.merge.TotalMergerFactory.create(priceItemFactoryProvider));
        // Reads apiServiceProvider and priceItemMapperProvider, both assigned earlier.
        ticketPriceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.price.ServicePriceFactory.create(apiServiceProvider,
                priceItemMapperProvider));
        // Takes the same two inputs as ticketPriceProvider but a different factory.
        servicePriceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.price.RatePriceFactory.create(apiServiceProvider,
                priceItemMapperProvider));
        // Takes order storage and the api service. Unlike the two lines above, it does not use the
        // merger.
        baggagePriceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.price.TotalPriceFactory.create(orderStorageProvider,
                apiServiceProvider));
        // Left unscoped, so each get() goes back to QuoteBuilderFactory with the api service, the
        // price formatter and the default currency provider.
        totalPriceSourceProvider = com.lorvotix.logic.business.entity.quote.provider.QuoteBuilderFactory.create(apiServiceProvider, priceFormatterProvider,
                orderStateProvider);
        // Takes the same two inputs as baggagePriceProvider.
        insurancePriceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.price.FeePriceFactory.create(orderStorageProvider,
                apiServiceProvider));
        // Placed after each of its provider inputs. totalPriceProvider receives seven providers,
        // with apiServiceProvider first and insurancePriceProvider last.
        totalPriceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.price.PriceCalculatorFactory.create(apiServiceProvider,
                ticketPriceProvider, servicePriceProvider, baggagePriceProvider, totalPriceSourceProvider,
                priceItemMapperProvider, insurancePriceProvider));
        // Built from the Application. It is read by the insurance price loader and booking
        // presenter in InsuranceComponent.
        insuranceStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.insurance.cache.InsuranceStoreFactory.create(applicationProvider));
        // Uses of() with no inputs. The cache validator of each baggage chain takes it.
        baggageConfigProvider = DoubleCheck.provider(com.lorvotix.logic.airline.ParserFactory.of());
        // Built on retrofitProvider, as is seatSelectionApiProvider two lines below.
        seatMapApiProvider = DoubleCheck.provider(com.lorvotix.logic.factories.FareCalculatorFactory.create(retrofitProvider));
        seatMapMapperProvider = DoubleCheck.provider(com.lorvotix.logic.factories.DefaultSettingsFactory.create());
        seatSelectionApiProvider = DoubleCheck.provider(com.lorvotix.logic.factories.BookingApiFactory.create(retrofitProvider));
        // Built from preferences only.
        bookingsStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.booking.AviaBookingRepositoryFactory.create(preferencesProvider));
        detailsFormatterProvider = DoubleCheck.provider(com.lorvotix.logic.airline.ListUtilsFactory.of());
        optionsConfigProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.validation.BlankCheckerFactory.create());
        // Takes optionsConfigProvider from the line above.
        optionsSourceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.pairing.FlightValidatorFactory.create(optionsConfigProvider));
        // factory() takes no inputs. The pair resolver in FlightDetailsComponent reads it with
        // optionsSourceProvider.
        optionsMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.pairing.FlightFinderFactory.factory());
        // Built on apiServiceProvider. The payment and fare-condition components pass it on.
        fareConditionsApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.fareconditions.source.AuthCheckerFactory.create(apiServiceProvider));
        passengerFieldsFactoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.passenger.edit.document.check.DocumentValidatorFactory.create());
        // Reads passengerFieldsFactoryProvider, assigned on the previous line, together with the
        // api service.
        passengerFieldsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.passenger.edit.document.check.DocumentCheckFactory.create(apiServiceProvider,
                passengerFieldsFactoryProvider));
        // instance() takes no inputs.
        savedPassengersProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.passenger.PassengerFormFactory.instance());
        // Combines preferences and token storage.
        passengerListSourceProvider = DoubleCheck.provider(com.lorvotix.logic.passengers.load.PassengerRepositoryFactory.create(preferencesProvider,
                userStoreProvider));
        // Reads only currencySettingsProvider.
        baggageFormatterProvider = DoubleCheck.provider(com.lorvotix.logic.price.PriceLookupFactory.create(currencySettingsProvider));
        // Reads the api service and the order storage.
        priceCardSourceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.ticket.availability.AvailabilityCheckerFactory.create(apiServiceProvider,
                orderStorageProvider));
        // Reads only orderStorageProvider.
        priceCardStateProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.price.currency.CurrencySpinnerHelperFactory.create(orderStorageProvider));
        // getInstance() takes no inputs.
        paymentMethodsProvider = DoubleCheck.provider(com.lorvotix.logic.checkout.state.PaymentStateFactory.getInstance());
        // Built on searchStateProvider. seatsBaggageProvider three lines below depends on it.
        baggageOptionsProvider = DoubleCheck.provider(com.lorvotix.logic.passengers.store.SearchSessionFactory.create(searchStateProvider));
        // Built on retrofitProvider, and read only by the next line.
        seatsApiProvider = DoubleCheck.provider(com.lorvotix.logic.factories.TicketRepositoryFactory.create(retrofitProvider));
        // Reads seatsApiProvider from the line above.
        seatsSourceProvider = DoubleCheck.provider(com.lorvotix.logic.factories.BookingControllerFactory.create(seatsApiProvider));
        // Reads baggageOptionsProvider, so it must stay after that assignment.
        seatsBaggageProvider = DoubleCheck.provider(com.lorvotix.logic.factories.SeatMapLoaderFactory.create(baggageOptionsProvider));
        // Reads sortStorageProvider, the same store that the filter's sort settings use.
        recommendationStorageProvider = DoubleCheck.provider(com.lorvotix.logic.airline.FlightMapperFactory.of(sortStorageProvider));
        // Reads preferencesProvider only.
        recommendationPrefsProvider = DoubleCheck.provider(com.lorvotix.logic.airline.EntityMapperFactory.of(preferencesProvider));
        // Combines the two providers above, and is the last assignment because it depends on both.
        recommendationRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.airline.CompositeServiceFactory.of(recommendationStorageProvider,
                recommendationPrefsProvider));
    }

    /**
     * Returns a new component on each call. The service injected through it gets a validity
     * checker built on appStateProvider, validityCheckerProvider and validityStorageProvider.
     */
    @Override
    public com.lorvotix.avia.valid.app.AppValidityServiceComponent appValidityServiceComponent() {
        return new AppValidityComponent();
    }

    /**
     * The returned component injects the recommendation card adapter and the arrow line container.
     * It also creates the activity and fragment subcomponents for the recommendations list.
     */
    @Override
    public com.lorvotix.avia.recomendation.RecommendationComponent bookingComponent() {
        return new RecommendationListComponent();
    }

    /**
     * The returned component injects SearchActivity and creates search fragment components through
     * its own plus(...) method, which needs two modules.
     */
    @Override
    public com.lorvotix.avia.search.SearchActivityComponent searchActivityComponent() {
        return new SearchComponent();
    }

    /**
     * The returned component injects HistoryFragment with the two tracker providers only.
     */
    @Override
    public com.lorvotix.avia.di.InjectionComponent fragmentComponent() {
        return new BaseScreenComponent();
    }

    /**
     * The returned component has no state of its own. Each filter fragment or currency picker
     * subcomponent it creates builds its providers anew.
     */
    @Override
    public com.lorvotix.avia.filter.FilterComponent getFilterComponent() {
        return new FilterComponent();
    }

    /**
     * Each call builds its own scoped user profile storage and login flow. These objects are not
     * shared with the sign-up or quick login components.
     */
    @Override
    public com.lorvotix.avia.login.SignInFragmentSubcomponent signInComponent() {
        return new SignInComponent();
    }

    /**
     * Each call builds its own scoped sign-up validator, interactor and user profile storage.
     */
    @Override
    public com.lorvotix.avia.login.SignUpFragmentSubcomponent getSignUpComponent() {
        return new SignUpComponent();
    }

    /**
     * The returned component wires sign-in, social token, e-mail check and sign-up presenters into
     * a single layout. Its scoped objects are separate from those of SignInComponent and
     * SignUpComponent.
     */
    @Override
    public com.lorvotix.avia.login.quick.QuickLoginComponent quickLoginComponent() {
        return new QuickLoginComponent();
    }

    /**
     * The returned component gives the fragment an unscoped presenter built on schedulerProvider.
     */
    @Override
    public com.lorvotix.avia.login.RestorePasswordFragmentSubcomponent restorePasswordComponent() {
        return new RestorePasswordComponent();
    }

    /**
     * The returned component gives the fragment an unscoped presenter built on schedulerProvider.
     */
    @Override
    public com.lorvotix.avia.login.RestorePasswordCodeFragmentSubcomponent restorePasswordCodeComponent() {
        return new RestorePasswordCodeComponent();
    }

    /**
     * The plus(...) overloads are told apart by parameter type. The module must not be null, or
     * ProfileComponent's constructor throws.
     */
    @Override
    public com.lorvotix.avia.profile.ProfileFragmentComponent plus(com.lorvotix.logic.business.entity.account.PresenterModule profileModule) {
        return new ProfileComponent(profileModule);
    }

    /**
     * Each call builds a new bonus syncer and dialer presenter scoped to the returned component.
     */
    @Override
    public com.lorvotix.avia.tabprofile.ProfileTabSubcomponent profileTabSubcomponent() {
        return new ProfileTabComponent();
    }

    /**
     * The returned component injects insurance item views, the services adapter and seat views. It
     * also creates the services container, insurance and services subcomponents, and the services
     * container subcomponents read its paymentSettingsProvider.
     */
    @Override
    public com.lorvotix.avia.additionalservices.AdditionalServicesSubcomponent additionalServicesComponent() {
        return new AdditionalServicesComponent();
    }

    /**
     * Each call rebuilds the baggage storage chain and seat providers for the seat map screen it
     * injects.
     */
    @Override
    public com.lorvotix.avia.additionalservices.seats.SeatMapComponent seatMapComponent() {
        return new SeatMapComponent();
    }

    /**
     * The returned component injects adapters directly and creates bookings fragment components on
     * demand.
     */
    @Override
    public com.lorvotix.avia.booking.BookingsAdapterComponent bookingsAdapterComponent() {
        return new BookingsComponent();
    }

    @Override
    public com.lorvotix.avia.booking.BookingComponent getBookingComponent() {
        return new BookingComponent();
    }

    /**
     * The returned component exposes its scoped UserNameProvider through getDependencies() and
     * creates the fragment and option view subcomponents.
     */
    @Override
    public com.lorvotix.avia.recomendation.details.FlightDetailsComponent getFlightDetailsComponent() {
        return new FlightDetailsComponent();
    }

    @Override
    public com.lorvotix.avia.recomendation.details.aboutfarefamilies.AboutFareFamiliesSubcomponent getAboutFareFamiliesSubcomponent() {
        return new AboutFareFamiliesComponent();
    }

    /**
     * Each call builds new scoped fare condition storage, cache, selector and presenters for one
     * container fragment.
     */
    @Override
    public com.lorvotix.avia.farecondition.FareConditionContainerSubcomponent fareConditionContainerSubcomponent() {
        return new FareConditionComponent();
    }

    /**
     * Each call starts a new baggage chain scoped to the returned component, in addition to the
     * passenger form objects.
     */
    @Override
    public com.lorvotix.avia.passenger.container.PassengerContainerSubcomponent passengerContainerSubcomponent() {
        return new PassengerContainerComponent();
    }

    /**
     * The module must not be null, or InputPassengerComponent's constructor throws
     * NullPointerException before any provider is created.
     */
    @Override
    public com.lorvotix.avia.passenger.input.InputPassengerSubcomponent plus(com.lorvotix.logic.business.booking.passenger.module.PassengerModule inputPassengerModule) {
        return new InputPassengerComponent(inputPassengerModule);
    }

    /**
     * The returned component builds its checker module internally, so the caller passes nothing.
     */
    @Override
    public com.lorvotix.avia.passenger.saved.ChoosePassengerSubcomponent choosePassengerComponent() {
        return new ChoosePassengerComponent();
    }

    /**
     * The six modules are forwarded in the same order. A null one makes PriceCardComponent's
     * constructor throw before initialize() runs.
     */
    @Override
    public com.lorvotix.avia.payment.PriceCardSubcomponent plus(com.lorvotix.logic.business.entity.quote.fare.FareModule ticketPriceModule,
            com.lorvotix.logic.business.entity.quote.booking.BookingModule servicePriceModule,
            com.lorvotix.logic.business.entity.quote.api.ApiModule feePriceModule,
            com.lorvotix.logic.business.entity.ticket.presenter.PresenterModule totalPriceModule,
            com.lorvotix.logic.business.entity.quote.currency.CurrencyModule baggagePriceModule,
            com.lorvotix.logic.business.entity.quote.item.ItemModule insurancePriceModule) {
        return new PriceCardComponent(ticketPriceModule, servicePriceModule, feePriceModule, totalPriceModule,
                baggagePriceModule, insurancePriceModule);
    }

    @Override
    public com.lorvotix.avia.payment.PaymentComponent paymentComponent() {
        return new PaymentComponent();
    }

    /**
     * The returned component injects both UserBonusesService and BonusesCV.
     */
    @Override
    public com.lorvotix.avia.appcomponents.AppServicesComponent getAppServicesComponent() {
        return new AppComponentsComponent();
    }

    /**
     * The returned component injects ProfileActivity with two unscoped storages.
     */
    @Override
    public com.lorvotix.avia.profile.ProfileActivityComponent profileActivityComponent() {
        return new ProfileActivityComponent();
    }

    /**
     * The returned component injects both BonusFragment and OtpBonusesFragment, and only the
     * BonusFragment presenter is scoped.
     */
    @Override
    public com.lorvotix.avia.bonuses.BonusComponent bonusComponent() {
        return new BonusesComponent();
    }

    @Override
    public com.lorvotix.avia.additionalservices.baggage.BaggagePassengersSubcomponent baggagePassengersComponent() {
        return new PassengersCvComponent();
    }

    @Override
    public com.lorvotix.avia.passenger.user.PassengerComponent passengerComponent() {
        return new PassengerUserComponent();
    }

    /**
     * The returned component injects PassengerContainerActivity through its own baggage chain.
     * PassengerContainerComponent builds an injector with the same inputs, so the activity can be
     * wired from either component.
     */
    @Override
    public com.lorvotix.avia.additionalservices.baggage.PassengerContainerSubcomponent getBaggageService() {
        return new BaggagePassengerContainerComponent();
    }

    /**
     * The returned component gives DirectionFragment an unscoped presenter built on
     * schedulerProvider.
     */
    @Override
    public com.lorvotix.avia.direction.DirectionSubcomponent getDirectionSubcomponent() {
        return new DirectionComponent();
    }

    /**
     * The returned component injects both AvailableBaggageItemCV and
     * ChooseBaggageNonScrollableAdapter.
     */
    @Override
    public com.lorvotix.avia.additionalservices.baggage.AvailableBaggageSubcomponent availableBaggageSubcomponent() {
        return new BaggageItemComponent();
    }

    /**
     * Each call rebuilds the whole baggage chain for one ChooseBaggageActivity.
     */
    @Override
    public com.lorvotix.avia.additionalservices.baggage.ChooseBaggageActivitySubcomponent getBaggageCalculator() {
        return new ChooseBaggageComponent();
    }

    /**
     * Each call builds new scoped totals and selection objects for the adapters injected through
     * it.
     */
    @Override
    public com.lorvotix.avia.additionalservices.passenger.cv.baggage.BaggagePassengerAdapterSubcomponent baggagePassengerAdapterComponent() {
        return new BaggagePassengerAdapterComponent();
    }

    /**
     * The returned component injects SeatPassengersAdapter with the app-scoped price formatter
     * only.
     */
    @Override
    public com.lorvotix.avia.additionalservices.passenger.cv.seatmap.SeatPassengersSubcomponent seatPassengersSubcomponent() {
        return new SeatPassengersAdapterComponent();
    }

    @Override
    public com.lorvotix.avia.rate.RateDialogSubcomponent rateDialogSubcomponent() {
        return new AppSettingsComponent();
    }

    @Override
    public com.lorvotix.avia.recomendation.FlightSegmentComponent airlineComponent() {
        return new RecommendationStoreComponent();
    }

    /**
     * The returned component wires a registration presenter from a page loader and a loyalty
     * request source.
     */
    @Override
    public com.lorvotix.avia.otpbonuses.OtpRegistrationComponent otpRegistrationComponent() {
        return new OtpBonusesRequestComponent();
    }

    /**
     * The returned component wires add-card and delete-card presenters over one bonuses repository
     * factory.
     */
    @Override
    public com.lorvotix.avia.otpbonuses.OtpSettingsComponent otpSettingsComponent() {
        return new OtpBonusesConfirmComponent();
    }

    /**
     * The returned component injects OtpCardDialogFragment with a single unscoped checker.
     */
    @Override
    public com.lorvotix.avia.otpbonuses.OtpSubcomponent otpSubcomponent() {
        return new OtpBonusesComponent();
    }

    /**
     * Nothing in this component is wrapped in DoubleCheck, so each get() on otpStateProvider goes
     * back to its factory.
     */
    private final class OtpBonusesComponent implements com.lorvotix.avia.otpbonuses.OtpSubcomponent {
        private Provider<com.lorvotix.logic.bonuscards.CardNumberChecker> otpStateProvider;
        private MembersInjector<com.lorvotix.avia.otpbonuses.OtpCardDialogFragment> otpBonusesMembersInjector;

        private OtpBonusesComponent() {
            initialize();
        }

        private void initialize() {
            // The inner search API factory is created inline and held nowhere else.
            // OtpBonusesRequestComponent creates its own separately.
            otpStateProvider = com.lorvotix.logic.bonuscards.SearchRepositoryFactory.create(com.lorvotix.logic.bonuscards.SearchApiFactory.create());
            // The injector receives only otpStateProvider, which must be assigned on the line
            // above.
            otpBonusesMembersInjector = com.lorvotix.avia.otpbonuses.BonusFragmentMembersInjector.create(otpStateProvider);
        }

        @Override
        public void inject(com.lorvotix.avia.otpbonuses.OtpCardDialogFragment target) {
            otpBonusesMembersInjector.injectMembers(target);
        }
    }

    /**
     * Builds its bonus and OTP storages per component, separate from those in other components. A
     * new otpSettingsComponent() call gives a new set.
     */
    private final class OtpBonusesConfirmComponent implements com.lorvotix.avia.otpbonuses.OtpSettingsComponent {
        private Provider<com.lorvotix.logic.bonuses.BonusesStorage> bonusStorageProvider;
        private Provider<com.lorvotix.logic.bonuscards.OtpBonusesStorage> otpStorageProvider;
        private Provider<com.lorvotix.logic.bonuses.BonusesRepository> bonusRepositoryProvider;
        private Provider<com.lorvotix.logic.bonuscards.SavedCardsProvider> otpCodeProvider;
        private Provider<com.lorvotix.logic.bonuscards.LoyaltyRequest> otpApiProvider;
        private Provider<com.lorvotix.logic.bonuscards.AddCardPresenter> otpConfirmProvider;
        private Provider<com.lorvotix.logic.bonuscards.DeleteCardPresenter> otpResendProvider;
        private MembersInjector<com.lorvotix.avia.otpbonuses.OtpSettingsFragment> confirmMembersInjector;

        private OtpBonusesConfirmComponent() {
            initialize();
        }

        /**
         * bonusRepositoryProvider needs both storages first, and otpApiProvider must exist before
         * the two presenters that take it, so the order of these lines matters.
         */
        private void initialize() {
            // Unscoped, so each get() by the bonuses repository factory goes back to
            // BonusesStorageFactory.
            bonusStorageProvider = com.lorvotix.logic.bonuses.BonusesStorageFactory.create(applicationProvider);
            otpStorageProvider = com.lorvotix.logic.bonuscards.AppStorageFactory.create(applicationProvider);
            // Combines the app-scoped authRepositoryProvider with the two storages above. It is
            // unscoped, so the three presenters built on it are not guaranteed one shared
            // repository.
            bonusRepositoryProvider = com.lorvotix.logic.bonuses.BonusesRepositoryFactory.create(authRepositoryProvider, bonusStorageProvider,
                    otpStorageProvider);
            otpCodeProvider = com.lorvotix.logic.bonuscards.SearchAutocompleteFactory.create(bonusRepositoryProvider);
            // Pairs preferences with token storage. The same pairing is built independently in
            // other bonus components.
            otpApiProvider = com.lorvotix.logic.bonuscards.SearchStateFactory.create(preferencesProvider, userStoreProvider);
            // Shares otpApiProvider and bonusRepositoryProvider with otpResendProvider on the next
            // line.
            otpConfirmProvider = com.lorvotix.logic.bonuscards.SearchResultsPresenterFactory.create(otpApiProvider, bonusRepositoryProvider);
            otpResendProvider = com.lorvotix.logic.bonuscards.SearchSuggestionsFactory.create(otpApiProvider, bonusRepositoryProvider);
            // The three presenter providers are passed in the order the injector expects: saved
            // cards, add card, delete card.
            confirmMembersInjector = com.lorvotix.avia.otpbonuses.BonusScreenMembersInjector.create(otpCodeProvider, otpConfirmProvider, otpResendProvider);
        }

        @Override
        public void inject(com.lorvotix.avia.otpbonuses.OtpSettingsFragment target) {
            confirmMembersInjector.injectMembers(target);
        }
    }

    /**
     * Wires one registration presenter from a form validator and a loyalty request source. None of
     * these providers is scoped.
     */
    private final class OtpBonusesRequestComponent implements com.lorvotix.avia.otpbonuses.OtpRegistrationComponent {
        private Provider<com.lorvotix.logic.bonuscards.FormValidator> otpRequestSourceProvider;
        private Provider<com.lorvotix.logic.bonuscards.LoyaltyRequest> otpApiProvider;
        private Provider<com.lorvotix.logic.bonuscards.RegistrationPresenter> otpRequestProvider;
        private MembersInjector<com.lorvotix.avia.otpbonuses.OtpRegistrationFragment> requestMembersInjector;

        private OtpBonusesRequestComponent() {
            initialize();
        }

        private void initialize() {
            // Like OtpBonusesComponent, this creates its own inline search API factory.
            otpRequestSourceProvider = com.lorvotix.logic.bonuscards.SearchPageLoaderFactory.create(com.lorvotix.logic.bonuscards.SearchApiFactory.create());
            otpApiProvider = com.lorvotix.logic.bonuscards.SearchStateFactory.create(preferencesProvider, userStoreProvider);
            // Requires both providers above to be assigned first.
            otpRequestProvider = com.lorvotix.logic.bonuscards.SearchPagerFactory.create(otpRequestSourceProvider, otpApiProvider);
            requestMembersInjector = com.lorvotix.avia.otpbonuses.BonusDialogMembersInjector.create(otpRequestProvider);
        }

        @Override
        public void inject(com.lorvotix.avia.otpbonuses.OtpRegistrationFragment target) {
            requestMembersInjector.injectMembers(target);
        }
    }

    /**
     * The only path to the app-scoped recommendationRepositoryProvider. Every target injected
     * through any airlineComponent() call works on that one repository.
     */
    private final class RecommendationStoreComponent implements com.lorvotix.avia.recomendation.FlightSegmentComponent {
        private Provider<com.lorvotix.logic.airline.AirlinePresenter> recommendationsProvider;
        private MembersInjector<com.lorvotix.avia.recomendation.FlightSegmentView> recommendationMembersInjector;

        private RecommendationStoreComponent() {
            initialize();
        }

        private void initialize() {
            // Unscoped, so each get() builds the presenter through ServiceFactory, but every
            // presenter is built on the app-scoped repository.
            recommendationsProvider = com.lorvotix.logic.airline.ServiceFactory.of(recommendationRepositoryProvider);
            // The view receives only the presenter provider.
            recommendationMembersInjector = com.lorvotix.avia.recomendation.FlightSegmentViewMembersInjector.create(recommendationsProvider);
        }

        @Override
        public void inject(com.lorvotix.avia.recomendation.FlightSegmentView target) {
            recommendationMembersInjector.injectMembers(target);
        }
    }

    /**
     * settingsProvider is scoped per component, so two rateDialogSubcomponent() calls give two settings objects over
     * unscoped storage.
     */
    private final class AppSettingsComponent implements com.lorvotix.avia.rate.RateDialogSubcomponent {
        private Provider<com.lorvotix.logic.rateapp.RateAppStorage> settingsStorageProvider;
        private Provider<com.lorvotix.logic.rateapp.RateAppCounter> settingsProvider;
        private MembersInjector<com.lorvotix.avia.rate.RateAppDialog> settingsMembersInjector;

        private AppSettingsComponent() {
            initialize();
        }

        private void initialize() {
            // Unscoped storage built from the Application.
            settingsStorageProvider = com.lorvotix.logic.rateapp.StorageFactory.create(applicationProvider);
            // The counter is created on its first get() from settingsStorageProvider and is then
            // kept for the life of this component.
            settingsProvider = DoubleCheck.provider(com.lorvotix.logic.rateapp.CacheFactory.create(settingsStorageProvider));
            // The dialog receives the scoped counter, so dialogs injected through one component
            // share it.
            settingsMembersInjector = com.lorvotix.avia.rate.RateAppDialog_MembersInjector.create(settingsProvider);
        }

        @Override
        public void inject(com.lorvotix.avia.rate.RateAppDialog target) {
            settingsMembersInjector.injectMembers(target);
        }
    }

    /**
     * Holds no providers of its own and injects each adapter with the app-scoped price formatter.
     */
    private final class SeatPassengersAdapterComponent
            implements com.lorvotix.avia.additionalservices.passenger.cv.seatmap.SeatPassengersSubcomponent {
        private MembersInjector<SeatPassengersAdapter> adapterMembersInjector;

        private SeatPassengersAdapterComponent() {
            initialize();
        }

        private void initialize() {
            // priceFormatterProvider is app-scoped, so adapters from separate components still
            // share one formatter.
            adapterMembersInjector = com.lorvotix.avia.additionalservices.passenger.cv.seatmap.SeatPassengersAdapter_MembersInjector.create(priceFormatterProvider);
        }

        @Override
        public void injectAdapter(SeatPassengersAdapter adapter) {
            adapterMembersInjector.injectMembers(adapter);
        }
    }

    /**
     * The selection and passenger providers are scoped to this component. Each
     * baggagePassengerAdapterComponent() call gives a new component, so adapters injected through
     * different components do not share those objects.
     */
    private final class BaggagePassengerAdapterComponent
            implements com.lorvotix.avia.additionalservices.passenger.cv.baggage.BaggagePassengerAdapterSubcomponent {
        private Provider<com.lorvotix.logic.price.totals.TotalsCalculator> baggageSelectionProvider;
        private Provider<com.lorvotix.logic.price.services.PassengerSelectionUpdater> baggagePassengerProvider;
        private MembersInjector<BaggagePassengerAdapter> adapterMembersInjector;

        private BaggagePassengerAdapterComponent() {
            initialize();
        }

        private void initialize() {
            // Combines the app-scoped api service with the app-scoped price lookup.
            baggageSelectionProvider = DoubleCheck.provider(com.lorvotix.logic.price.totals.TotalsCalculatorFactory.create(apiServiceProvider,
                    baggageFormatterProvider));
            // Built from the api service only. PassengersCvComponent builds its own separate
            // instance of the same type.
            baggagePassengerProvider = DoubleCheck.provider(com.lorvotix.logic.price.services.PassengerSelectionUpdaterFactory.create(apiServiceProvider));
            // The totals calculator and then the selection updater are passed in that order.
            adapterMembersInjector = com.lorvotix.avia.additionalservices.passenger.cv.baggage.BaggagePassengerAdapterMembersInjector.create(baggageSelectionProvider,
                    baggagePassengerProvider);
        }

        @Override
        public void inject(BaggagePassengerAdapter adapter) {
            adapterMembersInjector.injectMembers(adapter);
        }
    }

    /**
     * Builds a full baggage chain for one ChooseBaggageActivity. Storage feeds the cache, the
     * cache and a validator feed the local source, and a remote source uses session, retrofit and
     * preferences. A repository joins the local and remote sources, a grouper combines search
     * results with the api service, an interactor joins the repository and grouper, and a loader
     * adds the api service on top. Every link is scoped here, so this chain is separate from the
     * identical chains built in other components.
     */
    private final class ChooseBaggageComponent implements com.lorvotix.avia.additionalservices.baggage.ChooseBaggageActivitySubcomponent {
        private Provider baggageStorageProvider;
        private Provider baggageCacheProvider;
        private Provider baggageConfigSourceProvider;
        private Provider baggageLocalSourceProvider;
        private Provider baggageRemoteSourceProvider;
        private Provider baggageRepositoryProvider;
        private Provider baggageSearchSourceProvider;
        private Provider<com.lorvotix.logic.ancillary.ServiceOptionsLoader> baggageInteractorProvider;
        private Provider<com.lorvotix.logic.price.services.PassengerServiceLoader> chooseBaggageProvider;
        private MembersInjector<ChooseBaggageActivity> activityMembersInjector;

        private ChooseBaggageComponent() {
            initialize();
        }

        private void initialize() {
            // The first link of the chain. Each later line reads providers assigned above it, so
            // the order must be kept.
            baggageStorageProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceStorageFactory.create(applicationProvider));
            // Wraps the storage from the previous line.
            baggageCacheProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceStoreFactory.create(baggageStorageProvider));
            // Built on the app-scoped baggageConfigProvider.
            baggageConfigSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.CacheValidatorFactory.create(baggageConfigProvider));
            // Receives the cache, the validator, session state and the api service, in that order.
            baggageLocalSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceCacheFactory.create(baggageCacheProvider,
                    baggageConfigSourceProvider, searchStateProvider, apiServiceProvider));
            // Built only from app-scoped inputs, so it does not depend on the storage links above.
            baggageRemoteSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.AncillaryServicesLoaderFactory.create(searchStateProvider,
                    retrofitProvider, preferencesProvider));
            // Joins the local and remote sources built on the two lines above.
            baggageRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceLoaderFactory.create(baggageLocalSourceProvider,
                    baggageRemoteSourceProvider));
            // Combines the app-scoped search results with the api service.
            baggageSearchSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceGrouperFactory.create(searchResultsProvider,
                    apiServiceProvider));
            // Joins the repository and the grouper, and must come after both.
            baggageInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceOptionsLoaderFactory.create(baggageRepositoryProvider,
                    baggageSearchSourceProvider));
            // The only provider the activity's injector takes from this chain.
            chooseBaggageProvider = DoubleCheck.provider(com.lorvotix.logic.price.services.PassengerServiceLoaderFactory.create(baggageInteractorProvider,
                    apiServiceProvider));
            // The activity also receives session state directly, in addition to the loader.
            activityMembersInjector = com.lorvotix.avia.additionalservices.baggage.ChooseBaggageActivityMembersInjector.create(chooseBaggageProvider,
                    searchStateProvider);
        }

        @Override
        public void injectChooseBaggageActivity(ChooseBaggageActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * baggageItemProvider is scoped here, so every AvailableBaggageItemCV injected through one
     * component shares one object. Views injected through separate availableBaggageSubcomponent()
     * calls do not share it.
     */
    private final class BaggageItemComponent implements com.lorvotix.avia.additionalservices.baggage.AvailableBaggageSubcomponent {
        private Provider<com.lorvotix.logic.business.entity.airport.cache.AirportRepository> storageReaderProvider;
        private Provider<com.lorvotix.logic.price.services.RouteFormatter> baggageItemProvider;
        private MembersInjector<AvailableBaggageItemCV> itemMembersInjector;
        private MembersInjector<ChooseBaggageNonScrollableAdapter> adapterMembersInjector;

        private BaggageItemComponent() {
            initialize();
        }

        private void initialize() {
            // Unscoped, so each get() goes back to AirportRepositoryFactory. BaggageItemComponent
            // is one of several components that build this same repository type.
            storageReaderProvider = com.lorvotix.logic.business.entity.airport.cache.AirportRepositoryFactory.create(applicationProvider, preferencesProvider);
            // Built on the repository above. DoubleCheck keeps one formatter per component.
            baggageItemProvider = DoubleCheck.provider(com.lorvotix.logic.price.services.RouteFormatterFactory.create(storageReaderProvider));
            itemMembersInjector = com.lorvotix.avia.additionalservices.baggage.AvailableBaggageItemCVMembersInjector.create(baggageItemProvider);
            // The adapter receives only the app-scoped price formatter and does not touch this
            // component's scoped formatter.
            adapterMembersInjector = com.lorvotix.avia.additionalservices.baggage.ChooseBaggageAdapterMembersInjector.create(priceFormatterProvider);
        }

        @Override
        public void injectAvailableBaggageItemCV(AvailableBaggageItemCV cv) {
            itemMembersInjector.injectMembers(cv);
        }

        @Override
        public void injectChooseBaggageNonScrollableAdapter(ChooseBaggageNonScrollableAdapter adapter) {
            adapterMembersInjector.injectMembers(adapter);
        }
    }

    /**
     * Gives DirectionFragment a presenter built on schedulerProvider. The presenter is unscoped,
     * so each get() goes back to its factory.
     */
    private final class DirectionComponent implements com.lorvotix.avia.direction.DirectionSubcomponent {
        private Provider<com.lorvotix.logic.business.flow.airport.AirportPresenter> directionInteractorProvider;
        private MembersInjector<DirectionFragment> fragmentMembersInjector;

        private DirectionComponent() {
            initialize();
        }

        private void initialize() {
            directionInteractorProvider = com.lorvotix.logic.business.flow.airport.AirportPresenter_Factory.create(schedulerProvider);
            // The fragment's injector receives only the presenter provider.
            fragmentMembersInjector = com.lorvotix.avia.direction.DirectionFragment_MembersInjector.create(directionInteractorProvider);
        }

        @Override
        public void injectFragment(DirectionFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Builds the baggage chain up to the interactor, then a scoped ServiceHolder for
     * PassengerContainerActivity. Its chain objects are separate from those of
     * ChooseBaggageComponent and the other components that build one.
     */
    private final class BaggagePassengerContainerComponent implements com.lorvotix.avia.additionalservices.baggage.PassengerContainerSubcomponent {
        private Provider baggageStorageProvider;
        private Provider baggageCacheProvider;
        private Provider baggageConfigSourceProvider;
        private Provider baggageLocalSourceProvider;
        private Provider baggageRemoteSourceProvider;
        private Provider baggageRepositoryProvider;
        private Provider baggageSearchSourceProvider;
        private Provider<com.lorvotix.logic.ancillary.ServiceOptionsLoader> baggageInteractorProvider;
        private MembersInjector<com.lorvotix.logic.price.holder.ServiceHolder> passengerBaggageMembersInjector;
        private Provider<com.lorvotix.logic.price.holder.ServiceHolder> passengerBaggageProvider;
        private MembersInjector<PassengerContainerActivity> activityMembersInjector;

        private BaggagePassengerContainerComponent() {
            initialize();
        }

        private void initialize() {
            // The first of eight chain links, each reading only providers assigned above it.
            baggageStorageProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceStorageFactory.create(applicationProvider));
            baggageCacheProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceStoreFactory.create(baggageStorageProvider));
            baggageConfigSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.CacheValidatorFactory.create(baggageConfigProvider));
            baggageLocalSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceCacheFactory.create(baggageCacheProvider,
                    baggageConfigSourceProvider, searchStateProvider, apiServiceProvider));
            baggageRemoteSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.AncillaryServicesLoaderFactory.create(searchStateProvider,
                    retrofitProvider, preferencesProvider));
            baggageRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceLoaderFactory.create(baggageLocalSourceProvider,
                    baggageRemoteSourceProvider));
            baggageSearchSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceGrouperFactory.create(searchResultsProvider,
                    apiServiceProvider));
            baggageInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceOptionsLoaderFactory.create(baggageRepositoryProvider,
                    baggageSearchSourceProvider));
            // Must exist before the next line, which hands it to ServiceHolderFactory.create
            // together with the same interactor provider.
            passengerBaggageMembersInjector = com.lorvotix.logic.price.holder.ServiceHolderMembersInjector.create(baggageInteractorProvider);
            // Scoped, so the activity's injector gets one holder per component.
            passengerBaggageProvider = DoubleCheck.provider(com.lorvotix.logic.price.holder.ServiceHolderFactory.create(
                    passengerBaggageMembersInjector, baggageInteractorProvider));
            // The two trackers, the holder, the api service and session state are passed in that
            // order.
            activityMembersInjector = com.lorvotix.avia.passenger.container.PassengerContainerActivityMembersInjector.create(screenTrackerProvider, eventTrackerProvider,
                    passengerBaggageProvider, apiServiceProvider, searchStateProvider);
        }

        @Override
        public void injectPassengerContainerActivity(PassengerContainerActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Holds no providers. Each passengerListComponent() call builds a new list component, and with it a new scoped
     * passenger repository.
     */
    private final class PassengerUserComponent implements com.lorvotix.avia.passenger.user.PassengerComponent {
        @Override
        public com.lorvotix.avia.passenger.user.PassengerListComponent passengerListComponent() {
            return new PassengerListComponent();
        }

        private final class PassengerListComponent implements com.lorvotix.avia.passenger.user.PassengerListComponent {
            private Provider<com.lorvotix.logic.passengers.load.PassengersPresenter> passengerListProvider;
            private Provider<com.lorvotix.logic.passengers.delete.PassengerDeleter> passengerApiProvider;
            private Provider<com.lorvotix.logic.feedback.presenter.FeedbackPresenter> passengerRepositoryProvider;
            private MembersInjector<PassengerListFragment> fragmentMembersInjector;

            private PassengerListComponent() {
                initialize();
            }

            private void initialize() {
                // Unscoped loader over the app-scoped passenger source.
                passengerListProvider = com.lorvotix.logic.passengers.load.PassengerLoaderFactory.create(passengerListSourceProvider);
                // Unscoped, so the feedback presenter factory may call it each time it needs a
                // deleter.
                passengerApiProvider = com.lorvotix.logic.passengers.delete.PassengerDeleterFactory.create(preferencesProvider, userStoreProvider);
                // Scoped per list component and built from the deleter and the scheduler.
                passengerRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.feedback.presenter.FeedbackPresenterFactory.create(passengerApiProvider,
                        schedulerProvider));
                // The loader comes first and the scoped presenter second, matching the injector's
                // parameter order.
                fragmentMembersInjector = com.lorvotix.avia.passenger.user.PassengerListMembersInjector.create(passengerListProvider,
                        passengerRepositoryProvider);
            }

            @Override
            public void inject(PassengerListFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    /**
     * One component serves both baggage and seat passenger views. Views injected through the same
     * component share its scoped baggage chain, while each baggagePassengersComponent() call on the
     * outer component builds a new one.
     */
    private final class PassengersCvComponent implements com.lorvotix.avia.additionalservices.baggage.BaggagePassengersSubcomponent {
        private Provider baggageStorageProvider;
        private Provider baggageCacheProvider;
        private Provider baggageConfigSourceProvider;
        private Provider baggageLocalSourceProvider;
        private Provider baggageRemoteSourceProvider;
        private Provider baggageRepositoryProvider;
        private Provider baggageSearchSourceProvider;
        private Provider<com.lorvotix.logic.ancillary.ServiceOptionsLoader> baggageInteractorProvider;
        private Provider<com.lorvotix.logic.price.totals.PassengerListPresenter> baggagePassengersProvider;
        private Provider<com.lorvotix.logic.price.services.PassengerSelectionUpdater> baggagePassengerProvider;
        private MembersInjector<BaggagePassengersCV> baggagePassengersMembersInjector;
        private Provider<com.lorvotix.logic.ancillary.SeatMapsLoader> seatsBaggageRepositoryProvider;
        private Provider<com.lorvotix.logic.factories.PairSupplier> seatPassengersSourceProvider;
        private Provider<com.lorvotix.logic.factories.PairPresenter> seatPassengersProvider;
        private Provider<com.lorvotix.logic.factories.PaymentSaver> seatApiSourceProvider;
        private Provider<com.lorvotix.logic.factories.SeatPairSaver> seatRepositoryProvider;
        private MembersInjector<SeatsPassengersCV> seatsPassengersMembersInjector;

        private PassengersCvComponent() {
            initialize();
        }

        private void initialize() {
            // The baggage chain here feeds both the baggage passenger presenter and the seat
            // passengers wiring, which links the two views' data sources within one component.
            baggageStorageProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceStorageFactory.create(applicationProvider));
            baggageCacheProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceStoreFactory.create(baggageStorageProvider));
            baggageConfigSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.CacheValidatorFactory.create(baggageConfigProvider));
            baggageLocalSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceCacheFactory.create(baggageCacheProvider,
                    baggageConfigSourceProvider, searchStateProvider, apiServiceProvider));
            baggageRemoteSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.AncillaryServicesLoaderFactory.create(searchStateProvider,
                    retrofitProvider, preferencesProvider));
            baggageRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceLoaderFactory.create(baggageLocalSourceProvider,
                    baggageRemoteSourceProvider));
            baggageSearchSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceGrouperFactory.create(searchResultsProvider,
                    apiServiceProvider));
            baggageInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceOptionsLoaderFactory.create(baggageRepositoryProvider,
                    baggageSearchSourceProvider));
            // Combines the app-scoped baggageOptionsProvider with this component's interactor.
            baggagePassengersProvider = DoubleCheck.provider(com.lorvotix.logic.price.totals.PassengerListPresenterFactory.create(baggageOptionsProvider,
                    baggageInteractorProvider));
            // A separate instance from the one in BaggagePassengerAdapterComponent, because each
            // component scopes its own.
            baggagePassengerProvider = DoubleCheck.provider(com.lorvotix.logic.price.services.PassengerSelectionUpdaterFactory.create(apiServiceProvider));
            // The list presenter and the selection updater are passed in that order.
            baggagePassengersMembersInjector = com.lorvotix.avia.additionalservices.passenger.cv.baggage.BaggagePassengersCVMembersInjector.create(
                    baggagePassengersProvider, baggagePassengerProvider);
            // Built on this component's baggage repository, so the seat wiring reads the same
            // repository as the baggage list.
            seatsBaggageRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.AncillaryServicesHelperFactory.create(baggageRepositoryProvider));
            // Unscoped. It combines app-scoped seat providers with the helper from the line above.
            seatPassengersSourceProvider = com.lorvotix.logic.factories.CheckoutFlowFactory.create(seatsSourceProvider, seatsBaggageRepositoryProvider,
                    seatsBaggageProvider);
            // Scoped, so the seats view gets one presenter per component even though its source is
            // unscoped.
            seatPassengersProvider = DoubleCheck.provider(com.lorvotix.logic.factories.CheckoutPresenterFactory.create(seatPassengersSourceProvider));
            // Unscoped gateway over the api service.
            seatApiSourceProvider = com.lorvotix.logic.factories.PaymentGatewayFactory.create(apiServiceProvider);
            // Unscoped router over the gateway above.
            seatRepositoryProvider = com.lorvotix.logic.factories.PaymentRouterFactory.create(seatApiSourceProvider);
            // The scoped presenter and the unscoped router are passed in that order.
            seatsPassengersMembersInjector = com.lorvotix.avia.additionalservices.passenger.cv.seatmap.SeatsPassengersCV_MembersInjector.create(
                    seatPassengersProvider, seatRepositoryProvider);
        }

        @Override
        public void injectBaggagePassengersCV(BaggagePassengersCV cv) {
            baggagePassengersMembersInjector.injectMembers(cv);
        }

        @Override
        public void injectSeatsPassengersCV(SeatsPassengersCV cv) {
            seatsPassengersMembersInjector.injectMembers(cv);
        }
    }

    /**
     * Injects two targets. BonusFragment gets a scoped presenter over a bonus repository, and
     * OtpBonusesFragment gets an unscoped presenter over a loyalty request.
     */
    private final class BonusesComponent implements com.lorvotix.avia.bonuses.BonusComponent {
        private Provider<com.lorvotix.logic.bonuses.BonusesStorage> bonusStorageProvider;
        private Provider<com.lorvotix.logic.bonuscards.OtpBonusesStorage> otpStorageProvider;
        private Provider<com.lorvotix.logic.bonuses.BonusesRepository> bonusRepositoryProvider;
        private Provider<com.lorvotix.logic.bonuses.presentation.BookingPresenter> bonusesProvider;
        private MembersInjector<BonusFragment> bonusFragmentMembersInjector;
        private Provider<com.lorvotix.logic.bonuscards.LoyaltyRequest> otpApiProvider;
        private Provider<com.lorvotix.logic.bonuscards.TransactionsPresenter> otpBonusesProvider;
        private MembersInjector<com.lorvotix.avia.otpbonuses.OtpBonusesFragment> otpBonusesMembersInjector;

        private BonusesComponent() {
            initialize();
        }

        private void initialize() {
            // Unscoped storage from the Application.
            bonusStorageProvider = com.lorvotix.logic.bonuses.BonusesStorageFactory.create(applicationProvider);
            otpStorageProvider = com.lorvotix.logic.bonuscards.AppStorageFactory.create(applicationProvider);
            // Combines the app-scoped authRepositoryProvider with the two unscoped storages above.
            bonusRepositoryProvider = com.lorvotix.logic.bonuses.BonusesRepositoryFactory.create(authRepositoryProvider, bonusStorageProvider,
                    otpStorageProvider);
            // The only scoped provider in this component, so fragments injected through one
            // component share this presenter.
            bonusesProvider = DoubleCheck.provider(com.lorvotix.logic.bonuses.presentation.BookingPresenterFactory.create(bonusRepositoryProvider));
            bonusFragmentMembersInjector = com.lorvotix.avia.bonuses.BonusFragment_MembersInjector.create(bonusesProvider);
            // Built from preferences and token storage, and used only by the OTP branch.
            otpApiProvider = com.lorvotix.logic.bonuscards.SearchStateFactory.create(preferencesProvider, userStoreProvider);
            // Unscoped presenter over otpApiProvider.
            otpBonusesProvider = com.lorvotix.logic.bonuscards.SearchHistoryFactory.create(otpApiProvider);
            otpBonusesMembersInjector = com.lorvotix.avia.otpbonuses.BonusActivityMembersInjector.create(otpBonusesProvider);
        }

        @Override
        public void inject(BonusFragment fragment) {
            bonusFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(com.lorvotix.avia.otpbonuses.OtpBonusesFragment target) {
            otpBonusesMembersInjector.injectMembers(target);
        }
    }

    /**
     * Gives ProfileActivity two unscoped storages built from the Application. It creates no
     * repositories or presenters.
     */
    private final class ProfileActivityComponent implements com.lorvotix.avia.profile.ProfileActivityComponent {
        private Provider<com.lorvotix.logic.bonuses.BonusesStorage> bonusStorageProvider;
        private Provider<com.lorvotix.logic.bonuscards.OtpBonusesStorage> otpStorageProvider;
        private MembersInjector<ProfileActivity> activityMembersInjector;

        private ProfileActivityComponent() {
            initialize();
        }

        private void initialize() {
            bonusStorageProvider = com.lorvotix.logic.bonuses.BonusesStorageFactory.create(applicationProvider);
            otpStorageProvider = com.lorvotix.logic.bonuscards.AppStorageFactory.create(applicationProvider);
            // The bonus storage and then the OTP storage are passed in that order.
            activityMembersInjector = com.lorvotix.avia.profile.ProfileActivityMembersInjector.create(bonusStorageProvider, otpStorageProvider);
        }

        @Override
        public void inject(ProfileActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Injects UserBonusesService with a scoped cleaner, and BonusesCV with an unscoped presenter
     * plus app-scoped api service and holder.
     */
    private final class AppComponentsComponent implements com.lorvotix.avia.appcomponents.AppServicesComponent {
        private Provider<com.lorvotix.logic.bonuses.BonusesStorage> bonusStorageProvider;
        private Provider<com.lorvotix.logic.bonuses.clear.BonusesCleaner> bonusBalanceProvider;
        private MembersInjector<com.lorvotix.avia.appcomponents.UserBonusesService> appComponentsMembersInjector;
        private Provider<com.lorvotix.logic.bonuscards.LoyaltyRequest> otpApiProvider;
        private Provider<com.lorvotix.logic.bonuscards.AvailableBonusesPresenter> bonusesCvProvider;
        private MembersInjector<BonusesCV> bonusesCvMembersInjector;

        private AppComponentsComponent() {
            initialize();
        }

        private void initialize() {
            // Unscoped. The cleaner on the next line is its only consumer.
            bonusStorageProvider = com.lorvotix.logic.bonuses.BonusesStorageFactory.create(applicationProvider);
            // Scoped per component. It combines the auth repository, the bonus storage and the
            // token storage.
            bonusBalanceProvider = DoubleCheck.provider(com.lorvotix.logic.bonuses.clear.BonusesCleanerFactory.create(authRepositoryProvider,
                    bonusStorageProvider, userStoreProvider));
            appComponentsMembersInjector = com.lorvotix.avia.appcomponents.UserBonusesServiceMembersInjector.create(bonusBalanceProvider);
            // Built from preferences and token storage.
            otpApiProvider = com.lorvotix.logic.bonuscards.SearchStateFactory.create(preferencesProvider, userStoreProvider);
            // Unscoped. It pulls in session state, retrofit and both order providers from the
            // outer component.
            bonusesCvProvider = com.lorvotix.logic.bonuscards.SearchScreenFactory.create(otpApiProvider, searchStateProvider, retrofitProvider,
                    orderStorageProvider, orderStateProvider);
            // The api service, the app-scoped services holder and the presenter are passed in that
            // order.
            bonusesCvMembersInjector = com.lorvotix.avia.additionalservices.bonuses.BonusesCvMembersInjector.create(apiServiceProvider,
                    servicesBusProvider, bonusesCvProvider);
        }

        @Override
        public void inject(com.lorvotix.avia.appcomponents.UserBonusesService target) {
            appComponentsMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(BonusesCV cv) {
            bonusesCvMembersInjector.injectMembers(cv);
        }
    }

    /**
     * Settings, fields, mask and form are scoped to this component. The fragment, activity and
     * policy components created from one PaymentComponent share them, while each paymentComponent() call on the
     * outer component starts a fresh set.
     */
    private final class PaymentComponent implements com.lorvotix.avia.payment.PaymentComponent {
        private Provider<com.lorvotix.logic.payment2.PaymentOptions> paymentSettingsProvider;
        private Provider paymentFieldsProvider;
        private Provider paymentMaskProvider;
        private Provider paymentFormProvider;

        private PaymentComponent() {
            initialize();
        }

        private void initialize() {
            // Has no inputs. It is scoped, so each subcomponent created from this PaymentComponent
            // reads the same options object.
            paymentSettingsProvider = DoubleCheck.provider(com.lorvotix.logic.payment2.PaymentOptionsFactory.create());
            // A raw provider with no inputs, read only by paymentFormProvider.
            paymentFieldsProvider = DoubleCheck.provider(com.lorvotix.logic.payment.avia.lookup.PaymentMethodFinderFactory.create());
            // A raw provider with no inputs, read only by paymentFormProvider.
            paymentMaskProvider = DoubleCheck.provider(com.lorvotix.logic.payment.avia.lookup.PaymentMatcherFactory.create());
            // Combines the three providers above, so it must be assigned last.
            paymentFormProvider = DoubleCheck.provider(com.lorvotix.logic.payment.avia.lookup.PaymentSystemResolverFactory.create(paymentSettingsProvider,
                    paymentFieldsProvider, paymentMaskProvider));
        }

        /**
         * Each call returns a new fragment component with its own scoped presenters, built over
         * this component's payment options and resolver.
         */
        @Override
        public com.lorvotix.avia.payment.PaymentFragmentSubcomponent paymentFragmentComponent() {
            return new PaymentFragmentComponent();
        }

        /**
         * Each call returns a new activity component. It holds only an injector.
         */
        @Override
        public com.lorvotix.avia.payment.PaymentActivitySubcomponent getPaymentActivityComponent() {
            return new PaymentActivityComponent();
        }

        /**
         * Each call returns a new policy component that injects the view with the api service.
         */
        @Override
        public com.lorvotix.avia.payment.PolicyTextViewSubcomponent policyTextViewSubcomponent() {
            return new PolicyComponent();
        }

        private final class PolicyComponent implements com.lorvotix.avia.payment.PolicyTextViewSubcomponent {
            private MembersInjector<PolicyTextView> viewMembersInjector;

            private PolicyComponent() {
                initialize();
            }

            private void initialize() {
                // The view receives only the app-scoped api service.
                viewMembersInjector = com.lorvotix.avia.payment.PolicyTextViewMembersInjector.create(apiServiceProvider);
            }

            @Override
            public void inject(PolicyTextView view) {
                viewMembersInjector.injectMembers(view);
            }
        }

        private final class PaymentActivityComponent implements com.lorvotix.avia.payment.PaymentActivitySubcomponent {
            private MembersInjector<PaymentActivity> activityMembersInjector;

            private PaymentActivityComponent() {
                initialize();
            }

            private void initialize() {
                // Injects the two trackers and session state, in that order. It does not use this
                // PaymentComponent's scoped objects.
                activityMembersInjector = com.lorvotix.avia.PaymentActivityMembersInjector.create(screenTrackerProvider, eventTrackerProvider, searchStateProvider);
            }

            @Override
            public void inject(PaymentActivity activity) {
                activityMembersInjector.injectMembers(activity);
            }
        }

        private final class PaymentFragmentComponent implements com.lorvotix.avia.payment.PaymentFragmentSubcomponent {
            private Provider<com.lorvotix.logic.checkout.confirm.OrderConfirmer> fareRulesProvider;
            private Provider paymentApiProvider;
            private Provider<com.lorvotix.logic.bonuscards.LoyaltyRequest> otpApiProvider;
            private Provider<com.lorvotix.logic.bonuses.BonusesStorage> bonusStorageProvider;
            private Provider<com.lorvotix.logic.bonuscards.OtpBonusesStorage> otpStorageProvider;
            private Provider<com.lorvotix.logic.bonuses.BonusesRepository> bonusRepositoryProvider;
            private Provider<com.lorvotix.logic.payment.avia.checkout.CheckoutPresenter> paymentBonusesProvider;
            private Provider<com.lorvotix.logic.checkout.payment.PaymentValidator> paymentValidatorProvider;
            private Provider cardApiProvider;
            private Provider<com.lorvotix.logic.payment.avia.lookup.PaymentSystemSelector> cardProvider;
            private Provider<com.lorvotix.logic.payment2.PaymentProcessor> paymentMethodsSourceProvider;
            private Provider paymentRepositoryProvider;
            private Provider<com.lorvotix.logic.payment2.PaymentPresenter> paymentProvider;
            private MembersInjector<PaymentFragment> fragmentMembersInjector;

            private PaymentFragmentComponent() {
                initialize();
            }

            private void initialize() {
                // Scoped per fragment component. It combines session state with the fare
                // conditions source.
                fareRulesProvider = DoubleCheck.provider(com.lorvotix.logic.checkout.confirm.OrderConfirmerFactory.create(searchStateProvider,
                        fareConditionsApiProvider));
                // A raw, unscoped cards loader built from preferences and token storage.
                paymentApiProvider = com.lorvotix.logic.payment.avia.checkout.CardsLoaderFactory.create(preferencesProvider, userStoreProvider);
                otpApiProvider = com.lorvotix.logic.bonuscards.SearchStateFactory.create(preferencesProvider, userStoreProvider);
                // Unscoped. This component builds its own bonus and OTP storages rather than
                // reusing those of the bonus components.
                bonusStorageProvider = com.lorvotix.logic.bonuses.BonusesStorageFactory.create(applicationProvider);
                otpStorageProvider = com.lorvotix.logic.bonuscards.AppStorageFactory.create(applicationProvider);
                // Unscoped repository over the auth repository and the two storages above.
                bonusRepositoryProvider = com.lorvotix.logic.bonuses.BonusesRepositoryFactory.create(authRepositoryProvider, bonusStorageProvider,
                        otpStorageProvider);
                // Scoped per fragment component. Its five inputs are passed in the order cards
                // loader, scheduler, loyalty request, retrofit, bonus repository.
                paymentBonusesProvider = DoubleCheck.provider(com.lorvotix.logic.payment.avia.checkout.CheckoutPresenterFactory.create(paymentApiProvider,
                        schedulerProvider, otpApiProvider, retrofitProvider, bonusRepositoryProvider));
                // Reads the enclosing component's payment options, so validators from sibling
                // fragment components share them.
                paymentValidatorProvider = com.lorvotix.logic.checkout.payment.PaymentValidatorFactory.create(paymentSettingsProvider);
                // A raw, unscoped loader over preferences, token storage and the api service.
                cardApiProvider = com.lorvotix.logic.payment.avia.lookup.PaymentMethodsLoaderFactory.create(preferencesProvider, userStoreProvider, apiServiceProvider);
                // Scoped. It combines the loader above with the enclosing component's scoped
                // resolver.
                cardProvider = DoubleCheck.provider(com.lorvotix.logic.payment.avia.lookup.PaymentSystemSelectorFactory.create(cardApiProvider, paymentFormProvider));
                // Unscoped. It is the only place that reads the app-scoped paymentMethodsProvider.
                paymentMethodsSourceProvider = com.lorvotix.logic.payment2.PaymentProcessorFactory.create(preferencesProvider, userStoreProvider,
                        apiServiceProvider, paymentSettingsProvider, paymentMethodsProvider);
                // A raw, unscoped flow joining the card selector and the processor.
                paymentRepositoryProvider = com.lorvotix.logic.payment2.PaymentFlowFactory.create(cardProvider, paymentMethodsSourceProvider);
                // Scoped per fragment component. It takes the validator, the flow, session state
                // and the scheduler.
                paymentProvider = DoubleCheck.provider(com.lorvotix.logic.payment2.PaymentPresenterFactory.create(paymentValidatorProvider,
                        paymentRepositoryProvider, searchStateProvider, schedulerProvider));
                // The two trackers come first, then the payment options, the order confirmer, the
                // checkout presenter and the payment presenter.
                fragmentMembersInjector = com.lorvotix.avia.payment.PaymentFragment_MembersInjector.create(screenTrackerProvider, eventTrackerProvider,
                        paymentSettingsProvider, fareRulesProvider, paymentBonusesProvider, paymentProvider);
            }

            @Override
            public void inject(PaymentFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    /**
     * Injects PriceCardView with seven section presenters built from caller-supplied modules and
     * the app-scoped price calculators and formatter.
     */
    private final class PriceCardComponent implements com.lorvotix.avia.payment.PriceCardSubcomponent {
        private Provider<com.lorvotix.logic.business.entity.quote.provider.SeatPricePresenter> summarySectionProvider;
        private Provider<com.lorvotix.logic.business.entity.quote.fare.FarePresenter> ticketPriceSectionProvider;
        private Provider<com.lorvotix.logic.business.entity.quote.booking.BookingPresenter> servicePriceSectionProvider;
        private Provider<com.lorvotix.logic.business.entity.quote.api.ApiPresenter> feePriceSectionProvider;
        private Provider<com.lorvotix.logic.business.entity.ticket.presenter.TicketPresenter> totalPriceSectionProvider;
        private Provider<com.lorvotix.logic.business.entity.quote.currency.CurrencyPresenter> baggagePriceSectionProvider;
        private Provider<com.lorvotix.logic.business.entity.quote.item.ItemPresenter> insurancePriceSectionProvider;
        private Provider<com.lorvotix.logic.business.entity.price.currency.CurrencyRefresher> priceSectionsProvider;
        private MembersInjector<PriceCardView> priceCardMembersInjector;
        private final com.lorvotix.logic.business.entity.quote.fare.FareModule ticketPriceModule;
        private final com.lorvotix.logic.business.entity.quote.booking.BookingModule servicePriceModule;
        private final com.lorvotix.logic.business.entity.quote.api.ApiModule feePriceModule;
        private final com.lorvotix.logic.business.entity.ticket.presenter.PresenterModule totalPriceModule;
        private final com.lorvotix.logic.business.entity.quote.currency.CurrencyModule baggagePriceModule;
        private final com.lorvotix.logic.business.entity.quote.item.ItemModule insurancePriceModule;

        private PriceCardComponent(com.lorvotix.logic.business.entity.quote.fare.FareModule ticketPriceModule,
                com.lorvotix.logic.business.entity.quote.booking.BookingModule servicePriceModule,
                com.lorvotix.logic.business.entity.quote.api.ApiModule feePriceModule,
                com.lorvotix.logic.business.entity.ticket.presenter.PresenterModule totalPriceModule,
                com.lorvotix.logic.business.entity.quote.currency.CurrencyModule baggagePriceModule,
                com.lorvotix.logic.business.entity.quote.item.ItemModule insurancePriceModule) {
            // Each module is checked as it is stored. A null one throws NullPointerException and
            // leaves the remaining fields and providers unset.
            this.ticketPriceModule = Preconditions.checkNotNull(ticketPriceModule);
            this.servicePriceModule = Preconditions.checkNotNull(servicePriceModule);
            this.feePriceModule = Preconditions.checkNotNull(feePriceModule);
            this.totalPriceModule = Preconditions.checkNotNull(totalPriceModule);
            this.baggagePriceModule = Preconditions.checkNotNull(baggagePriceModule);
            this.insurancePriceModule = Preconditions.checkNotNull(insurancePriceModule);
            // Runs only after all six modules are stored, because initialize() passes them to the
            // section factories.
            initialize();
        }

        private void initialize() {
            // Unscoped. It reads the app-scoped but itself unscoped quote builder.
            summarySectionProvider = com.lorvotix.logic.business.entity.quote.provider.QuotePresenterFactory.create(totalPriceSourceProvider);
            // Each section pairs its own module with a price provider and the shared price
            // formatter.
            ticketPriceSectionProvider = com.lorvotix.logic.business.entity.quote.fare.FareModuleFactory.create(ticketPriceModule,
                    ticketPriceProvider, priceFormatterProvider);
            servicePriceSectionProvider = com.lorvotix.logic.business.entity.quote.booking.BookingModuleFactory.create(servicePriceModule,
                    servicePriceProvider, priceFormatterProvider);
            feePriceSectionProvider = com.lorvotix.logic.business.entity.quote.api.ApiModuleFactory.create(feePriceModule, apiServiceProvider,
                    priceFormatterProvider);
            totalPriceSectionProvider = com.lorvotix.logic.business.entity.ticket.presenter.PresenterFactory.create(totalPriceModule, totalPriceProvider,
                    priceFormatterProvider);
            // The baggage section takes one more input than its siblings, the price lookup.
            baggagePriceSectionProvider = com.lorvotix.logic.business.entity.quote.currency.CurrencyModuleFactory.create(baggagePriceModule,
                    baggagePriceProvider, priceFormatterProvider, baggageFormatterProvider);
            insurancePriceSectionProvider = com.lorvotix.logic.business.entity.quote.item.ItemModuleFactory.create(insurancePriceModule,
                    insurancePriceProvider, priceFormatterProvider);
            // Scoped. It takes six section providers but not the summary section, which the
            // injector receives separately.
            priceSectionsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.price.currency.CurrencyRefresherFactory.create(
                    ticketPriceSectionProvider, servicePriceSectionProvider, feePriceSectionProvider,
                    totalPriceSectionProvider, baggagePriceSectionProvider, insurancePriceSectionProvider));
            // The summary section, the scoped sections, the default currency and the two price
            // card providers are passed in that order.
            priceCardMembersInjector = com.lorvotix.avia.payment.PriceCardViewMembersInjector.create(summarySectionProvider, priceSectionsProvider,
                    orderStateProvider, priceCardSourceProvider, priceCardStateProvider);
        }

        @Override
        public void inject(PriceCardView view) {
            priceCardMembersInjector.injectMembers(view);
        }
    }

    /**
     * Injects ChoosePassengerActivity with the event tracker, the saved passenger form and a type
     * filter made from an internal module.
     */
    private final class ChoosePassengerComponent implements com.lorvotix.avia.passenger.saved.ChoosePassengerSubcomponent {
        private Provider<com.lorvotix.logic.business.passengers.filter.FilterContracts.TypeFilter> passengerMapperProvider;
        private MembersInjector<ChoosePassengerActivity> activityMembersInjector;
        /**
         * Created by a field initializer, which runs before the constructor body, so the module
         * already exists when initialize() reads it.
         */
        private final com.lorvotix.logic.business.booking.passenger.provider.CheckerModule passengerModule = new com.lorvotix.logic.business.booking.passenger.provider.CheckerModule();

        private ChoosePassengerComponent() {
            initialize();
        }

        private void initialize() {
            // Unscoped filter drawn from the internal module.
            passengerMapperProvider = com.lorvotix.logic.business.booking.passenger.provider.CheckerModuleFactory.create(passengerModule);
            // The event tracker, the saved passenger form and the filter are passed in that order.
            activityMembersInjector = com.lorvotix.avia.passenger.saved.ChoosePassengerMembersInjector.create(eventTrackerProvider, savedPassengersProvider,
                    passengerMapperProvider);
        }

        @Override
        public void inject(ChoosePassengerActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Injects InputPassengerFragment from a caller-supplied module plus the app-scoped passenger
     * list source and form.
     */
    private final class InputPassengerComponent implements com.lorvotix.avia.passenger.input.InputPassengerSubcomponent {
        private Provider<com.lorvotix.logic.business.booking.passenger.module.PassengerContract.PassengerAdder> inputPassengerProvider;
        private Provider<com.lorvotix.logic.business.passengers.filter.FilterContracts.TypeFilter> passengerMapperProvider;
        private Provider<com.lorvotix.logic.passengers.load.PassengersPresenter> passengerListProvider;
        private MembersInjector<InputPassengerFragment> fragmentMembersInjector;
        private final com.lorvotix.logic.business.booking.passenger.module.PassengerModule inputPassengerModule;

        private InputPassengerComponent(com.lorvotix.logic.business.booking.passenger.module.PassengerModule inputPassengerModule) {
            // A null module throws NullPointerException before initialize() can pass it to the two
            // factories below.
            this.inputPassengerModule = Preconditions.checkNotNull(inputPassengerModule);
            initialize();
        }

        private void initialize() {
            // Unscoped. The module and session state go to the same adder factory.
            inputPassengerProvider = com.lorvotix.logic.business.booking.passenger.module.PassengerAdderFactory.create(inputPassengerModule, searchStateProvider);
            // Unscoped filter drawn from the same module.
            passengerMapperProvider = com.lorvotix.logic.business.booking.passenger.module.PassengerCheckerFactory.create(inputPassengerModule);
            // Unscoped loader, the same construction as in PassengerListComponent.
            passengerListProvider = com.lorvotix.logic.passengers.load.PassengerLoaderFactory.create(passengerListSourceProvider);
            // The adder, the filter, the loader and the saved passenger form are passed in that
            // order.
            fragmentMembersInjector = com.lorvotix.avia.passenger.input.InputPassengerFragmentMembersInjector.create(inputPassengerProvider,
                    passengerMapperProvider, passengerListProvider, savedPassengersProvider);
        }

        @Override
        public void inject(InputPassengerFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Hosts the passenger view and passengers fragment subcomponents. passengerDataProvider and
     * passengerDictionaryProvider are scoped here, so every PassengerLL injected through view
     * components created from one container component shares them. A new
     * passengerContainerSubcomponent() call starts a fresh set.
     */
    private final class PassengerContainerComponent implements com.lorvotix.avia.passenger.container.PassengerContainerSubcomponent {
        private Provider baggageStorageProvider;
        private Provider baggageCacheProvider;
        private Provider baggageConfigSourceProvider;
        private Provider baggageLocalSourceProvider;
        private Provider baggageRemoteSourceProvider;
        private Provider baggageRepositoryProvider;
        private Provider baggageSearchSourceProvider;
        private Provider<com.lorvotix.logic.ancillary.ServiceOptionsLoader> baggageInteractorProvider;
        private MembersInjector<com.lorvotix.logic.price.holder.ServiceHolder> passengerBaggageMembersInjector;
        private Provider<com.lorvotix.logic.price.holder.ServiceHolder> passengerBaggageProvider;
        private MembersInjector<PassengerContainerActivity> activityMembersInjector;
        private Provider<com.lorvotix.logic.business.entity.passenger.BirthDateCalculator> passengerDataProvider;
        private Provider<com.lorvotix.logic.business.entity.passenger.ArrivalDateProvider> passengerDictionaryProvider;

        private PassengerContainerComponent() {
            initialize();
        }

        private void initialize() {
            // The baggage chain and ServiceHolder here match those of
            // BaggagePassengerContainerComponent line for line, but the objects are scoped to this
            // container component.
            baggageStorageProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceStorageFactory.create(applicationProvider));
            baggageCacheProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceStoreFactory.create(baggageStorageProvider));
            baggageConfigSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.CacheValidatorFactory.create(baggageConfigProvider));
            baggageLocalSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceCacheFactory.create(baggageCacheProvider,
                    baggageConfigSourceProvider, searchStateProvider, apiServiceProvider));
            baggageRemoteSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.AncillaryServicesLoaderFactory.create(searchStateProvider,
                    retrofitProvider, preferencesProvider));
            baggageRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceLoaderFactory.create(baggageLocalSourceProvider,
                    baggageRemoteSourceProvider));
            baggageSearchSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceGrouperFactory.create(searchResultsProvider,
                    apiServiceProvider));
            baggageInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceOptionsLoaderFactory.create(baggageRepositoryProvider,
                    baggageSearchSourceProvider));
            passengerBaggageMembersInjector = com.lorvotix.logic.price.holder.ServiceHolderMembersInjector.create(baggageInteractorProvider);
            passengerBaggageProvider = DoubleCheck.provider(com.lorvotix.logic.price.holder.ServiceHolderFactory.create(
                    passengerBaggageMembersInjector, baggageInteractorProvider));
            // Has the same inputs, in the same order, as the activity injector in
            // BaggagePassengerContainerComponent.
            activityMembersInjector = com.lorvotix.avia.passenger.container.PassengerContainerActivityMembersInjector.create(screenTrackerProvider, eventTrackerProvider,
                    passengerBaggageProvider, apiServiceProvider, searchStateProvider);
            // Built on the saved passenger form and retrofit, and read by PassengerViewComponent.
            passengerDataProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.passenger.PassengerFormPresenterFactory.create(savedPassengersProvider,
                    retrofitProvider));
            // Built on retrofit only, and read by PassengerViewComponent.
            passengerDictionaryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.passenger.PassengerFormGatewayFactory.create(retrofitProvider));
        }

        /**
         * Only the activity injector is used here. The two passenger providers above are consumed
         * by the view subcomponents.
         */
        @Override
        public void inject(PassengerContainerActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }

        /**
         * Each call returns a new view component that reads this container's scoped passenger
         * providers.
         */
        @Override
        public com.lorvotix.avia.passenger.PassengerComponent passengerComponent(com.lorvotix.logic.business.entity.passenger.edit.document.check.DocumentCheckModule passengerFieldsModule) {
            return new PassengerViewComponent(passengerFieldsModule);
        }

        /**
         * The three modules are forwarded in parameter order, and none of them may be null.
         */
        @Override
        public com.lorvotix.avia.passenger.container.PassengersContainerSubcomponent passengersContainerSubcomponent(com.lorvotix.logic.business.passengers.presenter.PresenterModule passengersModule,
                com.lorvotix.logic.business.entity.tickets.FilterModule servicesModule, com.lorvotix.logic.business.callbacks.signin.SignInModule profileModule) {
            return new PassengersContainerFragmentComponent(passengersModule, servicesModule, profileModule);
        }

        /**
         * Injects PassengersContainerFragment. It joins a sign-in presenter on a profile save
         * chain, a passengers presenter on a selection store, and a loading presenter on a ticket
         * loader built from an internal api module and the caller's filter module.
         */
        private final class PassengersContainerFragmentComponent implements com.lorvotix.avia.passenger.container.PassengersContainerSubcomponent {
            private Provider<com.lorvotix.logic.business.entity.profile.update.ProfileValidator> profileMapperProvider;
            private Provider<com.lorvotix.logic.business.entity.profile.update.UserDataUpdater> profileApiProvider;
            private Provider<com.lorvotix.logic.business.entity.user.profile.UserProfileStorage> userPreferencesProvider;
            private Provider<com.lorvotix.logic.business.entity.profile.update.ProfileSaveController> profileRepositoryProvider;
            private Provider<com.lorvotix.logic.business.callbacks.signin.SignInContract.SignInPresenter> profileInteractorProvider;
            private Provider<com.lorvotix.logic.business.passengers.selection.SelectionPresenter> passengersStorageProvider;
            private Provider<com.lorvotix.logic.business.passengers.presenter.PassengerActions.ActionCallback> passengersInteractorProvider;
            private Provider<com.lorvotix.logic.business.entity.additional.services.storage.AdditionalServiceStorage> servicesStorageProvider;
            private Provider<com.lorvotix.logic.business.entity.additional.services.loader.AdditionalServicesLoader> servicesApiProvider;
            private Provider<ua.lorvotix.api.contracts.OfferInfo> apiClientProvider;
            private Provider servicesSourceProvider;
            private Provider<com.lorvotix.logic.business.entity.tickets.TicketLoader> servicesRepositoryProvider;
            private Provider<com.lorvotix.logic.business.passengers.loading.LoadingPresenter> passengersServicesProvider;
            private MembersInjector<PassengersContainerFragment> fragmentMembersInjector;
            private final com.lorvotix.logic.business.passengers.presenter.PresenterModule passengersModule;
            private final com.lorvotix.logic.business.entity.tickets.FilterModule servicesModule;
            private final com.lorvotix.logic.business.callbacks.signin.SignInModule profileModule;
            private final com.lorvotix.logic.payment.ApiModule apiModule;

            private PassengersContainerFragmentComponent(com.lorvotix.logic.business.passengers.presenter.PresenterModule passengersModule,
                    com.lorvotix.logic.business.entity.tickets.FilterModule servicesModule,
                    com.lorvotix.logic.business.callbacks.signin.SignInModule profileModule) {
                // The caller's three modules are checked first. A null one throws before apiModule
                // is created or initialize() runs.
                this.passengersModule = Preconditions.checkNotNull(passengersModule);
                this.servicesModule = Preconditions.checkNotNull(servicesModule);
                this.profileModule = Preconditions.checkNotNull(profileModule);
                // Created here rather than passed in, so callers supply only the other three
                // modules.
                apiModule = new com.lorvotix.logic.payment.ApiModule();
                initialize();
            }

            private void initialize() {
                // The profile save chain that follows matches the one in
                // ServicesContainerComponent and ProfileComponent, but with objects scoped to this
                // component.
                profileMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.profile.update.ProfileValidatorFactory.singletonFactory());
                // Built from preferences and token storage.
                profileApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.profile.update.UserDataUpdaterFactory.create(preferencesProvider,
                        userStoreProvider));
                // Built from the Application.
                userPreferencesProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.user.profile.UserProfileStorageFactory.create(
                        applicationProvider));
                // Combines the three profile providers above, so it must follow them.
                profileRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.profile.update.ProfileSaveControllerFactory.create(
                        profileMapperProvider, profileApiProvider, userPreferencesProvider));
                // Unscoped. It combines the caller's sign-in module with the save controller.
                profileInteractorProvider = com.lorvotix.logic.business.callbacks.signin.SignInPresenterFactory.create(profileModule, profileRepositoryProvider);
                // Scoped selection presenter over session state.
                passengersStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.passengers.selection.SelectionPresenter_Factory.create(
                        searchStateProvider));
                // Unscoped. It is drawn from the caller's passengers module and the selection
                // presenter.
                passengersInteractorProvider = com.lorvotix.logic.business.passengers.presenter.PresenterModule_ProvideFactory.create(passengersModule,
                        passengersStorageProvider);
                // Built from the Application and scoped here.
                servicesStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.additional.services.storage.AdditionalServiceStorageFactory.create(
                        applicationProvider));
                // Combines preferences, session state and search results.
                servicesApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.additional.services.loader.AdditionalServicesLoaderFactory.create(
                        preferencesProvider, searchStateProvider, searchResultsProvider));
                // Unscoped. The internal api module wraps the app-scoped api service.
                apiClientProvider = com.lorvotix.logic.payment.ApiModuleFactory.create(apiModule, apiServiceProvider);
                // A raw, unscoped source from the caller's filter module and the api client.
                servicesSourceProvider = com.lorvotix.logic.business.entity.tickets.FilterModuleFactory.create(servicesModule, apiClientProvider);
                // Scoped. Its five inputs are passed in the order api service, storage, loader,
                // session state, source.
                servicesRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.tickets.TicketLoaderFactory.create(
                        apiServiceProvider, servicesStorageProvider, servicesApiProvider, searchStateProvider,
                        servicesSourceProvider));
                // Scoped over the ticket loader.
                passengersServicesProvider = DoubleCheck.provider(com.lorvotix.logic.business.passengers.loading.LoadingPresenter_Factory.create(
                        servicesRepositoryProvider));
                // The three presenters come first, then both trackers and the api service.
                fragmentMembersInjector = com.lorvotix.avia.passenger.container.PassengersContainerFragmentMembersInjector.create(profileInteractorProvider,
                        passengersInteractorProvider, passengersServicesProvider, screenTrackerProvider,
                        eventTrackerProvider, apiServiceProvider);
            }

            @Override
            public void inject(PassengersContainerFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Injects PassengerLL with a check controller from the caller's module, the container's
         * two scoped passenger providers, a transliteration service and the event tracker.
         */
        private final class PassengerViewComponent implements com.lorvotix.avia.passenger.PassengerComponent {
            private Provider<com.lorvotix.logic.business.entity.passenger.edit.document.check.CheckController> passengerFieldsInteractorProvider;
            private Provider<com.lorvotix.logic.search.state.TransliterationService> dateFormatProvider;
            private MembersInjector<PassengerLL> viewMembersInjector;
            private final com.lorvotix.logic.business.entity.passenger.edit.document.check.DocumentCheckModule passengerFieldsModule;

            private PassengerViewComponent(com.lorvotix.logic.business.entity.passenger.edit.document.check.DocumentCheckModule passengerFieldsModule) {
                // A null module throws NullPointerException before initialize() passes it on.
                this.passengerFieldsModule = Preconditions.checkNotNull(passengerFieldsModule);
                initialize();
            }

            private void initialize() {
                // Unscoped. It joins the caller's module with the app-scoped document check.
                passengerFieldsInteractorProvider = com.lorvotix.logic.business.entity.passenger.edit.document.check.CheckControllerFactory.create(passengerFieldsModule,
                        passengerFieldsProvider);
                // Unscoped. The inner SearchStateFactory.create() is made inline and held only
                // inside this provider.
                dateFormatProvider = com.lorvotix.logic.search.state.SearchCacheFactory.create(com.lorvotix.logic.search.state.SearchStateFactory.create());
                // passengerDataProvider and passengerDictionaryProvider belong to the enclosing
                // container component, so sibling view components share them.
                viewMembersInjector = com.lorvotix.avia.passenger.PassengerMembersInjector.create(passengerFieldsInteractorProvider,
                        passengerDataProvider, passengerDictionaryProvider, dateFormatProvider, eventTrackerProvider);
            }

            @Override
            public void inject(PassengerLL ll) {
                viewMembersInjector.injectMembers(ll);
            }
        }
    }

    /**
     * Builds a fare conditions selector from booking and recommendation sources plus the
     * app-scoped auth checker. Two presenters on top of it are injected into
     * FareConditionContainerFragment.
     */
    private final class FareConditionComponent implements com.lorvotix.avia.farecondition.FareConditionContainerSubcomponent {
        private Provider<com.lorvotix.logic.business.entity.fareconditions.BookingFareConditions> fareConditionsStorageProvider;
        private Provider<com.lorvotix.logic.business.entity.fareconditions.RecommendationFareConditions> fareConditionsCacheProvider;
        private Provider<com.lorvotix.logic.business.entity.fareconditions.source.FareConditionsSelector> fareConditionsRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.results.presenter.FlightResultsPresenter> fareConditionsInteractorProvider;
        private Provider<com.lorvotix.logic.business.entity.results.presenter.SearchRoutePresenter> fareRulesInteractorProvider;
        private MembersInjector<FareConditionContainerFragment> fragmentMembersInjector;

        private FareConditionComponent() {
            initialize();
        }

        private void initialize() {
            // Scoped. It reads preferences, the api service and token storage.
            fareConditionsStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.fareconditions.BookingFareConditionsFactory.create(
                    preferencesProvider, apiServiceProvider, userStoreProvider));
            // Scoped. It reads preferences, session state and the api service.
            fareConditionsCacheProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.fareconditions.RecommendationFareConditionsFactory.create(preferencesProvider,
                    searchStateProvider, apiServiceProvider));
            // Requires both sources above. The auth checker is passed first.
            fareConditionsRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.fareconditions.source.FareConditionsSelectorFactory.create(
                    fareConditionsApiProvider, fareConditionsStorageProvider, fareConditionsCacheProvider));
            // Scoped over the selector and the scheduler.
            fareConditionsInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.results.presenter.FlightResultsPresenterFactory.create(
                    fareConditionsRepositoryProvider, schedulerProvider));
            // Does not use the selector, and instead reads token storage, the api service, session
            // state and the auth checker.
            fareRulesInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.results.presenter.SearchRoutePresenterFactory.create(
                    userStoreProvider, apiServiceProvider, searchStateProvider, fareConditionsApiProvider));
            // The two presenters come first, then the two trackers.
            fragmentMembersInjector = com.lorvotix.avia.farecondition.FareConditionContainerFragment_MembersInjector.create(fareConditionsInteractorProvider,
                    fareRulesInteractorProvider, screenTrackerProvider, eventTrackerProvider);
        }

        @Override
        public void inject(FareConditionContainerFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Injects AboutFareFamiliesFragment with a scoped trigger over fare family storage and the
     * app-scoped price formatter.
     */
    private final class AboutFareFamiliesComponent
            implements com.lorvotix.avia.recomendation.details.aboutfarefamilies.AboutFareFamiliesSubcomponent {
        private Provider<com.lorvotix.logic.features.farefamily.FareFamilyStorage> fareFamiliesStorageProvider;
        private Provider<com.lorvotix.logic.search.trigger.SearchTrigger> fareFamiliesProvider;
        private MembersInjector<AboutFareFamiliesFragment> fragmentMembersInjector;

        private AboutFareFamiliesComponent() {
            initialize();
        }

        private void initialize() {
            // Unscoped storage from the Application. FlightDetailsFragmentComponent builds its own
            // separately.
            fareFamiliesStorageProvider = com.lorvotix.logic.features.farefamily.FareFamilyStorageFactory.create(applicationProvider);
            // Scoped per component over the storage above.
            fareFamiliesProvider = DoubleCheck.provider(com.lorvotix.logic.search.trigger.SearchTriggerFactory.create(fareFamiliesStorageProvider));
            fragmentMembersInjector = com.lorvotix.avia.recomendation.details.aboutfarefamilies.AboutFareFamiliesFragmentMembersInjector.create(fareFamiliesProvider,
                    priceFormatterProvider);
        }

        @Override
        public void inject(AboutFareFamiliesFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Holds a scoped name provider and a scoped flight pair. Fragment subcomponents created from
     * this component share them, while each getFlightDetailsComponent() call starts a new set.
     */
    private final class FlightDetailsComponent implements com.lorvotix.avia.recomendation.details.FlightDetailsComponent {
        private Provider<com.lorvotix.logic.order.presenter.UserNameProvider> flightDetailsProvider;
        private Provider optionsRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.pairing.FlightPair> optionsProvider;

        private FlightDetailsComponent() {
            initialize();
        }

        private void initialize() {
            // Scoped, so getDependencies() returns the same object on every call to this
            // component.
            flightDetailsProvider = DoubleCheck.provider(com.lorvotix.logic.order.presenter.UserNameProviderFactory.create(apiServiceProvider));
            // A raw scoped resolver combining the app-scoped search results, options source and
            // options mapper.
            optionsRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.pairing.PairResolverFactory.create(searchResultsProvider,
                    optionsSourceProvider, optionsMapperProvider));
            // Scoped over the resolver above and the api service. The fragment subcomponent's
            // order presenter reads it.
            optionsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.pairing.FlightPairFactory.create(optionsRepositoryProvider,
                    apiServiceProvider));
        }

        /**
         * Returns the scoped instance. It is created on the first call if no injection has needed
         * it yet.
         */
        @Override
        public com.lorvotix.logic.order.presenter.UserNameProvider getDependencies() {
            return flightDetailsProvider.get();
        }

        /**
         * A null module makes FlightDetailsFragmentComponent's constructor throw
         * NullPointerException.
         */
        @Override
        public com.lorvotix.avia.recomendation.details.FlightDetailsSubcomponent createSubcomponent(com.lorvotix.logic.order.presenter.PresenterModule flightDetailsModule) {
            return new FlightDetailsFragmentComponent(flightDetailsModule);
        }

        /**
         * Each call returns a new component holding only an injector.
         */
        @Override
        public com.lorvotix.avia.recomendation.details.OptionViewSubcomponent getOptionViewSubcomponent() {
            return new OptionViewComponent();
        }

        private final class OptionViewComponent implements com.lorvotix.avia.recomendation.details.OptionViewSubcomponent {
            private MembersInjector<OptionView> viewMembersInjector;

            private OptionViewComponent() {
                initialize();
            }

            private void initialize() {
                // The view receives only the app-scoped price formatter.
                viewMembersInjector = com.lorvotix.avia.recomendation.details.OptionViewMembersInjector.create(priceFormatterProvider);
            }

            @Override
            public void inject(OptionView view) {
                viewMembersInjector.injectMembers(view);
            }
        }

        /**
         * Injects FlightDetailsFragment with an order presenter built on the caller's module and a
         * fare family presenter built on a repository that combines remote data, ListUtils and
         * storage.
         */
        private final class FlightDetailsFragmentComponent implements com.lorvotix.avia.recomendation.details.FlightDetailsSubcomponent {
            private Provider<com.lorvotix.logic.order.presenter.OrderView> flightSourceProvider;
            private Provider<com.lorvotix.logic.order.presenter.OrderPresenter> flightInteractorProvider;
            private Provider fareFamiliesApiProvider;
            private Provider<com.lorvotix.logic.features.farefamily.FareFamilyStorage> fareFamiliesStorageProvider;
            private Provider fareFamiliesRepositoryProvider;
            private Provider<com.lorvotix.logic.features.farefamily.FareFamilyPresenter> fareFamiliesInteractorProvider;
            private MembersInjector<FlightDetailsFragment> fragmentMembersInjector;
            private final com.lorvotix.logic.order.presenter.PresenterModule flightDetailsModule;

            private FlightDetailsFragmentComponent(com.lorvotix.logic.order.presenter.PresenterModule flightDetailsModule) {
                // A null module throws NullPointerException before initialize() runs.
                this.flightDetailsModule = Preconditions.checkNotNull(flightDetailsModule);
                initialize();
            }

            private void initialize() {
                // Unscoped view provider drawn from the caller's module.
                flightSourceProvider = com.lorvotix.logic.order.presenter.OrderViewFactory.create(flightDetailsModule);
                // Scoped. It reads the enclosing component's scoped optionsProvider, so sibling
                // fragment components share that flight pair.
                flightInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.order.presenter.OrderPresenterFactory.create(flightDetailsModule,
                        flightSourceProvider, optionsProvider, apiServiceProvider));
                // A raw, unscoped remote source over preferences and session state.
                fareFamiliesApiProvider = com.lorvotix.logic.features.farefamily.FareFamilyRemoteSourceFactory.create(preferencesProvider, searchStateProvider);
                // Unscoped and separate from AboutFareFamiliesComponent's storage.
                fareFamiliesStorageProvider = com.lorvotix.logic.features.farefamily.FareFamilyStorageFactory.create(applicationProvider);
                // Raw and unscoped. The remote source, ListUtils and storage are passed in that
                // order.
                fareFamiliesRepositoryProvider = com.lorvotix.logic.features.farefamily.FareFamilyRepositoryFactory.create(fareFamiliesApiProvider, detailsFormatterProvider,
                        fareFamiliesStorageProvider);
                // Scoped over the api service and the repository.
                fareFamiliesInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.features.farefamily.FareFamilyPresenterFactory.create(apiServiceProvider,
                        fareFamiliesRepositoryProvider));
                // The two presenters come first, then the two trackers.
                fragmentMembersInjector = com.lorvotix.avia.recomendation.details.FlightDetailsFragmentMembersInjector.create(flightInteractorProvider,
                        fareFamiliesInteractorProvider, screenTrackerProvider, eventTrackerProvider);
            }

            @Override
            public void inject(FlightDetailsFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    /**
     * Holds the booking repositories shared by the category list and details subcomponents created
     * from this instance. Each getBookingComponent() call on the outer component gives a separate set.
     */
    private final class BookingComponent implements com.lorvotix.avia.booking.BookingComponent {
        private Provider bookingCacheProvider;
        private Provider bookingMapperProvider;
        private Provider bookingApiProvider;
        private Provider<com.lorvotix.logic.flights.FlightsLoader> bookingDetailsRepositoryProvider;
        private Provider<com.lorvotix.logic.flights.FlightsLoader> bookingCategoriesRepositoryProvider;
        /**
         * Created by a field initializer, so it exists before the constructor calls initialize().
         */
        private final com.lorvotix.logic.flights.FlightsLoaderModule bookingModule = new com.lorvotix.logic.flights.FlightsLoaderModule();

        private BookingComponent() {
            initialize();
        }

        private void initialize() {
            // A raw provider with no inputs, read only by the details loader.
            bookingCacheProvider = DoubleCheck.provider(com.lorvotix.logic.flights.FlightsFilterFactory.create());
            // A raw provider with no inputs, shared by both loaders below.
            bookingMapperProvider = DoubleCheck.provider(com.lorvotix.logic.flights.FlightsCacheFactory.create());
            // A raw provider over preferences, token storage and the api service.
            bookingApiProvider = DoubleCheck.provider(com.lorvotix.logic.flights.CategoriesLoaderFactory.create(preferencesProvider, userStoreProvider,
                    apiServiceProvider));
            // Scoped. Its five inputs are passed in the order module, filter, cache, categories
            // loader, ListUtils.
            bookingDetailsRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.flights.RemoteFlightsLoaderFactory.create(bookingModule,
                    bookingCacheProvider, bookingMapperProvider, bookingApiProvider, detailsFormatterProvider));
            // Takes the details loader as an input, so the categories loader reads through the
            // same scoped details loader that BookingDetailsComponent uses.
            bookingCategoriesRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.flights.CachedFlightsLoaderFactory.create(bookingModule,
                    bookingMapperProvider, bookingDetailsRepositoryProvider, detailsFormatterProvider));
        }

        /**
         * Each call returns a new details component sharing this component's two loaders.
         */
        @Override
        public com.lorvotix.avia.booking.BookingDetailsComponent bookingDetailsComponent() {
            return new BookingDetailsComponent();
        }

        /**
         * Each call returns a new category list component sharing this component's categories
         * loader.
         */
        @Override
        public com.lorvotix.avia.booking.category.CategoryListComponent getCategoryListComponent() {
            return new CategoryListComponent();
        }

        private final class CategoryListComponent implements com.lorvotix.avia.booking.category.CategoryListComponent {
            private Provider<com.lorvotix.logic.features.itinerary.status.ItineraryLoader> categoriesProvider;
            private MembersInjector<CategoryListFragment> fragmentMembersInjector;

            private CategoryListComponent() {
                initialize();
            }

            private void initialize() {
                // Scoped per category list component over the enclosing categories loader.
                categoriesProvider = DoubleCheck.provider(com.lorvotix.logic.features.itinerary.status.ItineraryLoaderFactory.create(bookingCategoriesRepositoryProvider));
                // The fragment receives only the categories loader provider.
                fragmentMembersInjector = com.lorvotix.avia.booking.category.CategoryListFragmentMembersInjector.create(categoriesProvider);
            }

            @Override
            public void inject(CategoryListFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * bookingDetailsProvider is scoped per details component, while actions and status are
         * not. The factory passed inline by create() is created just for this injector.
         */
        private final class BookingDetailsComponent implements com.lorvotix.avia.booking.BookingDetailsComponent {
            private Provider<com.lorvotix.logic.features.itinerary.details.ItineraryPresenter> bookingDetailsProvider;
            private Provider<com.lorvotix.logic.business.callbacks.avia.cancel.CancelBookingPresenter> bookingActionsProvider;
            private Provider<com.lorvotix.logic.business.callbacks.avia.FlightDetailsPresenter> bookingStatusProvider;
            private MembersInjector<BookingDetailsFragment> fragmentMembersInjector;
            private MembersInjector<PriceView> priceViewMembersInjector;

            private BookingDetailsComponent() {
                initialize();
            }

            private void initialize() {
                // Scoped per details component over the enclosing details loader.
                bookingDetailsProvider = DoubleCheck.provider(com.lorvotix.logic.features.itinerary.details.ItineraryPresenterFactory.create(
                        bookingDetailsRepositoryProvider));
                // Unscoped presenter built on the scheduler.
                bookingActionsProvider = com.lorvotix.logic.business.callbacks.avia.cancel.CancelBookingPresenterFactory.create(schedulerProvider);
                // Unscoped presenter built on the app-scoped bookings storage.
                bookingStatusProvider = com.lorvotix.logic.business.callbacks.avia.FlightDetailsPresenterFactory.create(bookingsStorageProvider);
                // Six inputs are passed, with the last one a cancel eligibility checker factory
                // made inline and held only by this injector.
                fragmentMembersInjector = com.lorvotix.avia.booking.BookingDetailsFragment_MembersInjector.create(apiServiceProvider, bookingDetailsProvider,
                        screenTrackerProvider, bookingActionsProvider, bookingStatusProvider,
                        com.lorvotix.logic.business.callbacks.avia.cancel.CancelEligibilityCheckerFactory.create());
                // The price view receives only the app-scoped price formatter.
                priceViewMembersInjector = com.lorvotix.avia.booking.PriceView_MembersInjector.create(priceFormatterProvider);
            }

            @Override
            public void injectDetailsFragment(BookingDetailsFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }

            @Override
            public void injectPriceView(PriceView view) {
                priceViewMembersInjector.injectMembers(view);
            }
        }
    }

    /**
     * Adapters need only the shared price formatter. Each bookingsFragmentComponent() call builds a new fragment
     * component.
     */
    private final class BookingsComponent implements com.lorvotix.avia.booking.BookingsAdapterComponent {
        private MembersInjector<BookingsAdapter> adapterMembersInjector;

        private BookingsComponent() {
            initialize();
        }

        private void initialize() {
            adapterMembersInjector = com.lorvotix.avia.booking.BookingsAdapter_MembersInjector.create(priceFormatterProvider);
        }

        @Override
        public void injectAdapter(BookingsAdapter adapter) {
            adapterMembersInjector.injectMembers(adapter);
        }

        @Override
        public com.lorvotix.avia.booking.BookingsFragmentComponent bookingsFragmentComponent() {
            return new BookingsFragmentComponent();
        }

        /**
         * Injects BookingsFragment with a list presenter built from a chain of unscoped providers.
         * Because none of them is scoped, each get() goes back to its factory.
         */
        private final class BookingsFragmentComponent implements com.lorvotix.avia.booking.BookingsFragmentComponent {
            private Provider<com.lorvotix.logic.business.entity.airport.cache.AirportRepository> storageReaderProvider;
            private Provider<com.lorvotix.logic.business.entity.booking2.BookingStore> bookingsCacheProvider;
            private Provider<com.lorvotix.logic.business.entity.booking4.BookingRepository> searchHistoryStorageProvider;
            private Provider<com.lorvotix.logic.business.entity.booking4.ActiveBookingProcessor> searchHistoryProvider;
            private Provider<com.lorvotix.logic.business.callbacks.avia.FlightSearchPresenter> bookingsRepositoryProvider;
            private Provider<com.lorvotix.logic.business.callbacks.avia.FlightListPresenter> bookingsInteractorProvider;
            private MembersInjector<BookingsFragment> fragmentMembersInjector;

            private BookingsFragmentComponent() {
                initialize();
            }

            private void initialize() {
                // Unscoped airport repository from the Application and preferences.
                storageReaderProvider = com.lorvotix.logic.business.entity.airport.cache.AirportRepositoryFactory.create(applicationProvider,
                        preferencesProvider);
                // Unscoped store from the Application. SearchComponent builds its own with the
                // same factory.
                bookingsCacheProvider = com.lorvotix.logic.business.entity.booking2.BookingStoreFactory.create(applicationProvider);
                // Unscoped repository over the store, read by both the processor and the list
                // presenter.
                searchHistoryStorageProvider = com.lorvotix.logic.business.entity.booking4.BookingRepositoryFactory.create(bookingsCacheProvider);
                // The active flight checker factory comes from instance() and is held only by this
                // processor.
                searchHistoryProvider = com.lorvotix.logic.business.entity.booking4.ActiveBookingProcessorFactory.create(searchHistoryStorageProvider,
                        com.lorvotix.logic.business.entity.booking4.ActiveFlightCheckerFactory.instance());
                // Combines the app-scoped bookings storage, the airport repository and the
                // processor.
                bookingsRepositoryProvider = com.lorvotix.logic.business.callbacks.avia.FlightSearchPresenterFactory.create(bookingsStorageProvider,
                        storageReaderProvider, searchHistoryProvider);
                // Its inputs are token storage, the search presenter, the scheduler and the
                // repository, in that order.
                bookingsInteractorProvider = com.lorvotix.logic.business.callbacks.avia.FlightListPresenterFactory.create(userStoreProvider,
                        bookingsRepositoryProvider, schedulerProvider, searchHistoryStorageProvider);
                // The fragment receives the list presenter and the api service.
                fragmentMembersInjector = com.lorvotix.avia.booking.BookingsFragment_MembersInjector.create(bookingsInteractorProvider, apiServiceProvider);
            }

            @Override
            public void inject(BookingsFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    /**
     * Builds the baggage chain only up to the repository, then a seat chain. Source, policy,
     * collector, filter, assigner, loader and presenter flow into SeatMapActivity together with
     * session state.
     */
    private final class SeatMapComponent implements com.lorvotix.avia.additionalservices.seats.SeatMapComponent {
        private Provider baggageStorageProvider;
        private Provider baggageCacheProvider;
        private Provider baggageConfigSourceProvider;
        private Provider baggageLocalSourceProvider;
        private Provider baggageRemoteSourceProvider;
        private Provider baggageRepositoryProvider;
        private Provider<com.lorvotix.logic.ancillary.SeatMapsLoader> seatsBaggageRepositoryProvider;
        private Provider<com.lorvotix.logic.factories.SegmentFinder> seatMapSourceProvider;
        private Provider<com.lorvotix.logic.factories.SeatMapConverter> seatMapRepositoryProvider;
        private Provider<com.lorvotix.logic.factories.CombinedSeatCollector> seatMapApiSourceProvider;
        private Provider<com.lorvotix.logic.factories.TakenSeatFilter> seatMapLoaderProvider;
        private Provider<com.lorvotix.logic.factories.SeatAssigner> seatSelectionProvider;
        private Provider<com.lorvotix.logic.factories.SeatGroupLoader> seatMapInteractorProvider;
        private Provider<com.lorvotix.logic.factories.SeatGroupPresenter> seatMapStateProvider;
        private MembersInjector<SeatMapActivity> activityMembersInjector;

        private SeatMapComponent() {
            initialize();
        }

        private void initialize() {
            // The first six links match the other baggage chains but are scoped to this component.
            // No grouper or interactor is built here.
            baggageStorageProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceStorageFactory.create(applicationProvider));
            baggageCacheProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceStoreFactory.create(baggageStorageProvider));
            baggageConfigSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.CacheValidatorFactory.create(baggageConfigProvider));
            baggageLocalSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceCacheFactory.create(baggageCacheProvider,
                    baggageConfigSourceProvider, searchStateProvider, apiServiceProvider));
            baggageRemoteSourceProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.AncillaryServicesLoaderFactory.create(searchStateProvider,
                    retrofitProvider, preferencesProvider));
            baggageRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.ServiceLoaderFactory.create(baggageLocalSourceProvider,
                    baggageRemoteSourceProvider));
            // Scoped. It wraps this component's baggage repository for the seat loader.
            seatsBaggageRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.ancillary.AncillaryServicesHelperFactory.create(baggageRepositoryProvider));
            // Unscoped finder over the api service.
            seatMapSourceProvider = com.lorvotix.logic.factories.SeatFinderFactory.create(apiServiceProvider);
            // Unscoped. It wraps the finder above.
            seatMapRepositoryProvider = com.lorvotix.logic.factories.ReservationPolicyFactory.create(seatMapSourceProvider);
            // Unscoped. It combines the app-scoped seat map API and mapper providers.
            seatMapApiSourceProvider = com.lorvotix.logic.factories.FareSearchServiceFactory.create(seatMapApiProvider, seatMapMapperProvider);
            // Unscoped. It wraps the collector above.
            seatMapLoaderProvider = com.lorvotix.logic.factories.SessionStoreFactory.create(seatMapApiSourceProvider);
            // Unscoped. It wraps the app-scoped seat selection API.
            seatSelectionProvider = com.lorvotix.logic.factories.BookingServiceFactory.create(seatSelectionApiProvider);
            // The helper, the policy, the filter and the assigner are passed in that order.
            seatMapInteractorProvider = com.lorvotix.logic.factories.OrderCoordinatorFactory.create(seatsBaggageRepositoryProvider,
                    seatMapRepositoryProvider, seatMapLoaderProvider, seatSelectionProvider);
            // Unscoped. It wraps the loader above.
            seatMapStateProvider = com.lorvotix.logic.factories.OrderPresenterFactory.create(seatMapInteractorProvider);
            // The activity receives the presenter and session state.
            activityMembersInjector = com.lorvotix.avia.additionalservices.seats.SeatMapActivity_MembersInjector.create(seatMapStateProvider,
                    searchStateProvider);
        }

        @Override
        public void inject(SeatMapActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Injects insurance item views, the services adapter and seat views with the app-scoped price
     * formatter and holder. It also creates three subcomponents, and the services container
     * subcomponents read the payment options scoped here.
     */
    private final class AdditionalServicesComponent implements com.lorvotix.avia.additionalservices.AdditionalServicesSubcomponent {
        private MembersInjector<ItemInsuranceCV> itemInsuranceMembersInjector;
        private MembersInjector<com.lorvotix.avia.additionalservices.services.AdditionalServicesAdapter> servicesViewMembersInjector;
        private Provider<com.lorvotix.logic.business.entity.airport.cache.AirportRepository> storageReaderProvider;
        private Provider<com.lorvotix.avia.additionalservices.seats.RouteFormatter> seatsFormatterProvider;
        private MembersInjector<com.lorvotix.avia.additionalservices.seats.SeatsExpandableListAdapter> seatsMembersInjector;
        private Provider<com.lorvotix.avia.additionalservices.seats.view.RouteFormatter> seatViewFormatterProvider;
        private MembersInjector<com.lorvotix.avia.additionalservices.seats.view.ExpandableSeatView> seatViewMembersInjector;
        private Provider<com.lorvotix.logic.payment2.PaymentOptions> paymentSettingsProvider;

        private AdditionalServicesComponent() {
            initialize();
        }

        private void initialize() {
            // The price formatter and the shared holder are passed in that order.
            itemInsuranceMembersInjector = com.lorvotix.avia.additionalservices.insurrance.ItemInsuranceCVMembersInjector.create(priceFormatterProvider,
                    servicesBusProvider);
            // Takes the same two inputs as the insurance item injector.
            servicesViewMembersInjector = com.lorvotix.avia.additionalservices.services.AdditionalServicesAdapterMembersInjector.create(priceFormatterProvider,
                    servicesBusProvider);
            // Unscoped airport repository shared as an input by the two seat formatter providers
            // below.
            storageReaderProvider = com.lorvotix.logic.business.entity.airport.cache.AirportRepositoryFactory.create(applicationProvider, preferencesProvider);
            // Unscoped formatter built from the repository.
            seatsFormatterProvider = com.lorvotix.avia.additionalservices.seats.SeatMapPresenter_Factory.create(storageReaderProvider);
            seatsMembersInjector = com.lorvotix.avia.additionalservices.seats.SeatMapView_MembersInjector.create(seatsFormatterProvider);
            // A second unscoped formatter built from the same repository.
            seatViewFormatterProvider = com.lorvotix.avia.additionalservices.seats.view.SeatsViewFactory.create(storageReaderProvider);
            // The seat formatter and the price formatter are passed in that order.
            seatViewMembersInjector = com.lorvotix.avia.additionalservices.seats.view.SeatsViewMembersInjector.create(seatViewFormatterProvider,
                    priceFormatterProvider);
            // Scoped here and separate from PaymentComponent's payment options.
            paymentSettingsProvider = DoubleCheck.provider(com.lorvotix.logic.payment2.PaymentOptionsFactory.create());
        }

        @Override
        public void injectItemInsuranceCV(ItemInsuranceCV cv) {
            itemInsuranceMembersInjector.injectMembers(cv);
        }

        @Override
        public void injectAdditionalServicesAdapter(com.lorvotix.avia.additionalservices.services.AdditionalServicesAdapter target) {
            servicesViewMembersInjector.injectMembers(target);
        }

        @Override
        public void injectSeatsView(com.lorvotix.avia.additionalservices.seats.view.ExpandableSeatView target) {
            seatViewMembersInjector.injectMembers(target);
        }

        /**
         * Each call returns a new container component. Both modules must be non-null.
         */
        @Override
        public com.lorvotix.avia.additionalservices.ServicesContainerSubcomponent createServicesContainerSubcomponent(com.lorvotix.logic.business.entity.services.AdditionalServicesModule servicesContainerModule,
                com.lorvotix.logic.business.entity.booking5.BookingModule orderModule) {
            return new ServicesContainerComponent(servicesContainerModule, orderModule);
        }

        /**
         * A null module makes InsuranceComponent's constructor throw NullPointerException.
         */
        @Override
        public com.lorvotix.avia.additionalservices.insurrance.InsuranceSubcomponent createInsuranceSubcomponent(
                com.lorvotix.logic.business.entity.avia.booking.BookingModule insuranceModule) {
            return new InsuranceComponent(insuranceModule);
        }

        /**
         * A null module makes ServicesCvComponent's constructor throw NullPointerException.
         */
        @Override
        public com.lorvotix.avia.additionalservices.services.AdditionalServicesComponent createServicesSubcomponent(
                com.lorvotix.logic.business.entity.presenter.PresenterModule additionalServicesModule) {
            return new ServicesCvComponent(additionalServicesModule);
        }

        /**
         * Injects AdditionalServicesCV with a presenter over a ticket loader. The loader uses the
         * same construction as PassengersContainerFragmentComponent, but this component builds its
         * own api and filter modules.
         */
        private final class ServicesCvComponent implements com.lorvotix.avia.additionalservices.services.AdditionalServicesComponent {
            private Provider<com.lorvotix.logic.business.entity.additional.services.storage.AdditionalServiceStorage> servicesStorageProvider;
            private Provider<com.lorvotix.logic.business.entity.additional.services.loader.AdditionalServicesLoader> servicesApiProvider;
            private Provider<ua.lorvotix.api.contracts.OfferInfo> apiClientProvider;
            private Provider servicesSourceProvider;
            private Provider<com.lorvotix.logic.business.entity.tickets.TicketLoader> servicesRepositoryProvider;
            private Provider<com.lorvotix.logic.business.entity.presenter.PresenterContract.Presenter> additionalServicesProvider;
            private MembersInjector<AdditionalServicesCV> viewMembersInjector;
            private final com.lorvotix.logic.business.entity.presenter.PresenterModule additionalServicesModule;
            private final com.lorvotix.logic.payment.ApiModule apiModule;
            private final com.lorvotix.logic.business.entity.tickets.FilterModule servicesModule;

            private ServicesCvComponent(com.lorvotix.logic.business.entity.presenter.PresenterModule additionalServicesModule) {
                // A null module throws before the internal modules are created.
                this.additionalServicesModule = Preconditions.checkNotNull(additionalServicesModule);
                apiModule = new com.lorvotix.logic.payment.ApiModule();
                // Created internally, whereas PassengersContainerFragmentComponent receives this
                // module type from its caller.
                servicesModule = new com.lorvotix.logic.business.entity.tickets.FilterModule();
                initialize();
            }

            private void initialize() {
                // The chain that follows repeats the ticket loader construction, with storage,
                // loader and api client ahead of the scoped ticket loader.
                servicesStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.additional.services.storage.AdditionalServiceStorageFactory.create(
                        applicationProvider));
                servicesApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.additional.services.loader.AdditionalServicesLoaderFactory.create(
                        preferencesProvider, searchStateProvider, searchResultsProvider));
                apiClientProvider = com.lorvotix.logic.payment.ApiModuleFactory.create(apiModule, apiServiceProvider);
                servicesSourceProvider = com.lorvotix.logic.business.entity.tickets.FilterModuleFactory.create(servicesModule, apiClientProvider);
                // Scoped. Its five inputs are passed in the order api service, storage, loader,
                // session state, source.
                servicesRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.tickets.TicketLoaderFactory.create(
                        apiServiceProvider, servicesStorageProvider, servicesApiProvider, searchStateProvider,
                        servicesSourceProvider));
                // Unscoped. It combines the caller's module, the ticket loader and the api client.
                additionalServicesProvider = com.lorvotix.logic.business.entity.presenter.PresenterFactory.create(additionalServicesModule,
                        servicesRepositoryProvider, apiClientProvider);
                // The view receives the presenter and the api service.
                viewMembersInjector = com.lorvotix.avia.additionalservices.services.AdditionalServicesCVMembersInjector.create(additionalServicesProvider,
                        apiServiceProvider);
            }

            @Override
            public void inject(AdditionalServicesCV cv) {
                viewMembersInjector.injectMembers(cv);
            }
        }

        /**
         * Injects InsuranceCV with a booking presenter built from the caller's module, a pricing
         * chain over insurance storage, a selection presenter and a passenger model.
         */
        private final class InsuranceComponent implements com.lorvotix.avia.additionalservices.insurrance.InsuranceSubcomponent {
            private Provider<com.lorvotix.logic.business.entity.avia.calculation.PriceCalculator> insuranceMapperProvider;
            private Provider<com.lorvotix.logic.business.entity.avia.pricing.PriceLoader> insuranceApiProvider;
            private Provider<com.lorvotix.logic.business.entity.avia.pricing.PricingInteractor> insuranceRepositoryProvider;
            private Provider<com.lorvotix.logic.business.passengers.selection.SelectionPresenter> passengersStorageProvider;
            private Provider<com.lorvotix.logic.business.passengers.model.PassengerModel> passengersCounterProvider;
            private Provider<com.lorvotix.logic.business.entity.avia.booking.BookingContract.Starter> insuranceInteractorProvider;
            private MembersInjector<InsuranceCV> viewMembersInjector;
            private final com.lorvotix.logic.business.entity.avia.booking.BookingModule insuranceModule;

            private InsuranceComponent(com.lorvotix.logic.business.entity.avia.booking.BookingModule insuranceModule) {
                // A null module throws NullPointerException before initialize() runs.
                this.insuranceModule = Preconditions.checkNotNull(insuranceModule);
                initialize();
            }

            private void initialize() {
                // Scoped. asProvider() takes no inputs.
                insuranceMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.avia.calculation.PriceCalculatorFactory.asProvider());
                // Scoped. Its inputs are preferences, the api service, insurance storage and the
                // calculator above, in that order.
                insuranceApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.avia.pricing.PriceLoaderFactory.create(
                        preferencesProvider, apiServiceProvider, insuranceStorageProvider, insuranceMapperProvider));
                // Scoped over session state and the price loader.
                insuranceRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.avia.pricing.PricingInteractorFactory.create(
                        searchStateProvider, insuranceApiProvider));
                // Scoped per insurance component, separate from the selection presenter of
                // PassengersContainerFragmentComponent.
                passengersStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.passengers.selection.SelectionPresenter_Factory.create(
                        searchStateProvider));
                // Scoped with no inputs.
                passengersCounterProvider = DoubleCheck.provider(com.lorvotix.logic.business.passengers.model.PassengerModel_Factory.create());
                // Unscoped. Its six inputs are passed in the order module, interactor, selection,
                // model, retrofit, insurance storage.
                insuranceInteractorProvider = com.lorvotix.logic.business.entity.avia.booking.BookingPresenterFactory.create(insuranceModule,
                        insuranceRepositoryProvider, passengersStorageProvider, passengersCounterProvider,
                        retrofitProvider, insuranceStorageProvider);
                // The presenter, the api service and the shared holder are passed in that order.
                viewMembersInjector = com.lorvotix.avia.additionalservices.insurrance.InsuranceCvMembersInjector.create(insuranceInteractorProvider,
                        apiServiceProvider, servicesBusProvider);
            }

            @Override
            public void inject(InsuranceCV cv) {
                viewMembersInjector.injectMembers(cv);
            }
        }

        /**
         * Injects ServicesContainerFragment. It joins a services presenter with a transit visa
         * checker, and a payment presenter with submit, order data and profile save chains.
         * Several app-scoped price, tracker and holder providers go straight into the fragment.
         */
        private final class ServicesContainerComponent implements com.lorvotix.avia.additionalservices.ServicesContainerSubcomponent {
            private Provider<com.lorvotix.logic.business.entity.services.TransitVisaChecker> servicesMapperProvider;
            private Provider<com.lorvotix.logic.business.entity.services.ServicesContainerPresenter> servicesContainerProvider;
            private Provider<com.lorvotix.logic.business.entity.session.provider.token.TokenSource> searchParamsProvider;
            private Provider<com.lorvotix.logic.business.entity.source.submit.SubmitRequest> insuranceListApiProvider;
            private Provider<com.lorvotix.logic.business.entity.source.submit.SubmitController> insuranceListProvider;
            private Provider<ua.lorvotix.api.contracts.OfferInfo> apiClientProvider;
            private Provider<com.lorvotix.logic.features.payment.OrderDataBuilder> orderSourceProvider;
            private Provider<com.lorvotix.logic.business.entity.profile.update.ProfileValidator> profileMapperProvider;
            private Provider<com.lorvotix.logic.business.entity.profile.update.UserDataUpdater> profileApiProvider;
            private Provider<com.lorvotix.logic.business.entity.user.profile.UserProfileStorage> userPreferencesProvider;
            private Provider<com.lorvotix.logic.business.entity.profile.update.ProfileSaveController> profileRepositoryProvider;
            private Provider<com.lorvotix.logic.features.payment.PaymentPresenter> orderProvider;
            private MembersInjector<ServicesContainerFragment> fragmentMembersInjector;
            private final com.lorvotix.logic.business.entity.services.AdditionalServicesModule servicesContainerModule;
            private final com.lorvotix.logic.business.entity.booking5.BookingModule orderModule;
            private final com.lorvotix.logic.business.entity.session.provider.SessionModule searchParamsModule;
            private final com.lorvotix.logic.payment.ApiModule apiModule;
            private final com.lorvotix.logic.business.entity.ancillary.BookingModule orderSourceModule;

            private ServicesContainerComponent(com.lorvotix.logic.business.entity.services.AdditionalServicesModule servicesContainerModule,
                    com.lorvotix.logic.business.entity.booking5.BookingModule orderModule) {
                // Both caller modules are checked first. A null one throws before the three
                // internal modules are created.
                this.servicesContainerModule = Preconditions.checkNotNull(servicesContainerModule);
                this.orderModule = Preconditions.checkNotNull(orderModule);
                searchParamsModule = new com.lorvotix.logic.business.entity.session.provider.SessionModule();
                apiModule = new com.lorvotix.logic.payment.ApiModule();
                // The third internal module, which only the order data builder reads.
                orderSourceModule = new com.lorvotix.logic.business.entity.ancillary.BookingModule();
                initialize();
            }

            private void initialize() {
                // The two inner factories are made inline and held only by this checker.
                servicesMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.services.TransitVisaCheckerFactory.create(
                        com.lorvotix.logic.business.entity.services.TransferCountryCollectorFactory.create(), com.lorvotix.logic.business.entity.services.TransitVisaRuleFactory.create()));
                // Scoped. It combines the caller's services module, the api service, session state
                // and the checker.
                servicesContainerProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.services.AdditionalServicesModuleFactory.create(
                        servicesContainerModule, apiServiceProvider, searchStateProvider, servicesMapperProvider));
                // Unscoped token source from the internal session module and session state.
                searchParamsProvider = com.lorvotix.logic.business.entity.session.provider.TokenSourceFactory.create(searchParamsModule, searchStateProvider);
                // Unscoped. It reads preferences, the token source and token storage.
                insuranceListApiProvider = com.lorvotix.logic.business.entity.source.submit.SubmitRequestFactory.create(preferencesProvider,
                        searchParamsProvider, userStoreProvider);
                // Unscoped controller over the request above and the api service.
                insuranceListProvider = com.lorvotix.logic.business.entity.source.submit.SubmitControllerFactory.create(insuranceListApiProvider,
                        apiServiceProvider);
                // Unscoped api client from the internal api module.
                apiClientProvider = com.lorvotix.logic.payment.ApiModuleFactory.create(apiModule, apiServiceProvider);
                // Unscoped. It takes nine inputs, and the last one is the enclosing component's
                // scoped payment options.
                orderSourceProvider = com.lorvotix.logic.business.entity.ancillary.BookingModuleFactory.create(orderSourceModule, preferencesProvider,
                        userStoreProvider, searchParamsProvider, apiClientProvider, appStateProvider, searchStateProvider,
                        apiServiceProvider, paymentSettingsProvider);
                // The profile save chain that follows matches those of other components, but is
                // scoped to this one.
                profileMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.profile.update.ProfileValidatorFactory.singletonFactory());
                profileApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.profile.update.UserDataUpdaterFactory.create(preferencesProvider,
                        userStoreProvider));
                userPreferencesProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.user.profile.UserProfileStorageFactory.create(
                        applicationProvider));
                profileRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.profile.update.ProfileSaveControllerFactory.create(
                        profileMapperProvider, profileApiProvider, userPreferencesProvider));
                // Scoped. It combines the caller's order module with the controller, order data,
                // payment options, api service, scheduler and save controller.
                orderProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.booking5.BookingFactory.create(orderModule,
                        insuranceListProvider, orderSourceProvider, paymentSettingsProvider, apiServiceProvider,
                        schedulerProvider, profileRepositoryProvider));
                // Nine inputs are passed, with the two presenters first and the two trackers last.
                fragmentMembersInjector = com.lorvotix.avia.additionalservices.ServicesContainerFragmentMembersInjector.create(servicesContainerProvider,
                        orderProvider, orderStateProvider, paymentSettingsProvider, totalPriceProvider,
                        priceFormatterProvider, servicesBusProvider, screenTrackerProvider, eventTrackerProvider);
            }

            @Override
            public void injectServicesContainerFragment(ServicesContainerFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    /**
     * Injects ProfileTabFragment with a scoped bonus syncer, a scoped dialer presenter and an
     * unscoped client data presenter.
     */
    private final class ProfileTabComponent implements com.lorvotix.avia.tabprofile.ProfileTabSubcomponent {
        private Provider<com.lorvotix.logic.bonuses.BonusesStorage> bonusStorageProvider;
        private Provider<com.lorvotix.logic.bonuses.sync.BonusesSyncer> bonusSummaryProvider;
        private Provider<com.lorvotix.logic.business.callbacks.profile.SipDialer> profileTabInteractorProvider;
        private Provider<com.lorvotix.logic.bonuscards.LoyaltyRequest> otpApiProvider;
        private Provider<com.lorvotix.logic.bonuscards.OtpBonusesStorage> otpStorageProvider;
        private Provider<com.lorvotix.logic.bonuses.BonusesRepository> bonusRepositoryProvider;
        private Provider<com.lorvotix.logic.bonuscards.BonusClientDataPresenter> otpStatusProvider;
        private MembersInjector<ProfileTabFragment> fragmentMembersInjector;

        private ProfileTabComponent() {
            initialize();
        }

        private void initialize() {
            // Unscoped, and shared as an input by the syncer and the repository below.
            bonusStorageProvider = com.lorvotix.logic.bonuses.BonusesStorageFactory.create(applicationProvider);
            // Scoped. It combines the auth repository and the bonus storage.
            bonusSummaryProvider = DoubleCheck.provider(com.lorvotix.logic.bonuses.sync.BonusesSyncerFactory.create(authRepositoryProvider,
                    bonusStorageProvider));
            // Scoped. It reads the scheduler, token storage and the app-scoped SIP support.
            profileTabInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.business.callbacks.profile.SipDialerFactory.create(schedulerProvider,
                    userStoreProvider, profileTabSourceProvider));
            otpApiProvider = com.lorvotix.logic.bonuscards.SearchStateFactory.create(preferencesProvider, userStoreProvider);
            otpStorageProvider = com.lorvotix.logic.bonuscards.AppStorageFactory.create(applicationProvider);
            // Unscoped repository over the auth repository and the two storages.
            bonusRepositoryProvider = com.lorvotix.logic.bonuses.BonusesRepositoryFactory.create(authRepositoryProvider, bonusStorageProvider,
                    otpStorageProvider);
            // Unscoped. It reads the loyalty request, the repository and the scheduler.
            otpStatusProvider = com.lorvotix.logic.bonuscards.SearchHelperFactory.create(otpApiProvider, bonusRepositoryProvider, schedulerProvider);
            // The syncer, the dialer and the client data presenter are passed in that order.
            fragmentMembersInjector = com.lorvotix.avia.tabprofile.ProfileTabFragmentMembersInjector.create(bonusSummaryProvider, profileTabInteractorProvider,
                    otpStatusProvider);
        }

        @Override
        public void inject(ProfileTabFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Injects ProfileFragment. A presenter from the caller's module joins a form validator, a
     * password change checker, a profile save chain and a password change flow, while a card
     * presenter and both trackers are passed alongside.
     */
    private final class ProfileComponent implements com.lorvotix.avia.profile.ProfileFragmentComponent {
        private Provider<com.lorvotix.logic.search.state.TransliterationService> dateFormatProvider;
        private Provider<com.lorvotix.logic.business.entity.account.FormValidator> profileValidatorProvider;
        private Provider<com.lorvotix.logic.business.entity.user.profile.UserProfileStorage> userPreferencesProvider;
        private Provider<com.lorvotix.logic.business.entity.account.PasswordChangeChecker> profileStorageProvider;
        private Provider<com.lorvotix.logic.business.entity.profile.update.ProfileValidator> profileMapperProvider;
        private Provider<com.lorvotix.logic.business.entity.profile.update.UserDataUpdater> profileApiProvider;
        private Provider<com.lorvotix.logic.business.entity.profile.update.ProfileSaveController> profileRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.account.password.PasswordValidator> documentsMapperProvider;
        private Provider<com.lorvotix.logic.business.entity.account.password.PasswordChanger> documentsApiProvider;
        private Provider<com.lorvotix.logic.business.entity.account.password.PasswordChangeFlow> documentsRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.account.PasswordPresenter> profileInteractorProvider;
        private Provider<com.lorvotix.logic.business.booking.card.CardPresenter> profileActionsProvider;
        private MembersInjector<ProfileFragment> fragmentMembersInjector;
        private final com.lorvotix.logic.business.entity.account.PresenterModule profileModule;

        private ProfileComponent(com.lorvotix.logic.business.entity.account.PresenterModule profileModule) {
            // A null module throws NullPointerException before initialize() runs.
            this.profileModule = Preconditions.checkNotNull(profileModule);
            initialize();
        }

        private void initialize() {
            // The inner factory is made inline and held only by this provider.
            dateFormatProvider = com.lorvotix.logic.search.state.SearchCacheFactory.create(com.lorvotix.logic.search.state.SearchStateFactory.create());
            // Scoped, obtained through getInstance().
            profileValidatorProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.account.ValidatorFactory.getInstance());
            userPreferencesProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.user.profile.UserProfileStorageFactory.create(applicationProvider));
            // Reads the scoped user profile storage from the line above.
            profileStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.account.PasswordChangeCheckerFactory.create(userPreferencesProvider));
            profileMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.profile.update.ProfileValidatorFactory.singletonFactory());
            profileApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.profile.update.UserDataUpdaterFactory.create(preferencesProvider,
                    userStoreProvider));
            // Combines the validator, the updater and the user profile storage.
            profileRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.profile.update.ProfileSaveControllerFactory.create(
                    profileMapperProvider, profileApiProvider, userPreferencesProvider));
            // Scoped with no inputs.
            documentsMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.account.password.PasswordValidatorFactory.getInstance());
            documentsApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.account.password.PasswordChangerFactory.create(preferencesProvider,
                    userStoreProvider));
            // Combines the validator and the changer above.
            documentsRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.account.password.PasswordChangeFlowFactory.create(
                    documentsMapperProvider, documentsApiProvider));
            // Scoped. The caller's module comes first, followed by four providers that must each
            // be assigned above.
            profileInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.account.PresenterFactory.create(profileModule,
                    profileValidatorProvider, profileStorageProvider, profileRepositoryProvider,
                    documentsRepositoryProvider));
            // Unscoped card presenter built on the scheduler.
            profileActionsProvider = com.lorvotix.logic.business.booking.card.CardPresenterFactory.create(schedulerProvider);
            // The transliteration service, the two presenters and then the two trackers are passed
            // in that order.
            fragmentMembersInjector = com.lorvotix.avia.profile.ProfileFragmentMembersInjector.create(dateFormatProvider, profileInteractorProvider,
                    profileActionsProvider, screenTrackerProvider, eventTrackerProvider);
        }

        @Override
        public void inject(ProfileFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Injects RestorePasswordCodeFragment with an unscoped presenter built on schedulerProvider.
     */
    private final class RestorePasswordCodeComponent implements com.lorvotix.avia.login.RestorePasswordCodeFragmentSubcomponent {
        private Provider<com.lorvotix.logic.business.password.restore.RestorePresenter> restoreCodeInteractorProvider;
        private MembersInjector<RestorePasswordCodeFragment> fragmentMembersInjector;

        private RestorePasswordCodeComponent() {
            initialize();
        }

        private void initialize() {
            // Unscoped, so each get() goes back to RestorePresenterFactory.
            restoreCodeInteractorProvider = com.lorvotix.logic.business.password.restore.RestorePresenterFactory.create(schedulerProvider);
            fragmentMembersInjector = com.lorvotix.avia.login.RestorePasswordCodeFragment_MembersInjector.create(restoreCodeInteractorProvider);
        }

        @Override
        public void inject(RestorePasswordCodeFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Injects RestorePasswordFragment with an unscoped presenter built on schedulerProvider.
     */
    private final class RestorePasswordComponent implements com.lorvotix.avia.login.RestorePasswordFragmentSubcomponent {
        private Provider<com.lorvotix.logic.business.password.remind.RemindPresenter> restorePasswordInteractorProvider;
        private MembersInjector<RestorePasswordFragment> fragmentMembersInjector;

        private RestorePasswordComponent() {
            initialize();
        }

        private void initialize() {
            // Unscoped, so each get() goes back to RemindPresenterFactory.
            restorePasswordInteractorProvider = com.lorvotix.logic.business.password.remind.RemindPresenterFactory.create(schedulerProvider);
            fragmentMembersInjector = com.lorvotix.avia.login.RestorePasswordFragment_MembersInjector.create(restorePasswordInteractorProvider);
        }

        @Override
        public void inject(RestorePasswordFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Builds four presenter chains for one layout: sign-in, social token, e-mail check and
     * sign-up. One user profile storage is scoped here and shared by the sign-in, token and
     * sign-up chains.
     */
    private final class QuickLoginComponent implements com.lorvotix.avia.login.quick.QuickLoginComponent {
        private Provider<com.lorvotix.logic.business.entity.login.LoginValidator> signInMapperProvider;
        private Provider<com.lorvotix.logic.business.entity.login.api.SignInRequest> signInApiProvider;
        private Provider<com.lorvotix.logic.business.entity.profile.api.ProfileCardLoader> authApiProvider;
        private Provider<com.lorvotix.logic.business.entity.user.profile.UserProfileStorage> userPreferencesProvider;
        private Provider<com.lorvotix.logic.business.entity.login.LoginFlow> signInRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.login2.LoginPresenter> signInInteractorProvider;
        private Provider<com.lorvotix.logic.business.entity.social.SocialLoginClient> tokenApiProvider;
        private Provider<com.lorvotix.logic.business.entity.social.SocialLoginManager> tokenRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.social.presenter.AuthPresenter> tokenInteractorProvider;
        private Provider<com.lorvotix.logic.business.entity.emailcheck.EmailFormatValidator> externalAuthMapperProvider;
        private Provider<com.lorvotix.logic.business.entity.emailcheck.remote.EmailCheckRemoteSource> externalAuthApiProvider;
        private Provider<com.lorvotix.logic.business.entity.emailcheck.EmailCheckPresenter> externalAuthRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.booking3.BookingFlow> externalAuthInteractorProvider;
        private Provider<com.lorvotix.logic.business.entity.signup.SignUpValidator> signUpMapperProvider;
        private Provider<com.lorvotix.logic.business.entity.signup.remote.SignUpService> signUpApiProvider;
        private Provider<com.lorvotix.logic.business.entity.signup.SignUpInteractor> signUpRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.signup.presentation.SignUpPresenter> signUpInteractorProvider;
        private MembersInjector<QuickLoginLinearLayout> layoutMembersInjector;

        private QuickLoginComponent() {
            initialize();
        }

        private void initialize() {
            // Scoped with no inputs.
            signInMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.login.LoginValidatorFactory.create());
            // Unscoped request built from preferences.
            signInApiProvider = com.lorvotix.logic.business.entity.login.api.SignInRequestFactory.create(preferencesProvider);
            authApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.profile.api.ProfileCardLoaderFactory.create(preferencesProvider));
            // Assigned before the three repositories below, which each take it.
            userPreferencesProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.user.profile.UserProfileStorageFactory.create(applicationProvider));
            // Scoped. It combines the request, the card loader and the user profile storage.
            signInRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.login.LoginFlowFactory.create(signInApiProvider,
                    authApiProvider, userPreferencesProvider));
            // Unscoped presenter over the scheduler, the validator and the login flow.
            signInInteractorProvider = com.lorvotix.logic.business.entity.login2.LoginPresenterFactory.create(schedulerProvider,
                    signInMapperProvider, signInRepositoryProvider);
            tokenApiProvider = com.lorvotix.logic.business.entity.social.SocialLoginClientFactory.create(preferencesProvider);
            // Scoped. It shares this component's user profile storage with the login flow.
            tokenRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.social.SocialLoginManagerFactory.create(tokenApiProvider,
                    userPreferencesProvider));
            tokenInteractorProvider = com.lorvotix.logic.business.entity.social.presenter.AuthPresenterFactory.create(schedulerProvider, tokenRepositoryProvider);
            // Scoped, obtained through singletonFactory().
            externalAuthMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.emailcheck.EmailFormatValidatorFactory.singletonFactory());
            externalAuthApiProvider = com.lorvotix.logic.business.entity.emailcheck.remote.EmailCheckRemoteSourceFactory.create(preferencesProvider);
            // Scoped over the unscoped remote source above.
            externalAuthRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.emailcheck.EmailCheckPresenterFactory.create(
                    externalAuthApiProvider));
            // Unscoped. It combines the scheduler, the format validator and the check presenter.
            externalAuthInteractorProvider = com.lorvotix.logic.business.entity.booking3.BookingFlowFactory.create(schedulerProvider,
                    externalAuthMapperProvider, externalAuthRepositoryProvider);
            signUpMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.signup.SignUpValidatorFactory.create());
            signUpApiProvider = com.lorvotix.logic.business.entity.signup.remote.SignUpServiceFactory.create(preferencesProvider);
            // Scoped. It takes the same user profile storage as the sign-in chain.
            signUpRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.signup.SignUpInteractorFactory.create(signUpApiProvider,
                    userPreferencesProvider));
            signUpInteractorProvider = com.lorvotix.logic.business.entity.signup.presentation.SignUpPresenterFactory.create(schedulerProvider,
                    signUpMapperProvider, signUpRepositoryProvider);
            // The four presenters are passed in the order sign-in, token, e-mail check, sign-up,
            // followed by the event tracker.
            layoutMembersInjector = com.lorvotix.avia.login.quick.QuickLoginLinearLayout_MembersInjector.create(signInInteractorProvider, tokenInteractorProvider,
                    externalAuthInteractorProvider, signUpInteractorProvider, eventTrackerProvider);
        }

        @Override
        public void inject(QuickLoginLinearLayout layout) {
            layoutMembersInjector.injectMembers(layout);
        }
    }

    /**
     * Injects SignUpFragment with a transliteration service, a sign-up presenter over its own
     * scoped user profile storage, and the event tracker.
     */
    private final class SignUpComponent implements com.lorvotix.avia.login.SignUpFragmentSubcomponent {
        private Provider<com.lorvotix.logic.search.state.TransliterationService> dateFormatProvider;
        private Provider<com.lorvotix.logic.business.entity.signup.SignUpValidator> signUpMapperProvider;
        private Provider<com.lorvotix.logic.business.entity.signup.remote.SignUpService> signUpApiProvider;
        private Provider<com.lorvotix.logic.business.entity.user.profile.UserProfileStorage> userPreferencesProvider;
        private Provider<com.lorvotix.logic.business.entity.signup.SignUpInteractor> signUpRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.signup.presentation.SignUpPresenter> signUpInteractorProvider;
        private MembersInjector<SignUpFragment> fragmentMembersInjector;

        private SignUpComponent() {
            initialize();
        }

        private void initialize() {
            // The inner factory is made inline and held only by this provider.
            dateFormatProvider = com.lorvotix.logic.search.state.SearchCacheFactory.create(com.lorvotix.logic.search.state.SearchStateFactory.create());
            signUpMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.signup.SignUpValidatorFactory.create());
            signUpApiProvider = com.lorvotix.logic.business.entity.signup.remote.SignUpServiceFactory.create(preferencesProvider);
            userPreferencesProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.user.profile.UserProfileStorageFactory.create(applicationProvider));
            // Scoped. It combines the unscoped sign-up service and the user profile storage.
            signUpRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.signup.SignUpInteractorFactory.create(signUpApiProvider,
                    userPreferencesProvider));
            // Unscoped presenter over the scheduler, the validator and the interactor.
            signUpInteractorProvider = com.lorvotix.logic.business.entity.signup.presentation.SignUpPresenterFactory.create(schedulerProvider,
                    signUpMapperProvider, signUpRepositoryProvider);
            fragmentMembersInjector = com.lorvotix.avia.login.SignUpFragment_MembersInjector.create(dateFormatProvider, signUpInteractorProvider,
                    eventTrackerProvider);
        }

        @Override
        public void inject(SignUpFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Injects SignInFragment with a social token presenter and a login presenter. Both are built
     * on one user profile storage scoped here.
     */
    private final class SignInComponent implements com.lorvotix.avia.login.SignInFragmentSubcomponent {
        private Provider<com.lorvotix.logic.business.entity.social.SocialLoginClient> tokenApiProvider;
        private Provider<com.lorvotix.logic.business.entity.user.profile.UserProfileStorage> userPreferencesProvider;
        private Provider<com.lorvotix.logic.business.entity.social.SocialLoginManager> tokenRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.social.presenter.AuthPresenter> tokenInteractorProvider;
        private Provider<com.lorvotix.logic.business.entity.login.LoginValidator> signInMapperProvider;
        private Provider<com.lorvotix.logic.business.entity.login.api.SignInRequest> signInApiProvider;
        private Provider<com.lorvotix.logic.business.entity.profile.api.ProfileCardLoader> authApiProvider;
        private Provider<com.lorvotix.logic.business.entity.login.LoginFlow> signInRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.login2.LoginPresenter> signInInteractorProvider;
        private MembersInjector<SignInFragment> fragmentMembersInjector;

        private SignInComponent() {
            initialize();
        }

        private void initialize() {
            tokenApiProvider = com.lorvotix.logic.business.entity.social.SocialLoginClientFactory.create(preferencesProvider);
            // Assigned before both repositories that take it, so the token and login chains share
            // one storage.
            userPreferencesProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.user.profile.UserProfileStorageFactory.create(applicationProvider));
            tokenRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.social.SocialLoginManagerFactory.create(tokenApiProvider,
                    userPreferencesProvider));
            tokenInteractorProvider = com.lorvotix.logic.business.entity.social.presenter.AuthPresenterFactory.create(schedulerProvider, tokenRepositoryProvider);
            signInMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.login.LoginValidatorFactory.create());
            signInApiProvider = com.lorvotix.logic.business.entity.login.api.SignInRequestFactory.create(preferencesProvider);
            authApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.profile.api.ProfileCardLoaderFactory.create(preferencesProvider));
            // Scoped. It combines the request, the card loader and the user profile storage.
            signInRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.login.LoginFlowFactory.create(signInApiProvider,
                    authApiProvider, userPreferencesProvider));
            signInInteractorProvider = com.lorvotix.logic.business.entity.login2.LoginPresenterFactory.create(schedulerProvider,
                    signInMapperProvider, signInRepositoryProvider);
            // The token presenter, the login presenter and the event tracker are passed in that
            // order.
            fragmentMembersInjector = com.lorvotix.avia.login.SignInFragment_MembersInjector.create(tokenInteractorProvider, signInInteractorProvider,
                    eventTrackerProvider);
        }

        @Override
        public void inject(SignInFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Holds no providers. The two factory methods take different module types, and each call
     * builds a new subcomponent.
     */
    private final class FilterComponent implements com.lorvotix.avia.filter.FilterComponent {
        @Override
        public com.lorvotix.avia.filter.FilterFragmentSubcomponent filterFragmentSubcomponent(com.lorvotix.logic.booking.finish.ResultsLoaderModule filterModule) {
            return new FilterFragmentComponent(filterModule);
        }

        @Override
        public com.lorvotix.avia.filter.CurrencyPickerSubcomponent currencyPickerSubcomponent(com.lorvotix.logic.booking.confirm.build.OptionSubmitterModule currencyPickerModule) {
            return new CurrencyPickerComponent(currencyPickerModule);
        }

        /**
         * Injects CurrencyPickerAdapter with an option submitter from the caller's module and a
         * fare class selector, both built on the app-scoped currency providers.
         */
        private final class CurrencyPickerComponent implements com.lorvotix.avia.filter.CurrencyPickerSubcomponent {
            private Provider<com.lorvotix.logic.booking.confirm.build.OptionSubmitter> currencyPickerProvider;
            private Provider<com.lorvotix.logic.booking.confirm.state.FareClassSelector> currencyRatesProvider;
            private MembersInjector<CurrencyPickerAdapter> adapterMembersInjector;
            private final com.lorvotix.logic.booking.confirm.build.OptionSubmitterModule currencyPickerModule;

            private CurrencyPickerComponent(com.lorvotix.logic.booking.confirm.build.OptionSubmitterModule currencyPickerModule) {
                // A null module throws NullPointerException before initialize() runs.
                this.currencyPickerModule = Preconditions.checkNotNull(currencyPickerModule);
                initialize();
            }

            private void initialize() {
                // Scoped. It combines the caller's module with the app-scoped picker source and
                // currency list.
                currencyPickerProvider = DoubleCheck.provider(com.lorvotix.logic.booking.confirm.build.OptionSubmitterFactory.create(currencyPickerModule,
                        currencyPickerSourceProvider, currencyListProvider));
                // Scoped. It combines the currency list and the currency settings.
                currencyRatesProvider = DoubleCheck.provider(com.lorvotix.logic.booking.confirm.state.FareClassSelectorFactory.create(currencyListProvider,
                        currencySettingsProvider));
                // The submitter and the selector are passed in that order.
                adapterMembersInjector = com.lorvotix.avia.filter.CurrencyPickerMembersInjector.create(currencyPickerProvider, currencyRatesProvider);
            }

            @Override
            public void inject(CurrencyPickerAdapter adapter) {
                adapterMembersInjector.injectMembers(adapter);
            }
        }

        /**
         * Builds the filter screen's graph. A cart store on an internal module feeds a cart
         * service that most presenters read. Six range groups, sort, hour, limit, options, fare,
         * seat map and status presenters sit beside it, and all of them meet in one injector for
         * FilterFragment.
         */
        private final class FilterFragmentComponent implements com.lorvotix.avia.filter.FilterFragmentSubcomponent {
            private Provider<com.lorvotix.logic.avia.stats.AviaStatsCalculator> filterSettingsStorageProvider;
            private Provider<com.lorvotix.logic.cart.OfferMerger> filterConfigProvider;
            private Provider filterConfigSourceProvider;
            private Provider<com.lorvotix.logic.cart.CartService> filterDataProvider;
            private Provider<com.lorvotix.logic.avia.stats.AviaStatsProvider> filterSettingsProvider;
            private Provider<com.lorvotix.logic.cart.CartController> filterResultsProvider;
            private Provider<com.lorvotix.logic.booking.finish.ResultsLoader> filterInteractorProvider;
            private Provider<com.lorvotix.logic.booking.FilterPresenter> filterResetProvider;
            private Provider<com.lorvotix.logic.booking.submit.ResultPresenter> filterApplyProvider;
            private Provider<com.lorvotix.logic.business.entity.filter.StopsFilter> stopsItemsProvider;
            private Provider<com.lorvotix.logic.business.entity.filter.TimeOfDayFilter> timeItemsProvider;
            private Provider<com.lorvotix.logic.business.entity.filter.HourRangeFilter> durationItemsProvider;
            private Provider<com.lorvotix.logic.business.entity.filter.InboundCarrierFilter> airlinesItemsProvider;
            private Provider<com.lorvotix.logic.business.entity.filter.AirportFilter> airportsItemsProvider;
            private Provider<com.lorvotix.logic.business.entity.filter.BaggageFilter> baggageItemsProvider;
            private Provider stopsSourceProvider;
            private Provider<com.lorvotix.logic.b.f.d.flag.FlagLoader> stopsViewStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.flag.FlagPresenter> stopsStateProvider;
            private Provider<com.lorvotix.logic.search.airports.AirportLookup> rangeSourceProvider;
            private Provider outboundDepartureSourceProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.b.primary.PrimaryFlightProvider> outboundDepartureMapperProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.b.primary.PrimaryFilteredPublisher> outboundDepartureViewStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.b.primary.PrimaryResultPublisher> outboundDepartureStateProvider;
            private Provider returnDepartureSourceProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.b.secondary.SecondaryFlightProvider> returnDepartureMapperProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.b.secondary.SecondaryFilteredPublisher> returnDepartureViewStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.b.secondary.SecondaryResultPublisher> returnDepartureStateProvider;
            private Provider outboundArrivalSourceProvider;
            private Provider<com.lorvotix.logic.flight.results.primary.ResultsSource> outboundArrivalMapperProvider;
            private Provider<com.lorvotix.logic.flight.results.primary.FlightsPublisher> outboundArrivalViewStateProvider;
            private Provider<com.lorvotix.logic.flight.results.primary.ResultsPublisher> outboundArrivalStateProvider;
            private Provider returnArrivalSourceProvider;
            private Provider<com.lorvotix.logic.flight.results.secondary.SecondaryResultsSource> returnArrivalMapperProvider;
            private Provider<com.lorvotix.logic.flight.results.secondary.SecondaryFlightsPublisher> returnArrivalViewStateProvider;
            private Provider<com.lorvotix.logic.flight.results.secondary.SecondaryResultsPublisher> returnArrivalStateProvider;
            private Provider outboundDurationSourceProvider;
            private Provider outboundDurationMapperProvider;
            private Provider<com.lorvotix.logic.search.airports.direct.DirectItemsPresenter> outboundDurationViewStateProvider;
            private Provider<com.lorvotix.logic.search.airports.direct.DirectItemsNotifier> outboundDurationStateProvider;
            private Provider returnDurationSourceProvider;
            private Provider returnDurationMapperProvider;
            private Provider<com.lorvotix.logic.search.airports.connecting.ConnectingItemsPresenter> returnDurationViewStateProvider;
            private Provider<com.lorvotix.logic.search.airports.connecting.ConnectingItemsNotifier> returnDurationStateProvider;
            private Provider sortSettingsProvider;
            private Provider sortSourceProvider;
            private Provider sortMapperProvider;
            private Provider<com.lorvotix.logic.booking.airlines.AirlineItemsNotifier> sortViewStateProvider;
            private Provider<com.lorvotix.logic.booking.airlines.AirlineItemsPresenter> sortStateProvider;
            private Provider<com.lorvotix.logic.ui.screen.presenter.hours.ChildHourRangePresenter> airlinesViewStateProvider;
            private Provider<com.lorvotix.logic.ui.screen.presenter.hours.HourRangePresenter> airlinesStateProvider;
            private Provider<com.lorvotix.logic.business.entity.search4.SegmentIntReader> airportsSourceProvider;
            private Provider<com.lorvotix.logic.ui.screen.presenter.limits.ChildLimitPresenter> airportsViewStateProvider;
            private Provider<com.lorvotix.logic.ui.screen.presenter.limits.LimitPresenter> airportsStateProvider;
            private Provider baggageSourceProvider;
            private Provider<com.lorvotix.logic.b.f.d.options.OptionsLoader> baggageViewStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.options.OptionsPresenter> baggageStateProvider;
            private Provider<com.lorvotix.logic.ui.screen.presenter.fare.ChildFarePresenter> alliancesViewStateProvider;
            private Provider<com.lorvotix.logic.ui.screen.presenter.fare.FarePresenter> alliancesStateProvider;
            private Provider<com.lorvotix.logic.business.entity.search4.SegmentValueReader> priceRangeSourceProvider;
            private Provider<com.lorvotix.logic.ui.screen.presenter.seatmap.SeatMapPresenter> priceRangeStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.status.ActiveStatusFilter> layoversViewStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.status.StatusFilter> layoversStateProvider;
            private MembersInjector<FilterFragment> fragmentMembersInjector;
            private final com.lorvotix.logic.booking.finish.ResultsLoaderModule filterModule;
            private final com.lorvotix.logic.cart.CartModule filterConfigModule;

            private FilterFragmentComponent(com.lorvotix.logic.booking.finish.ResultsLoaderModule filterModule) {
                // A null module throws NullPointerException before the cart module is created.
                this.filterModule = Preconditions.checkNotNull(filterModule);
                // Created here rather than passed in, so callers supply only filterModule.
                filterConfigModule = new com.lorvotix.logic.cart.CartModule();
                initialize();
            }

            private void initialize() {
                // Scoped with no inputs, giving one stats calculator per filter fragment
                // component.
                filterSettingsStorageProvider = DoubleCheck.provider(com.lorvotix.logic.avia.stats.AviaStatsCalculatorFactory.create());
                // Scoped with no inputs, and read only by filterDataProvider.
                filterConfigProvider = DoubleCheck.provider(com.lorvotix.logic.cart.OfferMergerFactory.create());
                // A raw scoped store built from the internal cart module and session state.
                filterConfigSourceProvider = DoubleCheck.provider(com.lorvotix.logic.cart.CartStoreFactory.create(filterConfigModule,
                        searchStateProvider));
                // Combines the merger and the store. Many presenters below read the cart service
                // it yields.
                filterDataProvider = DoubleCheck.provider(com.lorvotix.logic.cart.CartServiceFactory.create(filterConfigProvider,
                        filterConfigSourceProvider));
                // Combines the stats calculator and the cart service.
                filterSettingsProvider = DoubleCheck.provider(com.lorvotix.logic.avia.stats.AviaStatsProviderFactory.create(
                        filterSettingsStorageProvider, filterDataProvider));
                // Combines session state and the cart service. Many mappers below read it.
                filterResultsProvider = DoubleCheck.provider(com.lorvotix.logic.cart.CartControllerFactory.create(searchStateProvider,
                        filterDataProvider));
                // The only provider that reads the caller's filterModule.
                filterInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.booking.finish.ResultsLoaderFactory.create(filterModule,
                        filterResultsProvider, filterSettingsProvider));
                // Built from the cart service and stats provider, the same inputs as the next
                // provider.
                filterResetProvider = DoubleCheck.provider(com.lorvotix.logic.booking.BookingFactory.create(filterDataProvider,
                        filterSettingsProvider));
                filterApplyProvider = DoubleCheck.provider(com.lorvotix.logic.booking.submit.ResultPresenterFactory.create(filterDataProvider,
                        filterSettingsProvider));
                // The six filter objects from here on take no inputs and are each scoped to this
                // component.
                stopsItemsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.filter.StopsFilterFactory.create());
                timeItemsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.filter.TimeOfDayFilterFactory.create());
                durationItemsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.filter.HourRangeFilterFactory.create());
                airlinesItemsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.filter.InboundCarrierFilterFactory.create());
                airportsItemsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.filter.AirportFilterFactory.create());
                baggageItemsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.filter.BaggageFilterFactory.create());
                // A raw, unscoped resolver over the app-scoped filter finder. Both flag providers
                // below receive it.
                stopsSourceProvider = com.lorvotix.logic.b.f.d.flag.FlagResolverFactory.createFactory(filterStateProvider);
                // Scoped. It combines session state and the resolver.
                stopsViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.flag.FlagLoaderFactory.createFactory(searchStateProvider,
                        stopsSourceProvider));
                // Scoped. It combines the cart service and the resolver.
                stopsStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.flag.FlagPresenterFactory.createFactory(filterDataProvider,
                        stopsSourceProvider));
                // The only reader of filterStorageProvider. It is scoped so that the six range
                // sources below share one lookup.
                rangeSourceProvider = DoubleCheck.provider(com.lorvotix.logic.search.airports.AirportLookupFactory.create(filterStorageProvider));
                // Starts a four-step pattern that repeats five more times. An unscoped source is
                // built from the lookup, the cart service and the item converter, then an unscoped
                // mapper is built from the results, the filter finder and that source. A scoped
                // view state is built on the mapper and a scoped state on the source.
                outboundDepartureSourceProvider = com.lorvotix.logic.b.f.d.b.b.primary.PrimaryFlightListBuilderFactory.create(rangeSourceProvider, filterDataProvider,
                        filterItemFactoryProvider);
                // Unscoped mapper for the first group.
                outboundDepartureMapperProvider = com.lorvotix.logic.b.f.d.b.b.primary.PrimaryFlightProviderFactory.create(filterResultsProvider,
                        filterStateProvider, outboundDepartureSourceProvider);
                // Scoped view state over the first group's mapper.
                outboundDepartureViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.b.b.primary.PrimaryFilteredPublisherFactory.create(
                        outboundDepartureMapperProvider));
                // Scoped state over the first group's source rather than its mapper.
                outboundDepartureStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.b.b.primary.PrimaryResultPublisherFactory.create(
                        outboundDepartureSourceProvider));
                // The second group repeats the same four steps with the secondary factories.
                returnDepartureSourceProvider = com.lorvotix.logic.b.f.d.b.b.secondary.SecondaryFlightListBuilderFactory.create(rangeSourceProvider, filterDataProvider,
                        filterItemFactoryProvider);
                returnDepartureMapperProvider = com.lorvotix.logic.b.f.d.b.b.secondary.SecondaryFlightProviderFactory.create(filterResultsProvider,
                        filterStateProvider, returnDepartureSourceProvider);
                returnDepartureViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.b.b.secondary.SecondaryFilteredPublisherFactory.create(
                        returnDepartureMapperProvider));
                returnDepartureStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.b.b.secondary.SecondaryResultPublisherFactory.create(
                        returnDepartureSourceProvider));
                // The third group repeats the same four steps with the primary results factories.
                outboundArrivalSourceProvider = com.lorvotix.logic.flight.results.primary.AirportLoaderFactory.create(rangeSourceProvider, filterDataProvider,
                        filterItemFactoryProvider);
                outboundArrivalMapperProvider = com.lorvotix.logic.flight.results.primary.ResultsSourceFactory.create(filterResultsProvider,
                        filterStateProvider, outboundArrivalSourceProvider);
                outboundArrivalViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.flight.results.primary.FlightsPublisherFactory.create(
                        outboundArrivalMapperProvider));
                outboundArrivalStateProvider = DoubleCheck.provider(com.lorvotix.logic.flight.results.primary.ResultsPublisherFactory.create(
                        outboundArrivalSourceProvider));
                // The fourth group repeats the same four steps with the secondary results
                // factories.
                returnArrivalSourceProvider = com.lorvotix.logic.flight.results.secondary.SecondaryAirportLoaderFactory.create(rangeSourceProvider, filterDataProvider,
                        filterItemFactoryProvider);
                returnArrivalMapperProvider = com.lorvotix.logic.flight.results.secondary.SecondaryResultsSourceFactory.create(filterResultsProvider, filterStateProvider,
                        returnArrivalSourceProvider);
                returnArrivalViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.flight.results.secondary.SecondaryFlightsPublisherFactory.create(
                        returnArrivalMapperProvider));
                returnArrivalStateProvider = DoubleCheck.provider(com.lorvotix.logic.flight.results.secondary.SecondaryResultsPublisherFactory.create(
                        returnArrivalSourceProvider));
                // The fifth group repeats the same four steps with the direct items factories.
                outboundDurationSourceProvider = com.lorvotix.logic.search.airports.direct.DirectItemsLoaderFactory.create(rangeSourceProvider, filterDataProvider,
                        filterItemFactoryProvider);
                outboundDurationMapperProvider = com.lorvotix.logic.search.airports.direct.DirectRouteResolverFactory.create(filterResultsProvider,
                        filterStateProvider, outboundDurationSourceProvider);
                outboundDurationViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.search.airports.direct.DirectItemsPresenterFactory.create(
                        outboundDurationMapperProvider));
                outboundDurationStateProvider = DoubleCheck.provider(com.lorvotix.logic.search.airports.direct.DirectItemsNotifierFactory.create(
                        outboundDurationSourceProvider));
                // The sixth group repeats the same four steps with the connecting items factories.
                returnDurationSourceProvider = com.lorvotix.logic.search.airports.connecting.ConnectingItemsLoaderFactory.create(rangeSourceProvider, filterDataProvider,
                        filterItemFactoryProvider);
                returnDurationMapperProvider = com.lorvotix.logic.search.airports.connecting.ConnectingRouteResolverFactory.create(filterResultsProvider,
                        filterStateProvider, returnDurationSourceProvider);
                returnDurationViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.search.airports.connecting.ConnectingItemsPresenterFactory.create(
                        returnDurationMapperProvider));
                returnDurationStateProvider = DoubleCheck.provider(com.lorvotix.logic.search.airports.connecting.ConnectingItemsNotifierFactory.create(
                        returnDurationSourceProvider));
                // Scoped. It combines the app-scoped sort store and name collector.
                sortSettingsProvider = DoubleCheck.provider(com.lorvotix.logic.booking.airlines.AirlineMapperFactory.create(sortStorageProvider,
                        sortProvider));
                // Unscoped. It combines the sort settings, the cart service and the app-scoped
                // item builder.
                sortSourceProvider = com.lorvotix.logic.booking.airlines.AirlineItemsFetcherFactory.create(sortSettingsProvider, filterDataProvider,
                        sortOptionsProvider);
                // Unscoped mapper from the results, the filter finder and the sort source.
                sortMapperProvider = com.lorvotix.logic.booking.airlines.AirlineItemsResolverFactory.create(filterResultsProvider, filterStateProvider,
                        sortSourceProvider);
                // Scoped over the mapper.
                sortViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.booking.airlines.AirlineItemsNotifierFactory.create(sortMapperProvider));
                // Scoped over the source, following the same pattern as the range groups.
                sortStateProvider = DoubleCheck.provider(com.lorvotix.logic.booking.airlines.AirlineItemsPresenterFactory.create(sortSourceProvider));
                // Scoped. It combines the filter finder and the results.
                airlinesViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.ui.screen.presenter.hours.ChildHourRangePresenterFactory.create(filterStateProvider,
                        filterResultsProvider));
                // Scoped. It combines the cart service and the filter finder.
                airlinesStateProvider = DoubleCheck.provider(com.lorvotix.logic.ui.screen.presenter.hours.HourRangePresenterFactory.create(filterDataProvider,
                        filterStateProvider));
                // Scoped. It reads session state and the app-scoped fare sorter, and the two limit
                // presenters below share it.
                airportsSourceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.search4.SegmentIntReaderFactory.create(searchStateProvider,
                        filterRangeSourceProvider));
                // Scoped. Its inputs are the filter finder, the results and the reader above.
                airportsViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.ui.screen.presenter.limits.ChildLimitPresenterFactory.create(filterStateProvider,
                        filterResultsProvider, airportsSourceProvider));
                // Scoped. Its inputs are the cart service, the filter finder and the same reader.
                airportsStateProvider = DoubleCheck.provider(com.lorvotix.logic.ui.screen.presenter.limits.LimitPresenterFactory.create(filterDataProvider,
                        filterStateProvider, airportsSourceProvider));
                // A raw, unscoped resolver over the results and the filter finder.
                baggageSourceProvider = com.lorvotix.logic.b.f.d.options.OptionsResolverFactory.createFactory(filterResultsProvider, filterStateProvider);
                baggageViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.options.OptionsLoaderFactory.createFactory(baggageSourceProvider));
                // Scoped with no inputs, unlike its sibling, which takes the resolver.
                baggageStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.options.OptionsPresenterFactory.createFactory());
                // Left unscoped, so each get() goes back to its factory.
                alliancesViewStateProvider = com.lorvotix.logic.ui.screen.presenter.fare.ChildFarePresenterFactory.create(filterStateProvider, filterResultsProvider);
                // Left unscoped, like the line above.
                alliancesStateProvider = com.lorvotix.logic.ui.screen.presenter.fare.FarePresenterFactory.create(filterStateProvider, filterDataProvider);
                // Scoped. It reads session state and the app-scoped price sorter.
                priceRangeSourceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.search4.SegmentValueReaderFactory.create(
                        searchStateProvider, filterLimitSourceProvider));
                // Scoped. It combines the reader above with the currency settings.
                priceRangeStateProvider = DoubleCheck.provider(com.lorvotix.logic.ui.screen.presenter.seatmap.SeatMapPresenterFactory.create(priceRangeSourceProvider,
                        currencySettingsProvider));
                // Unscoped, built from the filter finder and the results.
                layoversViewStateProvider = com.lorvotix.logic.b.f.d.status.ActiveStatusFilterFactory.createFactory(filterStateProvider, filterResultsProvider);
                // Unscoped. It is the last assignment before the injector and combines the cart
                // service and the filter finder.
                layoversStateProvider = com.lorvotix.logic.b.f.d.status.StatusFilterFactory.createFactory(filterDataProvider, filterStateProvider);
                // The injector receives 47 providers by position, and their order must match the
                // factory's parameter order. Several arguments are factories created inline by create()
                // calls. They are not kept in any field, so no other provider in this component
                // shares them. The six range groups pass view state before state, in the order
                // outbound departure, return departure, outbound arrival, return arrival, outbound
                // duration, return duration.
                fragmentMembersInjector = com.lorvotix.avia.filter.FilterFragmentMembersInjector.create(screenTrackerProvider, eventTrackerProvider,
                        filterSettingsProvider, filterInteractorProvider, filterResetProvider, filterApplyProvider,
                        stopsItemsProvider, timeItemsProvider, durationItemsProvider, airlinesItemsProvider,
                        com.lorvotix.logic.business.entity.filter.InboundFirstLegFilterFactory.create(), airportsItemsProvider,
                        com.lorvotix.logic.business.entity.filter.AttributeRangeFilterFactory.create(), com.lorvotix.logic.business.entity.filter.AirportDirectionOneFilterFactory.create(),
                        com.lorvotix.logic.business.entity.filter.FirstSegmentTimeFilterFactory.create(), com.lorvotix.logic.business.entity.filter.AirportDirectionZeroFilterFactory.create(),
                        com.lorvotix.logic.business.entity.filter.OutboundFirstLegFilterFactory.create(), com.lorvotix.logic.business.entity.filter.TransfersFilterFactory.create(),
                        baggageItemsProvider, com.lorvotix.logic.business.entity.filter.OutboundCarrierFilterFactory.create(), stopsViewStateProvider,
                        stopsStateProvider, outboundDepartureViewStateProvider, outboundDepartureStateProvider,
                        returnDepartureViewStateProvider, returnDepartureStateProvider, outboundArrivalViewStateProvider,
                        outboundArrivalStateProvider, returnArrivalViewStateProvider, returnArrivalStateProvider,
                        outboundDurationViewStateProvider, outboundDurationStateProvider, returnDurationViewStateProvider,
                        returnDurationStateProvider, sortViewStateProvider, sortStateProvider, airlinesViewStateProvider,
                        airlinesStateProvider, airportsViewStateProvider, airportsStateProvider, baggageViewStateProvider,
                        baggageStateProvider, alliancesViewStateProvider, alliancesStateProvider, priceRangeStateProvider,
                        layoversViewStateProvider, layoversStateProvider);
            }

            @Override
            public void inject(FilterFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    /**
     * Injects HistoryFragment with the two app-scoped trackers only.
     */
    private final class BaseScreenComponent implements com.lorvotix.avia.di.InjectionComponent {
        private MembersInjector<com.lorvotix.avia.di.HistoryFragment> screenMembersInjector;

        private BaseScreenComponent() {
            initialize();
        }

        private void initialize() {
            // The screen tracker and then the event tracker are passed in that order.
            screenMembersInjector = com.lorvotix.avia.di.InjectionTargetMembersInjector.create(screenTrackerProvider, eventTrackerProvider);
        }

        @Override
        public void inject(com.lorvotix.avia.di.HistoryFragment target) {
            screenMembersInjector.injectMembers(target);
        }
    }

    /**
     * Injects SearchActivity with an unscoped booking repository and the two trackers. It also
     * creates search fragment components that need two caller modules.
     */
    private final class SearchComponent implements com.lorvotix.avia.search.SearchActivityComponent {
        private Provider<com.lorvotix.logic.business.entity.booking2.BookingStore> bookingsCacheProvider;
        private Provider<com.lorvotix.logic.business.entity.booking4.BookingRepository> searchHistoryStorageProvider;
        private MembersInjector<SearchActivity> activityMembersInjector;

        private SearchComponent() {
            initialize();
        }

        private void initialize() {
            // Unscoped store from the Application.
            bookingsCacheProvider = com.lorvotix.logic.business.entity.booking2.BookingStoreFactory.create(applicationProvider);
            // Unscoped repository over the store.
            searchHistoryStorageProvider = com.lorvotix.logic.business.entity.booking4.BookingRepositoryFactory.create(bookingsCacheProvider);
            // The repository and then the two trackers are passed in that order.
            activityMembersInjector = com.lorvotix.avia.search.SearchActivity_MembersInjector.create(searchHistoryStorageProvider, screenTrackerProvider,
                    eventTrackerProvider);
        }

        @Override
        public void inject(SearchActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }

        /**
         * Both modules must be non-null, or SearchFragmentComponent's constructor throws
         * NullPointerException.
         */
        @Override
        public com.lorvotix.avia.search.SearchFragmentComponent plus(com.lorvotix.avia.search.di.SearchModule searchFormModule,
                com.lorvotix.avia.search.NearestAirportModule searchModule) {
            return new SearchFragmentComponent(searchFormModule, searchModule);
        }

        /**
         * Injects SearchFragment with a form presenter from the caller's search module, a screen
         * presenter over a search summary chain, and a nearest airport presenter from the second
         * module.
         */
        private final class SearchFragmentComponent implements com.lorvotix.avia.search.SearchFragmentComponent {
            private Provider<com.lorvotix.logic.business.search.last.LastSearchContract.SearchResultListener> searchFormStateProvider;
            private Provider<com.lorvotix.logic.business.entity.search3.SearchRepository> locationProvider;
            private Provider<com.lorvotix.logic.business.search.last.LastSearchContract.SearchToggleListener> searchFormProvider;
            private Provider<com.lorvotix.logic.business.entity.search.recommendation.RecommendationLoader> searchApiProvider;
            private Provider<com.lorvotix.logic.business.entity.airport.cache.AirportRepository> storageReaderProvider;
            private Provider<com.lorvotix.logic.business.entity.airline.storage.DbAirlineStore> sortReaderProvider;
            private Provider<com.lorvotix.logic.business.entity.airline.AirlineSyncer> searchStorageProvider;
            private Provider<com.lorvotix.logic.business.entity.search2.SearchUseCase> searchRepositoryProvider;
            private Provider<com.lorvotix.logic.business.entity.search.SearchHistoryStore> deviceInfoProvider;
            private Provider<com.lorvotix.logic.business.entity.search4.SearchController> searchSourceProvider;
            private Provider<com.lorvotix.logic.business.entity.search4.LocalStorage> searchInteractorProvider;
            private Provider<com.lorvotix.logic.business.presenter.search.SearchPresenter> searchActionsProvider;
            private Provider<com.lorvotix.logic.business.airport.nearest.NearestAirportContract.AirportListener> searchNavigationProvider;
            private MembersInjector<SearchFragment> fragmentMembersInjector;
            private final com.lorvotix.avia.search.di.SearchModule searchFormModule;
            private final com.lorvotix.avia.search.NearestAirportModule searchModule;
            private final com.lorvotix.logic.business.entity.search3.SearchModule locationModule;

            private SearchFragmentComponent(com.lorvotix.avia.search.di.SearchModule searchFormModule,
                    com.lorvotix.avia.search.NearestAirportModule searchModule) {
                // The caller's modules are checked first. A null one throws before locationModule
                // is created.
                this.searchFormModule = Preconditions.checkNotNull(searchFormModule);
                this.searchModule = Preconditions.checkNotNull(searchModule);
                // Created internally, so callers do not supply it.
                locationModule = new com.lorvotix.logic.business.entity.search3.SearchModule();
                initialize();
            }

            private void initialize() {
                // Unscoped. It is drawn from the caller's search module.
                searchFormStateProvider = com.lorvotix.avia.search.di.SearchModuleProvideDependencyFactory.create(searchFormModule);
                // Scoped. It combines the internal location module and the Application.
                locationProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.search3.SearchModuleFactory.create(locationModule,
                        applicationProvider));
                // Unscoped. It combines the caller's module, the provider above, session state and
                // the location repository.
                searchFormProvider = com.lorvotix.avia.search.di.SearchModuleProvidePresenterFactory.create(searchFormModule, searchFormStateProvider,
                        searchStateProvider, locationProvider);
                // Scoped over preferences.
                searchApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.search.recommendation.RecommendationLoaderFactory.create(preferencesProvider));
                storageReaderProvider = com.lorvotix.logic.business.entity.airport.cache.AirportRepositoryFactory.create(applicationProvider,
                        preferencesProvider);
                // Unscoped store from the Application and preferences.
                sortReaderProvider = com.lorvotix.logic.business.entity.airline.storage.DbAirlineStoreFactory.create(applicationProvider, preferencesProvider);
                // Unscoped. It combines the airport repository and the airline store.
                searchStorageProvider = com.lorvotix.logic.business.entity.airline.AirlineSyncerFactory.create(storageReaderProvider,
                        sortReaderProvider);
                // Unscoped. It combines the scoped loader and the syncer.
                searchRepositoryProvider = com.lorvotix.logic.business.entity.search2.SearchUseCaseFactory.create(searchApiProvider,
                        searchStorageProvider);
                deviceInfoProvider = com.lorvotix.logic.business.entity.search.SearchHistoryStoreFactory.create(applicationProvider);
                // Scoped. It reads session state, the use case and the history store.
                searchSourceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.search4.SearchSummaryFactory.create(searchStateProvider,
                        searchRepositoryProvider, deviceInfoProvider));
                // Scoped over the summary above.
                searchInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.search4.SummaryCalculatorFactory.create(
                        searchSourceProvider));
                // Unscoped. The route validator factory is made inline and held only by this
                // provider.
                searchActionsProvider = com.lorvotix.logic.business.presenter.search.ScreenPresenterFactory.create(searchInteractorProvider,
                        com.lorvotix.logic.business.entity.validation.RouteValidatorFactory.create(), schedulerProvider);
                // Unscoped. It is drawn from the caller's nearest airport module.
                searchNavigationProvider = com.lorvotix.avia.search.NearestAirportModule_ProvidePresenterFactory.create(searchModule);
                // The two trackers come first, then the form, screen and nearest airport
                // presenters.
                fragmentMembersInjector = com.lorvotix.avia.search.SearchFragmentMembersInjector.create(screenTrackerProvider, eventTrackerProvider,
                        searchFormProvider, searchActionsProvider, searchNavigationProvider);
            }

            @Override
            public void inject(SearchFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    /**
     * Injects the card adapter and the arrow line container with app-scoped providers. It also
     * creates activity and fragment subcomponents that each need a caller module.
     */
    private final class RecommendationListComponent implements com.lorvotix.avia.recomendation.RecommendationComponent {
        private MembersInjector<RecommendationCardAdapter> adapterMembersInjector;
        private MembersInjector<ArrowLineContainer> arrowLineMembersInjector;

        private RecommendationListComponent() {
            initialize();
        }

        private void initialize() {
            // The adapter receives only the app-scoped price formatter.
            adapterMembersInjector = com.lorvotix.avia.recomendation.list.adapter.RecommendationCardAdapterInjector.create(priceFormatterProvider);
            // The container receives only the app-scoped stop counter.
            arrowLineMembersInjector = com.lorvotix.avia.view.transfer.ArrowLineContainerMembersInjector.create(transferLineProvider);
        }

        @Override
        public void injectCardAdapter(RecommendationCardAdapter adapter) {
            adapterMembersInjector.injectMembers(adapter);
        }

        @Override
        public void injectLineContainer(ArrowLineContainer container) {
            arrowLineMembersInjector.injectMembers(container);
        }

        /**
         * A null module makes RecommendationsFragmentComponent's constructor throw
         * NullPointerException.
         */
        @Override
        public com.lorvotix.avia.recomendation.list.RecommendationsSubcomponent recommendationsComponent(com.lorvotix.logic.business.callbacks.search.avia.AviaRootModule recommendationsModule) {
            return new RecommendationsFragmentComponent(recommendationsModule);
        }

        /**
         * A null module makes RecommendationActivityComponent's constructor throw
         * NullPointerException.
         */
        @Override
        public com.lorvotix.avia.recomendation.RecommendationActivityComponent createActivityComponent(com.lorvotix.logic.business.callbacks.search.routes.RoutesModule recommendationModule) {
            return new RecommendationActivityComponent(recommendationModule);
        }

        private final class RecommendationActivityComponent implements com.lorvotix.avia.recomendation.RecommendationActivityComponent {
            private Provider<com.lorvotix.logic.business.callbacks.search.routes.RoutesContract.RoutesTrigger> recommendationStateProvider;
            private MembersInjector<RecommendationActivity> activityMembersInjector;
            private final com.lorvotix.logic.business.callbacks.search.routes.RoutesModule recommendationModule;

            private RecommendationActivityComponent(com.lorvotix.logic.business.callbacks.search.routes.RoutesModule recommendationModule) {
                // A null module throws NullPointerException before initialize() runs.
                this.recommendationModule = Preconditions.checkNotNull(recommendationModule);
                initialize();
            }

            private void initialize() {
                // Unscoped. It combines the caller's module and session state.
                recommendationStateProvider = com.lorvotix.logic.business.callbacks.search.routes.RoutesTriggerFactory.create(recommendationModule,
                        searchStateProvider);
                // The trigger and then session state are passed in that order.
                activityMembersInjector = com.lorvotix.avia.recomendation.list.RecommendationActivityInjector.create(recommendationStateProvider,
                        searchStateProvider);
            }

            @Override
            public void inject(RecommendationActivity activity) {
                activityMembersInjector.injectMembers(activity);
            }
        }

        private final class RecommendationsFragmentComponent implements com.lorvotix.avia.recomendation.list.RecommendationsSubcomponent {
            private Provider<com.lorvotix.logic.business.callbacks.search.avia.AviaContract.AviaView> recommendationsStateProvider;
            private Provider<com.lorvotix.logic.business.entity.sorting.repo.SortingRuleRepo> recommendationsCacheProvider;
            private Provider<com.lorvotix.logic.business.entity.offers.OffersLoader> searchResultsReaderProvider;
            private Provider<com.lorvotix.logic.business.callbacks.search.avia.AviaContract.AviaSearchLoader> recommendationsSourceProvider;
            private Provider<com.lorvotix.logic.business.callbacks.search.avia.AviaContract.AviaPresenter> recommendationsInteractorProvider;
            private MembersInjector<RecommendationsFragment> fragmentMembersInjector;
            private final com.lorvotix.logic.business.callbacks.search.avia.AviaRootModule recommendationsModule;
            private final com.lorvotix.logic.business.entity.sorting.repo.SortingRuleModule cacheModule;
            private final com.lorvotix.logic.business.callbacks.search.avia.AviaSearchModule sourceModule;

            private RecommendationsFragmentComponent(com.lorvotix.logic.business.callbacks.search.avia.AviaRootModule recommendationsModule) {
                // The caller's module is checked first. A null one throws before the two internal
                // modules are created.
                this.recommendationsModule = Preconditions.checkNotNull(recommendationsModule);
                cacheModule = new com.lorvotix.logic.business.entity.sorting.repo.SortingRuleModule();
                sourceModule = new com.lorvotix.logic.business.callbacks.search.avia.AviaSearchModule();
                initialize();
            }

            private void initialize() {
                // Unscoped, drawn from the caller's module.
                recommendationsStateProvider = com.lorvotix.logic.business.callbacks.search.avia.AviaViewFactory.create(recommendationsModule);
                // Unscoped. It combines the internal cache module and the Application.
                recommendationsCacheProvider = com.lorvotix.logic.business.entity.sorting.repo.SortingRuleModuleFactory.create(cacheModule,
                        applicationProvider);
                // Scoped over the app-scoped search results.
                searchResultsReaderProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.offers.OffersLoaderFactory.create(
                        searchResultsProvider));
                // Unscoped. It combines the internal source module, the rule repo and the offers
                // loader.
                recommendationsSourceProvider = com.lorvotix.logic.business.callbacks.search.avia.AviaSearchLoaderFactory.create(sourceModule,
                        recommendationsCacheProvider, searchResultsReaderProvider);
                // Unscoped. The caller's module is passed again, together with the view and loader
                // providers.
                recommendationsInteractorProvider = com.lorvotix.logic.business.callbacks.search.avia.AviaPresenterFactory.create(recommendationsModule,
                        recommendationsStateProvider, recommendationsSourceProvider);
                // The two trackers come first, then the presenter and the api service.
                fragmentMembersInjector = com.lorvotix.avia.recomendation.list.RecommendationsFragmentInjector.create(screenTrackerProvider,
                        eventTrackerProvider, recommendationsInteractorProvider, apiServiceProvider);
            }

            @Override
            public void inject(RecommendationsFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    /**
     * Each appValidityServiceComponent() call on the outer component gives a new validity object.
     * It is built from the app-wide app state, checker and storage, so anything it persists goes
     * through that shared storage.
     */
    private final class AppValidityComponent implements com.lorvotix.avia.valid.app.AppValidityServiceComponent {
        private Provider<com.lorvotix.logic.business.entity.version.VersionChecker> validityProvider;
        private MembersInjector<AppValidityService> serviceMembersInjector;

        private AppValidityComponent() {
            initialize();
        }

        private void initialize() {
            // Scoped. It combines the app-scoped app state, checker and storage, in that order.
            validityProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.version.CheckoutInteractorFactory.create(appStateProvider,
                    validityCheckerProvider, validityStorageProvider));
            // The service receives only the scoped validity provider.
            serviceMembersInjector = com.lorvotix.avia.valid.app.AppValidityService_MembersInjector.create(validityProvider);
        }

        @Override
        public void inject(AppValidityService service) {
            serviceMembersInjector.injectMembers(service);
        }
    }

    /**
     * Only the application is required. Both storage modules fall back to fresh defaults in build().
     */
    private static final class Builder implements com.lorvotix.avia.AppComponent.Builder {
        /**
         * Left null unless set elsewhere. build() then replaces it with a new module.
         */
        private com.lorvotix.logic.business.entity.airport.cache.AirportModule filterStorageModule;
        private com.lorvotix.logic.business.entity.airline.storage.AirlineStoreModule sortStorageModule;
        /**
         * Stays null until application() or setApplication() supplies one, and build() refuses to
         * proceed while it is null.
         */
        private Application application;

        /**
         * Delegates to application(), so a null argument is rejected the same way, with a
         * NullPointerException from Preconditions.checkNotNull.
         */
        @Override
        public com.lorvotix.avia.AppComponent.Builder setApplication(Application application) {
            return application(application);
        }

        /**
         * Defaults are filled before the application check. For example,
         * builder().setApplication(app).build() gets two new storage modules and returns a
         * component, while builder().build() throws IllegalStateException with the Application's
         * canonical name followed by " must be set".
         */
        @Override
        public com.lorvotix.avia.AppComponent build() {
            if (filterStorageModule == null) {
                filterStorageModule = new com.lorvotix.logic.business.entity.airport.cache.AirportModule();
            }
            if (sortStorageModule == null) {
                sortStorageModule = new com.lorvotix.logic.business.entity.airline.storage.AirlineStoreModule();
            }
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            // Passes this builder itself, so the component reads the filled-in modules and the
            // application from its fields.
            return new DaggerAppComponent(this);
        }

        /**
         * Stores the argument after a null check and returns this builder so that calls can be
         * chained. A second call replaces the earlier application.
         */
        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }
}
