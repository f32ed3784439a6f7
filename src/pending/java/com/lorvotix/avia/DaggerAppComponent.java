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
import com.lorvotix.logic.airline.j_2;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Application dependency graph: app-wide providers plus one nested component per injected screen or view.
 */
public final class DaggerAppComponent implements com.lorvotix.avia.a_2 {
    /**
     * App-level providers. Each one is assigned once in initialize() and never reassigned. The
     * ones wrapped in DoubleCheck are single objects for the whole component.
     */
    private Provider<Application> applicationProvider;
    private Provider<com.lorvotix.logic.business.entity.ad.c_2> appStateProvider;
    private Provider<com.lorvotix.logic.business.entity.ac.f_2> validityConfigProvider;
    private Provider<com.lorvotix.logic.business.entity.ab.a.e_2> validityCheckerProvider;
    private Provider<com.lorvotix.logic.business.entity.c.a_2> preferencesProvider;
    private Provider<com.lorvotix.logic.business.entity.ab.a.c_2> validityStorageProvider;
    private Provider<com.lorvotix.logic.business.entity.g.c_2> currencySettingsProvider;
    private Provider<com.lorvotix.logic.a.j.a_2> numberFormatProvider;
    private Provider<com.lorvotix.logic.business.entity.q.i> priceFormatterProvider;
    private Provider<com.lorvotix.logic.business.entity.s.a_2> transferLineProvider;
    private Provider<com.lorvotix.logic.business.entity.b.a.c_2> trackerConfigProvider;
    private Provider<com.lorvotix.avia.b.a.b_2> screenTrackerProvider;
    private Provider trackerSenderProvider;
    private Provider<com.lorvotix.logic.business.entity.ad.e_2> appVersionProvider;
    private Provider<com.lorvotix.logic.business.entity.ad.a_2> appInfoProvider;
    private Provider<com.lorvotix.logic.business.entity.b.a.e_2> eventTrackerProvider;
    private Provider<com.lorvotix.logic.business.entity.v.b.c_2> searchStateProvider;
    private Provider<com.lorvotix.logic.business.entity.r.a_2> searchResultsProvider;
    private Provider<com.lorvotix.logic.a.f.h> httpClientProvider;
    private Provider<com.lorvotix.logic.a.f.f_2> retrofitProvider;
    private Provider<com.lorvotix.logic.a.f.d_2> apiServiceProvider;
    private Provider<com.lorvotix.logic.a.l> schedulerProvider;
    private Provider<com.lorvotix.logic.business.entity.j.a.b.a_2> filterStateProvider;
    private Provider<com.lorvotix.logic.business.entity.ae.b.e_2> filterStorageProvider;
    private Provider<com.lorvotix.logic.b.f.d.b.c_2> filterItemFactoryProvider;
    private Provider<com.lorvotix.logic.business.entity.ae.a.e_2> sortStorageProvider;
    private Provider<com.lorvotix.logic.a.p> sortProvider;
    private Provider sortOptionsProvider;
    private Provider<com.lorvotix.logic.business.entity.y.b.e_2> filterRangeSourceProvider;
    private Provider<com.lorvotix.logic.business.entity.y.b.a_2> filterLimitSourceProvider;
    private Provider<com.lorvotix.logic.business.entity.g.a_2> currencyListProvider;
    private Provider currencyPickerSourceProvider;
    private Provider<com.lorvotix.logic.business.entity.aa.b.a_2> userStoreProvider;
    private Provider<com.lorvotix.logic.a.b.a_2> authRepositoryProvider;
    private Provider<com.lorvotix.logic.business.b.k.d_2> profileTabSourceProvider;
    private Provider<com.lorvotix.avia.additionalservices.b_2> servicesBusProvider;
    private Provider<com.lorvotix.logic.business.entity.q.c.a_2> orderStorageProvider;
    private Provider<com.lorvotix.logic.business.entity.q.d.a_2> orderStateProvider;
    private Provider priceItemFactoryProvider;
    private Provider<com.lorvotix.logic.business.entity.q.a.a.c_2> priceItemMapperProvider;
    private Provider<com.lorvotix.logic.business.entity.q.c_2> ticketPriceProvider;
    private Provider<com.lorvotix.logic.business.entity.q.g> servicePriceProvider;
    private Provider<com.lorvotix.logic.business.entity.q.a_2> baggagePriceProvider;
    private Provider<com.lorvotix.logic.business.entity.q.d.e.c_2> totalPriceSourceProvider;
    private Provider<com.lorvotix.logic.business.entity.q.e_2> insurancePriceProvider;
    private Provider<com.lorvotix.logic.business.entity.q.k> totalPriceProvider;
    private Provider<com.lorvotix.logic.business.entity.l.c.a.c_2> insuranceStorageProvider;
    private Provider<com.lorvotix.logic.a.n> baggageConfigProvider;
    private Provider<com.lorvotix.logic.b.a.a.b.ai> seatMapApiProvider;
    private Provider<com.lorvotix.logic.b.a.a.b.a_2> seatMapMapperProvider;
    private Provider<com.lorvotix.logic.b.a.a.b.af.a_2> seatSelectionApiProvider;
    private Provider<com.lorvotix.logic.business.entity.d.a_2> bookingsStorageProvider;
    private Provider<j_2> detailsFormatterProvider;
    private Provider<com.lorvotix.logic.business.entity.ac.a_2> optionsConfigProvider;
    private Provider optionsSourceProvider;
    private Provider optionsMapperProvider;
    private Provider<com.lorvotix.logic.business.entity.i.a.a_2> fareConditionsApiProvider;
    private Provider passengerFieldsFactoryProvider;
    private Provider passengerFieldsProvider;
    private Provider<com.lorvotix.logic.business.entity.o.a.a_2> savedPassengersProvider;
    private Provider<com.lorvotix.logic.b.h.b.c_2> passengerListSourceProvider;
    private Provider<com.lorvotix.logic.b.a.a.a.a_2> baggageFormatterProvider;
    private Provider<com.lorvotix.logic.business.entity.q.e.a_2> priceCardSourceProvider;
    private Provider<com.lorvotix.logic.business.entity.q.d.e_2> priceCardStateProvider;
    private Provider<com.lorvotix.logic.b.i.e.a_2> paymentMethodsProvider;
    private Provider<com.lorvotix.logic.a.h.a.a_2> baggageOptionsProvider;
    private Provider<com.lorvotix.logic.b.a.a.b.ad> seatsApiProvider;
    private Provider<com.lorvotix.logic.b.a.a.b.f_2> seatsSourceProvider;
    private Provider<com.lorvotix.logic.b.a.a.b.x> seatsBaggageProvider;
    private Provider<com.lorvotix.logic.a.g_2> recommendationStorageProvider;
    private Provider<com.lorvotix.logic.a.e_2> recommendationPrefsProvider;
    private Provider<com.lorvotix.logic.a.c_2> recommendationRepositoryProvider;

    /**
     * The assert only runs when assertions are enabled. What guarantees a valid builder is that
     * only Builder.a() calls this constructor, after it has checked the application.
     */
    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call returns a new builder. Each component built from one is a separate graph with its
     * own single objects.
     */
    public static com.lorvotix.avia.a_2.a_3 builder() {
        return new Builder();
    }

    /**
     * Builds the app-wide graph in dependency order. Each factory call receives the current value
     * of the fields passed to it, so a provider field must be assigned before any later line
     * passes it on. Moving a line above the line that sets one of its inputs would pass null into
     * that factory. Providers wrapped in DoubleCheck build nothing here. The first get() creates
     * the object, and every later get() on this component returns that same object.
     */
    private void initialize(Builder builder) {
        // The only value supplied from outside. Every storage, settings and context-based factory
        // below is keyed off it.
        applicationProvider = InstanceFactory.create(builder.application);
        // Also used by the validity component and by order creation in the services container. All
        // of them share one app-state object.
        appStateProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.ad.d_2.a(applicationProvider));
        validityConfigProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.ac.g.b());
        validityCheckerProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.ab.a.f_2.a(validityConfigProvider));
        // One preferences object, shared by filter and sort storage, auth, bookings, OTP, payment
        // and profile providers.
        preferencesProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.c.b_2.a(applicationProvider));
        validityStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.ab.a.d_2.a(preferencesProvider));
        currencySettingsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.g.d_2.a(applicationProvider));
        numberFormatProvider = DoubleCheck.provider(com.lorvotix.logic.a.j.b_2.b());
        // One price formatter, built over app-wide currency settings, shared by every adapter,
        // view and price section that formats money.
        priceFormatterProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.q.j.a(currencySettingsProvider,
                numberFormatProvider));
        transferLineProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.s.b_2.b());
        trackerConfigProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.b.a.d_2.b());
        screenTrackerProvider = DoubleCheck.provider(com.lorvotix.avia.b.a.c_2.a(applicationProvider, trackerConfigProvider));
        trackerSenderProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.b.a.h.b());
        appVersionProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.ad.f_2.b());
        appInfoProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.ad.b_2.a(applicationProvider));
        // The argument created by b() is a fresh factory passed directly, not a field, so no other
        // provider shares it.
        eventTrackerProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.b.a.f_2.a(trackerSenderProvider,
                trackerConfigProvider, com.lorvotix.logic.business.entity.b.a.b_2.b(), appStateProvider, appVersionProvider,
                appInfoProvider));
        searchStateProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.v.b.d_2.a(applicationProvider));
        searchResultsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.r.b_2.a(searchStateProvider));
        // The HTTP client, retrofit and API service must be built in this order. retrofitProvider
        // is also passed directly to the seat, OTP, insurance and baggage providers.
        httpClientProvider = DoubleCheck.provider(com.lorvotix.logic.a.f.i.a(applicationProvider));
        retrofitProvider = DoubleCheck.provider(com.lorvotix.logic.a.f.g.a(httpClientProvider));
        apiServiceProvider = DoubleCheck.provider(com.lorvotix.logic.a.f.e_2.a(applicationProvider, retrofitProvider));
        schedulerProvider = DoubleCheck.provider(com.lorvotix.logic.a.m.a(applicationProvider));
        filterStateProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.j.a.b.b_2.b());
        // The builder always supplies this module by the time initialize() runs, because a() fills
        // in a default when none was set. The same holds for the sort storage module.
        filterStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.ae.b.c_2.a(builder.filterStorageModule,
                applicationProvider, preferencesProvider));
        filterItemFactoryProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.b.d_2.b());
        sortStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.ae.a.c_2.a(builder.sortStorageModule,
                applicationProvider, preferencesProvider));
        sortProvider = DoubleCheck.provider(com.lorvotix.logic.a.q.b());
        sortOptionsProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.a.m.b());
        filterRangeSourceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.y.b.f_2.b());
        filterLimitSourceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.y.b.b_2.b());
        currencyListProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.g.b_2.a(applicationProvider));
        currencyPickerSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.a.a.b.e_2.a(currencySettingsProvider,
                currencyListProvider));
        userStoreProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.aa.b.b_2.a(applicationProvider));
        authRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.a.b.b_2.a(preferencesProvider, userStoreProvider));
        profileTabSourceProvider = DoubleCheck.provider(com.lorvotix.logic.business.b.k.e_2.a(applicationProvider));
        servicesBusProvider = DoubleCheck.provider(com.lorvotix.avia.additionalservices.c_2.b());
        orderStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.q.c.b_2.a(applicationProvider));
        orderStateProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.q.d.b_2.a(orderStorageProvider));
        // Not wrapped in DoubleCheck, so no single object is cached here. Only the mapper on the
        // next line is held once.
        priceItemFactoryProvider = com.lorvotix.logic.business.entity.q.a.a.f_2.a(
                com.lorvotix.logic.business.entity.q.a.a.b_2.b());
        priceItemMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.q.a.a.d_2.a(priceItemFactoryProvider));
        ticketPriceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.q.d_2.a(apiServiceProvider,
                priceItemMapperProvider));
        servicePriceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.q.h.a(apiServiceProvider,
                priceItemMapperProvider));
        baggagePriceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.q.b_2.a(orderStorageProvider,
                apiServiceProvider));
        // totalPriceSourceProvider is deliberately left without DoubleCheck, like
        // priceItemFactoryProvider. The app-scoped totalPriceProvider below and every
        // PriceCardComponent's summary section take this provider, so nothing here guarantees that
        // they share a single total-price source.
        totalPriceSourceProvider = com.lorvotix.logic.business.entity.q.d.e.d_2.a(apiServiceProvider, priceFormatterProvider,
                orderStateProvider);
        insurancePriceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.q.f_2.a(orderStorageProvider,
                apiServiceProvider));
        // Must stay after every per-item price provider, because it captures their field values at
        // this point.
        totalPriceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.q.l.a(apiServiceProvider,
                ticketPriceProvider, servicePriceProvider, baggagePriceProvider, totalPriceSourceProvider,
                priceItemMapperProvider, insurancePriceProvider));
        insuranceStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.l.c.a.d_2.a(applicationProvider));
        baggageConfigProvider = DoubleCheck.provider(com.lorvotix.logic.a.o.b());
        seatMapApiProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.b.aj.a(retrofitProvider));
        seatMapMapperProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.b.b_2.b());
        seatSelectionApiProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.b.ah.a(retrofitProvider));
        bookingsStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.d.b_2.a(preferencesProvider));
        detailsFormatterProvider = DoubleCheck.provider(com.lorvotix.logic.a.k.b());
        optionsConfigProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.ac.b_2.b());
        optionsSourceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.t.d_2.a(optionsConfigProvider));
        optionsMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.t.b_2.b());
        fareConditionsApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.i.a.b_2.a(apiServiceProvider));
        passengerFieldsFactoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.o.a.a.a.h.b());
        passengerFieldsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.o.a.a.a.f_2.a(apiServiceProvider,
                passengerFieldsFactoryProvider));
        savedPassengersProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.o.a.b_2.b());
        passengerListSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.h.b.d_2.a(preferencesProvider,
                userStoreProvider));
        baggageFormatterProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.a.b_2.a(currencySettingsProvider));
        priceCardSourceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.q.e.b_2.a(apiServiceProvider,
                orderStorageProvider));
        priceCardStateProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.q.d.f_2.a(orderStorageProvider));
        paymentMethodsProvider = DoubleCheck.provider(com.lorvotix.logic.b.i.e.b_2.b());
        baggageOptionsProvider = DoubleCheck.provider(com.lorvotix.logic.a.h.a.b_2.a(searchStateProvider));
        seatsApiProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.b.ae.a(retrofitProvider));
        seatsSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.b.g.a(seatsApiProvider));
        seatsBaggageProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.b.y.a(baggageOptionsProvider));
        recommendationStorageProvider = DoubleCheck.provider(com.lorvotix.logic.a.h_2.a(sortStorageProvider));
        recommendationPrefsProvider = DoubleCheck.provider(com.lorvotix.logic.a.f_2.a(preferencesProvider));
        recommendationRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.a.d_2.a(recommendationStorageProvider,
                recommendationPrefsProvider));
    }

    /**
     * Each accessor below creates a new nested component on every call. Scoped providers declared
     * inside a nested component therefore live only as long as that one component. Providers built
     * in initialize() above are shared by every nested component.
     */
    @Override
    public com.lorvotix.avia.valid.app.b_2 a() {
        return new AppValidityComponent();
    }

    @Override
    public com.lorvotix.avia.recomendation.b_2 b() {
        return new RecommendationListComponent();
    }

    @Override
    public com.lorvotix.avia.search.d_2 c() {
        return new SearchComponent();
    }

    @Override
    public com.lorvotix.avia.d.b_2 d() {
        return new BaseScreenComponent();
    }

    @Override
    public com.lorvotix.avia.filter.h e() {
        return new FilterComponent();
    }

    @Override
    public com.lorvotix.avia.login.e_2 f() {
        return new SignInComponent();
    }

    @Override
    public com.lorvotix.avia.login.h g() {
        return new SignUpComponent();
    }

    @Override
    public com.lorvotix.avia.login.quick.a_2 h() {
        return new QuickLoginComponent();
    }

    @Override
    public com.lorvotix.avia.login.c_2 i() {
        return new RestorePasswordComponent();
    }

    @Override
    public com.lorvotix.avia.login.a_2 j() {
        return new RestorePasswordCodeComponent();
    }

    /**
     * The a(...) overloads are told apart by parameter type. The module must not be null, or
     * ProfileComponent's constructor throws.
     */
    @Override
    public com.lorvotix.avia.profile.c_2 a(com.lorvotix.logic.business.entity.f.f_2 profileModule) {
        return new ProfileComponent(profileModule);
    }

    @Override
    public com.lorvotix.avia.tabprofile.a_2 k() {
        return new ProfileTabComponent();
    }

    @Override
    public com.lorvotix.avia.additionalservices.d_2 l() {
        return new AdditionalServicesComponent();
    }

    @Override
    public com.lorvotix.avia.additionalservices.seats.d_2 m() {
        return new SeatMapComponent();
    }

    @Override
    public com.lorvotix.avia.booking.d_2 n() {
        return new BookingsComponent();
    }

    @Override
    public com.lorvotix.avia.booking.a_2 o() {
        return new BookingComponent();
    }

    @Override
    public com.lorvotix.avia.recomendation.details.c_2 p() {
        return new FlightDetailsComponent();
    }

    @Override
    public com.lorvotix.avia.recomendation.details.aboutfarefamilies.a_2 q() {
        return new AboutFareFamiliesComponent();
    }

    @Override
    public com.lorvotix.avia.farecondition.a_2 r() {
        return new FareConditionComponent();
    }

    @Override
    public com.lorvotix.avia.passenger.container.b_2 s() {
        return new PassengerContainerComponent();
    }

    @Override
    public com.lorvotix.avia.passenger.input.a_2 a(com.lorvotix.logic.business.b.h.d.b_2 inputPassengerModule) {
        return new InputPassengerComponent(inputPassengerModule);
    }

    @Override
    public com.lorvotix.avia.passenger.saved.b_2 t() {
        return new ChoosePassengerComponent();
    }

    /**
     * All six modules must be non-null. PriceCardComponent checks each one before building
     * anything.
     */
    @Override
    public com.lorvotix.avia.payment.m a(com.lorvotix.logic.business.entity.q.d.b.b_2 ticketPriceModule,
            com.lorvotix.logic.business.entity.q.d.d.b_2 servicePriceModule,
            com.lorvotix.logic.business.entity.q.d.f.b_2 feePriceModule,
            com.lorvotix.logic.business.entity.q.d.g.b_2 totalPriceModule,
            com.lorvotix.logic.business.entity.q.d.a.b_2 baggagePriceModule,
            com.lorvotix.logic.business.entity.q.d.c.b_2 insurancePriceModule) {
        return new PriceCardComponent(ticketPriceModule, servicePriceModule, feePriceModule, totalPriceModule,
                baggagePriceModule, insurancePriceModule);
    }

    @Override
    public com.lorvotix.avia.payment.g u() {
        return new PaymentComponent();
    }

    @Override
    public com.lorvotix.avia.appcomponents.b_2 v() {
        return new AppComponentsComponent();
    }

    @Override
    public com.lorvotix.avia.profile.a_2 w() {
        return new ProfileActivityComponent();
    }

    @Override
    public com.lorvotix.avia.bonuses.a_2 x() {
        return new BonusesComponent();
    }

    @Override
    public com.lorvotix.avia.additionalservices.baggage.a_2 y() {
        return new PassengersCvComponent();
    }

    @Override
    public com.lorvotix.avia.passenger.user.a_2 z() {
        return new PassengerUserComponent();
    }

    @Override
    public com.lorvotix.avia.additionalservices.baggage.b_2 A() {
        return new BaggagePassengerContainerComponent();
    }

    @Override
    public com.lorvotix.avia.direction.a_2 B() {
        return new DirectionComponent();
    }

    @Override
    public com.lorvotix.avia.additionalservices.baggage.f_2 C() {
        return new BaggageItemComponent();
    }

    @Override
    public com.lorvotix.avia.additionalservices.baggage.c_2 D() {
        return new ChooseBaggageComponent();
    }

    @Override
    public com.lorvotix.avia.additionalservices.passenger.cv.baggage.c_2 E() {
        return new BaggagePassengerAdapterComponent();
    }

    @Override
    public com.lorvotix.avia.additionalservices.passenger.cv.seatmap.a_2 F() {
        return new SeatPassengersAdapterComponent();
    }

    @Override
    public com.lorvotix.avia.f.b_2 G() {
        return new AppSettingsComponent();
    }

    @Override
    public com.lorvotix.avia.recomendation.d_2 H() {
        return new RecommendationStoreComponent();
    }

    @Override
    public com.lorvotix.avia.otpbonuses.m I() {
        return new OtpBonusesRequestComponent();
    }

    @Override
    public com.lorvotix.avia.otpbonuses.i J() {
        return new OtpBonusesConfirmComponent();
    }

    @Override
    public com.lorvotix.avia.otpbonuses.a_2 K() {
        return new OtpBonusesComponent();
    }

    /**
     * Nothing here is wrapped in DoubleCheck, so this component caches no OTP state between
     * injections.
     */
    private final class OtpBonusesComponent implements com.lorvotix.avia.otpbonuses.a_2 {
        private Provider<com.lorvotix.logic.b.g.a_2> otpStateProvider;
        private MembersInjector<com.lorvotix.avia.otpbonuses.c_2> otpBonusesMembersInjector;

        private OtpBonusesComponent() {
            initialize();
        }

        private void initialize() {
            otpStateProvider = com.lorvotix.logic.b.g.b_2.a(com.lorvotix.logic.b.g.n.b());
            otpBonusesMembersInjector = com.lorvotix.avia.otpbonuses.d_2.a(otpStateProvider);
        }

        @Override
        public void a(com.lorvotix.avia.otpbonuses.c_2 target) {
            otpBonusesMembersInjector.injectMembers(target);
        }
    }

    /**
     * Builds its bonus and OTP storages per component, separate from those in other components. A
     * new J() call gives a new set.
     */
    private final class OtpBonusesConfirmComponent implements com.lorvotix.avia.otpbonuses.i {
        private Provider<com.lorvotix.logic.b.b.a_2> bonusStorageProvider;
        private Provider<com.lorvotix.logic.b.g.k> otpStorageProvider;
        private Provider<com.lorvotix.logic.b.b.c_2> bonusRepositoryProvider;
        private Provider<com.lorvotix.logic.b.g.o> otpCodeProvider;
        private Provider<com.lorvotix.logic.b.g.v> otpApiProvider;
        private Provider<com.lorvotix.logic.b.g.c_2> otpConfirmProvider;
        private Provider<com.lorvotix.logic.b.g.i> otpResendProvider;
        private MembersInjector<com.lorvotix.avia.otpbonuses.j> confirmMembersInjector;

        private OtpBonusesConfirmComponent() {
            initialize();
        }

        private void initialize() {
            bonusStorageProvider = com.lorvotix.logic.b.b.b_2.a(applicationProvider);
            otpStorageProvider = com.lorvotix.logic.b.g.l.a(applicationProvider);
            // Depends on both storages assigned on the two lines above, so this order has to be
            // kept.
            bonusRepositoryProvider = com.lorvotix.logic.b.b.d_2.a(authRepositoryProvider, bonusStorageProvider,
                    otpStorageProvider);
            otpCodeProvider = com.lorvotix.logic.b.g.p.a(bonusRepositoryProvider);
            otpApiProvider = com.lorvotix.logic.b.g.w.a(preferencesProvider, userStoreProvider);
            otpConfirmProvider = com.lorvotix.logic.b.g.d_2.a(otpApiProvider, bonusRepositoryProvider);
            otpResendProvider = com.lorvotix.logic.b.g.j.a(otpApiProvider, bonusRepositoryProvider);
            confirmMembersInjector = com.lorvotix.avia.otpbonuses.k.a(otpCodeProvider, otpConfirmProvider, otpResendProvider);
        }

        @Override
        public void a(com.lorvotix.avia.otpbonuses.j target) {
            confirmMembersInjector.injectMembers(target);
        }
    }

    /**
     * Rebuilds its own OTP API provider, unscoped and separate from the one in the confirm and
     * bonuses components.
     */
    private final class OtpBonusesRequestComponent implements com.lorvotix.avia.otpbonuses.m {
        private Provider<com.lorvotix.logic.b.g.t> otpRequestSourceProvider;
        private Provider<com.lorvotix.logic.b.g.v> otpApiProvider;
        private Provider<com.lorvotix.logic.b.g.r> otpRequestProvider;
        private MembersInjector<com.lorvotix.avia.otpbonuses.n> requestMembersInjector;

        private OtpBonusesRequestComponent() {
            initialize();
        }

        private void initialize() {
            otpRequestSourceProvider = com.lorvotix.logic.b.g.u.a(com.lorvotix.logic.b.g.n.b());
            // Same construction as the OTP API in the confirm component, but a separate provider.
            otpApiProvider = com.lorvotix.logic.b.g.w.a(preferencesProvider, userStoreProvider);
            otpRequestProvider = com.lorvotix.logic.b.g.s.a(otpRequestSourceProvider, otpApiProvider);
            requestMembersInjector = com.lorvotix.avia.otpbonuses.o.a(otpRequestProvider);
        }

        @Override
        public void a(com.lorvotix.avia.otpbonuses.n target) {
            requestMembersInjector.injectMembers(target);
        }
    }

    /**
     * The only path to the app-scoped recommendationRepositoryProvider. Every target injected
     * through any H() call works on that one repository.
     */
    private final class RecommendationStoreComponent implements com.lorvotix.avia.recomendation.d_2 {
        private Provider<com.lorvotix.logic.a.a_2> recommendationsProvider;
        private MembersInjector<com.lorvotix.avia.recomendation.e_2> recommendationMembersInjector;

        private RecommendationStoreComponent() {
            initialize();
        }

        private void initialize() {
            recommendationsProvider = com.lorvotix.logic.a.b_2.a(recommendationRepositoryProvider);
            recommendationMembersInjector = com.lorvotix.avia.recomendation.f_2.a(recommendationsProvider);
        }

        @Override
        public void a(com.lorvotix.avia.recomendation.e_2 target) {
            recommendationMembersInjector.injectMembers(target);
        }
    }

    /**
     * settingsProvider is scoped per component, so two G() calls give two settings objects over
     * unscoped storage.
     */
    private final class AppSettingsComponent implements com.lorvotix.avia.f.b_2 {
        private Provider<com.lorvotix.logic.a.g.a_2> settingsStorageProvider;
        private Provider<com.lorvotix.logic.a.g.c_2> settingsProvider;
        private MembersInjector<com.lorvotix.avia.f.c_2> settingsMembersInjector;

        private AppSettingsComponent() {
            initialize();
        }

        private void initialize() {
            settingsStorageProvider = com.lorvotix.logic.a.g.b_2.a(applicationProvider);
            settingsProvider = DoubleCheck.provider(com.lorvotix.logic.a.g.d_2.a(settingsStorageProvider));
            settingsMembersInjector = com.lorvotix.avia.f.d_2.a(settingsProvider);
        }

        @Override
        public void a(com.lorvotix.avia.f.c_2 target) {
            settingsMembersInjector.injectMembers(target);
        }
    }

    private final class SeatPassengersAdapterComponent
            implements com.lorvotix.avia.additionalservices.passenger.cv.seatmap.a_2 {
        private MembersInjector<SeatPassengersAdapter> adapterMembersInjector;

        private SeatPassengersAdapterComponent() {
            initialize();
        }

        private void initialize() {
            adapterMembersInjector = com.lorvotix.avia.additionalservices.passenger.cv.seatmap.c_2.a(priceFormatterProvider);
        }

        @Override
        public void a(SeatPassengersAdapter adapter) {
            adapterMembersInjector.injectMembers(adapter);
        }
    }

    /**
     * The selection and passenger providers are scoped to this component. Each E() call gives a
     * new component, so adapters injected through different components do not share those objects.
     */
    private final class BaggagePassengerAdapterComponent
            implements com.lorvotix.avia.additionalservices.passenger.cv.baggage.c_2 {
        private Provider<com.lorvotix.logic.b.a.a.a.c.c_2> baggageSelectionProvider;
        private Provider<com.lorvotix.logic.b.a.a.a.a.e_2> baggagePassengerProvider;
        private MembersInjector<BaggagePassengerAdapter> adapterMembersInjector;

        private BaggagePassengerAdapterComponent() {
            initialize();
        }

        private void initialize() {
            baggageSelectionProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.a.c.d_2.a(apiServiceProvider,
                    baggageFormatterProvider));
            baggagePassengerProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.a.a.f_2.a(apiServiceProvider));
            adapterMembersInjector = com.lorvotix.avia.additionalservices.passenger.cv.baggage.a_2.a(baggageSelectionProvider,
                    baggagePassengerProvider);
        }

        @Override
        public void a(BaggagePassengerAdapter adapter) {
            adapterMembersInjector.injectMembers(adapter);
        }
    }

    /**
     * The baggage chain, from storage through cache, config source, local and remote sources to
     * the repository, is written out again in BaggagePassengerContainerComponent,
     * PassengersCvComponent, PassengerContainerComponent and SeatMapComponent. Each copy is scoped
     * to its own component, so the baggage repository here is a different object from the one in
     * any other screen. State shared between those screens only passes through app-level providers
     * such as searchStateProvider, apiServiceProvider and retrofitProvider. A change to the chain
     * has to be repeated in every copy.
     */
    private final class ChooseBaggageComponent implements com.lorvotix.avia.additionalservices.baggage.c_2 {
        private Provider baggageStorageProvider;
        private Provider baggageCacheProvider;
        private Provider baggageConfigSourceProvider;
        private Provider baggageLocalSourceProvider;
        private Provider baggageRemoteSourceProvider;
        private Provider baggageRepositoryProvider;
        private Provider baggageSearchSourceProvider;
        private Provider<com.lorvotix.logic.b.a.a.c.f_2> baggageInteractorProvider;
        private Provider<com.lorvotix.logic.b.a.a.a.a.a_2> chooseBaggageProvider;
        private MembersInjector<ChooseBaggageActivity> activityMembersInjector;

        private ChooseBaggageComponent() {
            initialize();
        }

        private void initialize() {
            // The chain order is storage, cache, config source, local and remote sources,
            // repository, search source, interactor. Each line passes fields set on the lines
            // above it.
            baggageStorageProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.o.a(applicationProvider));
            baggageCacheProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.n.a(baggageStorageProvider));
            baggageConfigSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.k.a(baggageConfigProvider));
            baggageLocalSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.b_2.a(baggageCacheProvider,
                    baggageConfigSourceProvider, searchStateProvider, apiServiceProvider));
            baggageRemoteSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.q.a(searchStateProvider,
                    retrofitProvider, preferencesProvider));
            baggageRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.e_2.a(baggageLocalSourceProvider,
                    baggageRemoteSourceProvider));
            baggageSearchSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.i.a(searchResultsProvider,
                    apiServiceProvider));
            baggageInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.g.a(baggageRepositoryProvider,
                    baggageSearchSourceProvider));
            chooseBaggageProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.a.a.b_2.a(baggageInteractorProvider,
                    apiServiceProvider));
            // Besides the chain, the activity injector takes the app-wide searchStateProvider
            // directly.
            activityMembersInjector = com.lorvotix.avia.additionalservices.baggage.e_2.a(chooseBaggageProvider,
                    searchStateProvider);
        }

        @Override
        public void a(ChooseBaggageActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * baggageItemProvider is scoped here, so every AvailableBaggageItemCV injected through one
     * component shares one object. Views injected through separate C() calls do not share it.
     */
    private final class BaggageItemComponent implements com.lorvotix.avia.additionalservices.baggage.f_2 {
        private Provider<com.lorvotix.logic.business.entity.ae.b.a_2> storageReaderProvider;
        private Provider<com.lorvotix.logic.b.a.a.a.a.c_2> baggageItemProvider;
        private MembersInjector<AvailableBaggageItemCV> itemMembersInjector;
        private MembersInjector<ChooseBaggageNonScrollableAdapter> adapterMembersInjector;

        private BaggageItemComponent() {
            initialize();
        }

        private void initialize() {
            storageReaderProvider = com.lorvotix.logic.business.entity.ae.b.d_2.a(applicationProvider, preferencesProvider);
            baggageItemProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.a.a.d_2.a(storageReaderProvider));
            itemMembersInjector = com.lorvotix.avia.additionalservices.baggage.d_2.a(baggageItemProvider);
            adapterMembersInjector = com.lorvotix.avia.additionalservices.baggage.g.a(priceFormatterProvider);
        }

        @Override
        public void a(AvailableBaggageItemCV cv) {
            itemMembersInjector.injectMembers(cv);
        }

        @Override
        public void a(ChooseBaggageNonScrollableAdapter adapter) {
            adapterMembersInjector.injectMembers(adapter);
        }
    }

    private final class DirectionComponent implements com.lorvotix.avia.direction.a_2 {
        private Provider<com.lorvotix.logic.business.b.e.b_2> directionInteractorProvider;
        private MembersInjector<DirectionFragment> fragmentMembersInjector;

        private DirectionComponent() {
            initialize();
        }

        private void initialize() {
            directionInteractorProvider = com.lorvotix.logic.business.b.e.c_2.a(schedulerProvider);
            fragmentMembersInjector = com.lorvotix.avia.direction.b_2.a(directionInteractorProvider);
        }

        @Override
        public void a(DirectionFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Injects PassengerContainerActivity with the same injector factory and the same inputs as
     * PassengerContainerComponent, but from its own copy of the baggage chain. It offers no
     * passenger view or passengers fragment subcomponents.
     */
    private final class BaggagePassengerContainerComponent implements com.lorvotix.avia.additionalservices.baggage.b_2 {
        private Provider baggageStorageProvider;
        private Provider baggageCacheProvider;
        private Provider baggageConfigSourceProvider;
        private Provider baggageLocalSourceProvider;
        private Provider baggageRemoteSourceProvider;
        private Provider baggageRepositoryProvider;
        private Provider baggageSearchSourceProvider;
        private Provider<com.lorvotix.logic.b.a.a.c.f_2> baggageInteractorProvider;
        private MembersInjector<com.lorvotix.logic.b.a.a.a.b.a_2> passengerBaggageMembersInjector;
        private Provider<com.lorvotix.logic.b.a.a.a.b.a_2> passengerBaggageProvider;
        private MembersInjector<PassengerContainerActivity> activityMembersInjector;

        private BaggagePassengerContainerComponent() {
            initialize();
        }

        private void initialize() {
            baggageStorageProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.o.a(applicationProvider));
            baggageCacheProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.n.a(baggageStorageProvider));
            baggageConfigSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.k.a(baggageConfigProvider));
            baggageLocalSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.b_2.a(baggageCacheProvider,
                    baggageConfigSourceProvider, searchStateProvider, apiServiceProvider));
            baggageRemoteSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.q.a(searchStateProvider,
                    retrofitProvider, preferencesProvider));
            baggageRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.e_2.a(baggageLocalSourceProvider,
                    baggageRemoteSourceProvider));
            baggageSearchSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.i.a(searchResultsProvider,
                    apiServiceProvider));
            baggageInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.g.a(baggageRepositoryProvider,
                    baggageSearchSourceProvider));
            // The factory on the next line receives this members injector, so the object it
            // creates also gets its own fields filled from baggageInteractorProvider. The injector
            // must be set first, or the factory receives null.
            passengerBaggageMembersInjector = com.lorvotix.logic.b.a.a.a.b.c_2.a(baggageInteractorProvider);
            passengerBaggageProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.a.b.b_2.a(
                    passengerBaggageMembersInjector, baggageInteractorProvider));
            activityMembersInjector = com.lorvotix.avia.passenger.container.a_2.a(screenTrackerProvider, eventTrackerProvider,
                    passengerBaggageProvider, apiServiceProvider, searchStateProvider);
        }

        @Override
        public void a(PassengerContainerActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Holds no providers. Each a() call builds a new list component, and with it a new scoped
     * passenger repository.
     */
    private final class PassengerUserComponent implements com.lorvotix.avia.passenger.user.a_2 {
        @Override
        public com.lorvotix.avia.passenger.user.b_2 a() {
            return new PassengerListComponent();
        }

        private final class PassengerListComponent implements com.lorvotix.avia.passenger.user.b_2 {
            private Provider<com.lorvotix.logic.b.h.b.a_2> passengerListProvider;
            private Provider<com.lorvotix.logic.b.h.a.a.a_2> passengerApiProvider;
            private Provider<com.lorvotix.logic.b.h.a.a_2> passengerRepositoryProvider;
            private MembersInjector<PassengerListFragment> fragmentMembersInjector;

            private PassengerListComponent() {
                initialize();
            }

            private void initialize() {
                // Unscoped, but it reads the app-scoped passengerListSourceProvider, so every list
                // shares one source.
                passengerListProvider = com.lorvotix.logic.b.h.b.b_2.a(passengerListSourceProvider);
                passengerApiProvider = com.lorvotix.logic.b.h.a.a.b_2.a(preferencesProvider, userStoreProvider);
                passengerRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.b.h.a.b_2.a(passengerApiProvider,
                        schedulerProvider));
                fragmentMembersInjector = com.lorvotix.avia.passenger.user.c_2.a(passengerListProvider,
                        passengerRepositoryProvider);
            }

            @Override
            public void a(PassengerListFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    /**
     * One component serves both baggage and seat passenger views. Views injected through the same
     * component share its scoped baggage chain, while each y() call on the outer component builds
     * a new one.
     */
    private final class PassengersCvComponent implements com.lorvotix.avia.additionalservices.baggage.a_2 {
        private Provider baggageStorageProvider;
        private Provider baggageCacheProvider;
        private Provider baggageConfigSourceProvider;
        private Provider baggageLocalSourceProvider;
        private Provider baggageRemoteSourceProvider;
        private Provider baggageRepositoryProvider;
        private Provider baggageSearchSourceProvider;
        private Provider<com.lorvotix.logic.b.a.a.c.f_2> baggageInteractorProvider;
        private Provider<com.lorvotix.logic.b.a.a.a.c.a_2> baggagePassengersProvider;
        private Provider<com.lorvotix.logic.b.a.a.a.a.e_2> baggagePassengerProvider;
        private MembersInjector<BaggagePassengersCV> baggagePassengersMembersInjector;
        private Provider<com.lorvotix.logic.b.a.a.c.r> seatsBaggageRepositoryProvider;
        private Provider<com.lorvotix.logic.b.a.a.b.h> seatPassengersSourceProvider;
        private Provider<com.lorvotix.logic.b.a.a.b.v> seatPassengersProvider;
        private Provider<com.lorvotix.logic.b.a.a.b.t> seatApiSourceProvider;
        private Provider<com.lorvotix.logic.b.a.a.b.k> seatRepositoryProvider;
        private MembersInjector<SeatsPassengersCV> seatsPassengersMembersInjector;

        private PassengersCvComponent() {
            initialize();
        }

        private void initialize() {
            baggageStorageProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.o.a(applicationProvider));
            baggageCacheProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.n.a(baggageStorageProvider));
            baggageConfigSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.k.a(baggageConfigProvider));
            baggageLocalSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.b_2.a(baggageCacheProvider,
                    baggageConfigSourceProvider, searchStateProvider, apiServiceProvider));
            baggageRemoteSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.q.a(searchStateProvider,
                    retrofitProvider, preferencesProvider));
            baggageRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.e_2.a(baggageLocalSourceProvider,
                    baggageRemoteSourceProvider));
            baggageSearchSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.i.a(searchResultsProvider,
                    apiServiceProvider));
            baggageInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.g.a(baggageRepositoryProvider,
                    baggageSearchSourceProvider));
            baggagePassengersProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.a.c.b_2.a(baggageOptionsProvider,
                    baggageInteractorProvider));
            baggagePassengerProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.a.a.f_2.a(apiServiceProvider));
            baggagePassengersMembersInjector = com.lorvotix.avia.additionalservices.passenger.cv.baggage.b_2.a(
                    baggagePassengersProvider, baggagePassengerProvider);
            // The seat side is built on this component's own baggageRepositoryProvider, not on a
            // fresh copy. As a result, BaggagePassengersCV and SeatsPassengersCV injected through
            // the same component read one baggage repository.
            seatsBaggageRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.s.a(baggageRepositoryProvider));
            // The source is unscoped, while seatPassengersProvider on the next line is scoped and
            // holds one result per component. seatRepositoryProvider is left unscoped.
            seatPassengersSourceProvider = com.lorvotix.logic.b.a.a.b.i.a(seatsSourceProvider, seatsBaggageRepositoryProvider,
                    seatsBaggageProvider);
            seatPassengersProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.b.w.a(seatPassengersSourceProvider));
            seatApiSourceProvider = com.lorvotix.logic.b.a.a.b.u.a(apiServiceProvider);
            seatRepositoryProvider = com.lorvotix.logic.b.a.a.b.l.a(seatApiSourceProvider);
            seatsPassengersMembersInjector = com.lorvotix.avia.additionalservices.passenger.cv.seatmap.d_2.a(
                    seatPassengersProvider, seatRepositoryProvider);
        }

        @Override
        public void a(BaggagePassengersCV cv) {
            baggagePassengersMembersInjector.injectMembers(cv);
        }

        @Override
        public void a(SeatsPassengersCV cv) {
            seatsPassengersMembersInjector.injectMembers(cv);
        }
    }

    /**
     * The bonus fragment and the OTP bonuses target have separate injectors. Only bonusesProvider
     * is scoped; storage, repository and OTP API are built without caching here.
     */
    private final class BonusesComponent implements com.lorvotix.avia.bonuses.a_2 {
        private Provider<com.lorvotix.logic.b.b.a_2> bonusStorageProvider;
        private Provider<com.lorvotix.logic.b.g.k> otpStorageProvider;
        private Provider<com.lorvotix.logic.b.b.c_2> bonusRepositoryProvider;
        private Provider<com.lorvotix.logic.b.b.c.a_2> bonusesProvider;
        private MembersInjector<BonusFragment> bonusFragmentMembersInjector;
        private Provider<com.lorvotix.logic.b.g.v> otpApiProvider;
        private Provider<com.lorvotix.logic.b.g.x> otpBonusesProvider;
        private MembersInjector<com.lorvotix.avia.otpbonuses.f_2> otpBonusesMembersInjector;

        private BonusesComponent() {
            initialize();
        }

        private void initialize() {
            bonusStorageProvider = com.lorvotix.logic.b.b.b_2.a(applicationProvider);
            otpStorageProvider = com.lorvotix.logic.b.g.l.a(applicationProvider);
            bonusRepositoryProvider = com.lorvotix.logic.b.b.d_2.a(authRepositoryProvider, bonusStorageProvider,
                    otpStorageProvider);
            bonusesProvider = DoubleCheck.provider(com.lorvotix.logic.b.b.c.b_2.a(bonusRepositoryProvider));
            bonusFragmentMembersInjector = com.lorvotix.avia.bonuses.b_2.a(bonusesProvider);
            otpApiProvider = com.lorvotix.logic.b.g.w.a(preferencesProvider, userStoreProvider);
            otpBonusesProvider = com.lorvotix.logic.b.g.y.a(otpApiProvider);
            otpBonusesMembersInjector = com.lorvotix.avia.otpbonuses.g.a(otpBonusesProvider);
        }

        @Override
        public void a(BonusFragment fragment) {
            bonusFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void a(com.lorvotix.avia.otpbonuses.f_2 target) {
            otpBonusesMembersInjector.injectMembers(target);
        }
    }

    /**
     * Only injects bonus and OTP storage. Both are unscoped, and this component caches nothing.
     */
    private final class ProfileActivityComponent implements com.lorvotix.avia.profile.a_2 {
        private Provider<com.lorvotix.logic.b.b.a_2> bonusStorageProvider;
        private Provider<com.lorvotix.logic.b.g.k> otpStorageProvider;
        private MembersInjector<ProfileActivity> activityMembersInjector;

        private ProfileActivityComponent() {
            initialize();
        }

        private void initialize() {
            bonusStorageProvider = com.lorvotix.logic.b.b.b_2.a(applicationProvider);
            otpStorageProvider = com.lorvotix.logic.b.g.l.a(applicationProvider);
            activityMembersInjector = com.lorvotix.avia.profile.b_2.a(bonusStorageProvider, otpStorageProvider);
        }

        @Override
        public void a(ProfileActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Bonus balance is scoped per component. bonusesCvProvider takes the app-wide order storage
     * and order state, the same objects the app-level price providers are built on.
     */
    private final class AppComponentsComponent implements com.lorvotix.avia.appcomponents.b_2 {
        private Provider<com.lorvotix.logic.b.b.a_2> bonusStorageProvider;
        private Provider<com.lorvotix.logic.b.b.b.a_2> bonusBalanceProvider;
        private MembersInjector<com.lorvotix.avia.appcomponents.a_2> appComponentsMembersInjector;
        private Provider<com.lorvotix.logic.b.g.v> otpApiProvider;
        private Provider<com.lorvotix.logic.b.g.e_2> bonusesCvProvider;
        private MembersInjector<BonusesCV> bonusesCvMembersInjector;

        private AppComponentsComponent() {
            initialize();
        }

        private void initialize() {
            bonusStorageProvider = com.lorvotix.logic.b.b.b_2.a(applicationProvider);
            bonusBalanceProvider = DoubleCheck.provider(com.lorvotix.logic.b.b.b.b_2.a(authRepositoryProvider,
                    bonusStorageProvider, userStoreProvider));
            appComponentsMembersInjector = com.lorvotix.avia.appcomponents.c_2.a(bonusBalanceProvider);
            otpApiProvider = com.lorvotix.logic.b.g.w.a(preferencesProvider, userStoreProvider);
            bonusesCvProvider = com.lorvotix.logic.b.g.f_2.a(otpApiProvider, searchStateProvider, retrofitProvider,
                    orderStorageProvider, orderStateProvider);
            bonusesCvMembersInjector = com.lorvotix.avia.additionalservices.bonuses.a_2.a(apiServiceProvider,
                    servicesBusProvider, bonusesCvProvider);
        }

        @Override
        public void a(com.lorvotix.avia.appcomponents.a_2 target) {
            appComponentsMembersInjector.injectMembers(target);
        }

        @Override
        public void a(BonusesCV cv) {
            bonusesCvMembersInjector.injectMembers(cv);
        }
    }

    /**
     * Settings, fields, mask and form are scoped to this component. The fragment, activity and
     * policy components created from one PaymentComponent share them, while each u() call on the
     * outer component starts a fresh set.
     */
    private final class PaymentComponent implements com.lorvotix.avia.payment.g {
        private Provider<com.lorvotix.logic.b.i.e_2> paymentSettingsProvider;
        private Provider paymentFieldsProvider;
        private Provider paymentMaskProvider;
        private Provider paymentFormProvider;

        private PaymentComponent() {
            initialize();
        }

        private void initialize() {
            // This settings object is scoped to PaymentComponent. It is a separate instance from
            // the one in AdditionalServicesComponent, even though both wrap the same factory.
            paymentSettingsProvider = DoubleCheck.provider(com.lorvotix.logic.b.i.f_2.b());
            paymentFieldsProvider = DoubleCheck.provider(com.lorvotix.logic.b.i.b.f_2.b());
            paymentMaskProvider = DoubleCheck.provider(com.lorvotix.logic.b.i.b.b_2.b());
            paymentFormProvider = DoubleCheck.provider(com.lorvotix.logic.b.i.b.d_2.a(paymentSettingsProvider,
                    paymentFieldsProvider, paymentMaskProvider));
        }

        @Override
        public com.lorvotix.avia.payment.i a() {
            return new PaymentFragmentComponent();
        }

        @Override
        public com.lorvotix.avia.payment.f_2 b() {
            return new PaymentActivityComponent();
        }

        @Override
        public com.lorvotix.avia.payment.k c() {
            return new PolicyComponent();
        }

        private final class PolicyComponent implements com.lorvotix.avia.payment.k {
            private MembersInjector<PolicyTextView> viewMembersInjector;

            private PolicyComponent() {
                initialize();
            }

            private void initialize() {
                viewMembersInjector = com.lorvotix.avia.payment.l.a(apiServiceProvider);
            }

            @Override
            public void a(PolicyTextView view) {
                viewMembersInjector.injectMembers(view);
            }
        }

        private final class PaymentActivityComponent implements com.lorvotix.avia.payment.f_2 {
            private MembersInjector<PaymentActivity> activityMembersInjector;

            private PaymentActivityComponent() {
                initialize();
            }

            private void initialize() {
                activityMembersInjector = h_2.a(screenTrackerProvider, eventTrackerProvider, searchStateProvider);
            }

            @Override
            public void a(PaymentActivity activity) {
                activityMembersInjector.injectMembers(activity);
            }
        }

        private final class PaymentFragmentComponent implements com.lorvotix.avia.payment.i {
            private Provider<com.lorvotix.logic.b.i.d.a_2> fareRulesProvider;
            private Provider paymentApiProvider;
            private Provider<com.lorvotix.logic.b.g.v> otpApiProvider;
            private Provider<com.lorvotix.logic.b.b.a_2> bonusStorageProvider;
            private Provider<com.lorvotix.logic.b.g.k> otpStorageProvider;
            private Provider<com.lorvotix.logic.b.b.c_2> bonusRepositoryProvider;
            private Provider<com.lorvotix.logic.b.i.a.a_2> paymentBonusesProvider;
            private Provider<com.lorvotix.logic.b.i.c.a_2> paymentValidatorProvider;
            private Provider cardApiProvider;
            private Provider<com.lorvotix.logic.b.i.b.i> cardProvider;
            private Provider<com.lorvotix.logic.b.i.a_2> paymentMethodsSourceProvider;
            private Provider paymentRepositoryProvider;
            private Provider<com.lorvotix.logic.b.i.g> paymentProvider;
            private MembersInjector<PaymentFragment> fragmentMembersInjector;

            private PaymentFragmentComponent() {
                initialize();
            }

            private void initialize() {
                fareRulesProvider = DoubleCheck.provider(com.lorvotix.logic.b.i.d.b_2.a(searchStateProvider,
                        fareConditionsApiProvider));
                // Unscoped, like otpApiProvider on the next line. Both are built from the app-wide
                // preferences and user store.
                paymentApiProvider = com.lorvotix.logic.b.i.a.e_2.a(preferencesProvider, userStoreProvider);
                otpApiProvider = com.lorvotix.logic.b.g.w.a(preferencesProvider, userStoreProvider);
                bonusStorageProvider = com.lorvotix.logic.b.b.b_2.a(applicationProvider);
                otpStorageProvider = com.lorvotix.logic.b.g.l.a(applicationProvider);
                bonusRepositoryProvider = com.lorvotix.logic.b.b.d_2.a(authRepositoryProvider, bonusStorageProvider,
                        otpStorageProvider);
                paymentBonusesProvider = DoubleCheck.provider(com.lorvotix.logic.b.i.a.b_2.a(paymentApiProvider,
                        schedulerProvider, otpApiProvider, retrofitProvider, bonusRepositoryProvider));
                paymentValidatorProvider = com.lorvotix.logic.b.i.c.b_2.a(paymentSettingsProvider);
                cardApiProvider = com.lorvotix.logic.b.i.b.h.a(preferencesProvider, userStoreProvider, apiServiceProvider);
                // The card object combines the card API with the parent PaymentComponent's
                // paymentFormProvider. It therefore uses the same form object as anything else
                // built from that payment component.
                cardProvider = DoubleCheck.provider(com.lorvotix.logic.b.i.b.j.a(cardApiProvider, paymentFormProvider));
                paymentMethodsSourceProvider = com.lorvotix.logic.b.i.b_2.a(preferencesProvider, userStoreProvider,
                        apiServiceProvider, paymentSettingsProvider, paymentMethodsProvider);
                paymentRepositoryProvider = com.lorvotix.logic.b.i.d_2.a(cardProvider, paymentMethodsSourceProvider);
                // paymentProvider is scoped, but its validator and repository inputs are not.
                // Whatever they yield when paymentProvider first builds is what the single payment
                // object keeps.
                paymentProvider = DoubleCheck.provider(com.lorvotix.logic.b.i.h.a(paymentValidatorProvider,
                        paymentRepositoryProvider, searchStateProvider, schedulerProvider));
                fragmentMembersInjector = com.lorvotix.avia.payment.j.a(screenTrackerProvider, eventTrackerProvider,
                        paymentSettingsProvider, fareRulesProvider, paymentBonusesProvider, paymentProvider);
            }

            @Override
            public void a(PaymentFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    /**
     * Requires six modules, one per price section. Only the combined sections provider is scoped,
     * so one PriceCardComponent holds a single set of sections.
     */
    private final class PriceCardComponent implements com.lorvotix.avia.payment.m {
        private Provider<com.lorvotix.logic.business.entity.q.d.e.a_2> summarySectionProvider;
        private Provider<com.lorvotix.logic.business.entity.q.d.b.a_2> ticketPriceSectionProvider;
        private Provider<com.lorvotix.logic.business.entity.q.d.d.a_2> servicePriceSectionProvider;
        private Provider<com.lorvotix.logic.business.entity.q.d.f.a_2> feePriceSectionProvider;
        private Provider<com.lorvotix.logic.business.entity.q.d.g.a_2> totalPriceSectionProvider;
        private Provider<com.lorvotix.logic.business.entity.q.d.a.a_2> baggagePriceSectionProvider;
        private Provider<com.lorvotix.logic.business.entity.q.d.c.a_2> insurancePriceSectionProvider;
        private Provider<com.lorvotix.logic.business.entity.q.d.c_2> priceSectionsProvider;
        private MembersInjector<PriceCardView> priceCardMembersInjector;
        private final com.lorvotix.logic.business.entity.q.d.b.b_2 ticketPriceModule;
        private final com.lorvotix.logic.business.entity.q.d.d.b_2 servicePriceModule;
        private final com.lorvotix.logic.business.entity.q.d.f.b_2 feePriceModule;
        private final com.lorvotix.logic.business.entity.q.d.g.b_2 totalPriceModule;
        private final com.lorvotix.logic.business.entity.q.d.a.b_2 baggagePriceModule;
        private final com.lorvotix.logic.business.entity.q.d.c.b_2 insurancePriceModule;

        private PriceCardComponent(com.lorvotix.logic.business.entity.q.d.b.b_2 ticketPriceModule,
                com.lorvotix.logic.business.entity.q.d.d.b_2 servicePriceModule,
                com.lorvotix.logic.business.entity.q.d.f.b_2 feePriceModule,
                com.lorvotix.logic.business.entity.q.d.g.b_2 totalPriceModule,
                com.lorvotix.logic.business.entity.q.d.a.b_2 baggagePriceModule,
                com.lorvotix.logic.business.entity.q.d.c.b_2 insurancePriceModule) {
            // Preconditions.checkNotNull throws NullPointerException on a null module, so a
            // missing module fails here rather than inside a price section later. All six fields
            // are stored before initialize() runs, because initialize() passes them to the section
            // factories. Calling it first would hand them null.
            this.ticketPriceModule = Preconditions.checkNotNull(ticketPriceModule);
            this.servicePriceModule = Preconditions.checkNotNull(servicePriceModule);
            this.feePriceModule = Preconditions.checkNotNull(feePriceModule);
            this.totalPriceModule = Preconditions.checkNotNull(totalPriceModule);
            this.baggagePriceModule = Preconditions.checkNotNull(baggagePriceModule);
            this.insurancePriceModule = Preconditions.checkNotNull(insurancePriceModule);
            initialize();
        }

        private void initialize() {
            // The summary section reads the unscoped app-level totalPriceSourceProvider, not the
            // scoped totalPriceProvider.
            summarySectionProvider = com.lorvotix.logic.business.entity.q.d.e.b_2.a(totalPriceSourceProvider);
            ticketPriceSectionProvider = com.lorvotix.logic.business.entity.q.d.b.c_2.a(ticketPriceModule,
                    ticketPriceProvider, priceFormatterProvider);
            servicePriceSectionProvider = com.lorvotix.logic.business.entity.q.d.d.c_2.a(servicePriceModule,
                    servicePriceProvider, priceFormatterProvider);
            feePriceSectionProvider = com.lorvotix.logic.business.entity.q.d.f.c_2.a(feePriceModule, apiServiceProvider,
                    priceFormatterProvider);
            totalPriceSectionProvider = com.lorvotix.logic.business.entity.q.d.g.c_2.a(totalPriceModule, totalPriceProvider,
                    priceFormatterProvider);
            baggagePriceSectionProvider = com.lorvotix.logic.business.entity.q.d.a.c_2.a(baggagePriceModule,
                    baggagePriceProvider, priceFormatterProvider, baggageFormatterProvider);
            insurancePriceSectionProvider = com.lorvotix.logic.business.entity.q.d.c.c_2.a(insurancePriceModule,
                    insurancePriceProvider, priceFormatterProvider);
            // The six section providers above are unscoped. This scoped provider is the point
            // where one set of sections is held per PriceCardComponent.
            priceSectionsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.q.d.d_2.a(
                    ticketPriceSectionProvider, servicePriceSectionProvider, feePriceSectionProvider,
                    totalPriceSectionProvider, baggagePriceSectionProvider, insurancePriceSectionProvider));
            // Besides the sections, every price card view takes the app-level order state, price
            // card source and price card state. Price cards in different components therefore read
            // the same order objects.
            priceCardMembersInjector = com.lorvotix.avia.payment.n.a(summarySectionProvider, priceSectionsProvider,
                    orderStateProvider, priceCardSourceProvider, priceCardStateProvider);
        }

        @Override
        public void a(PriceCardView view) {
            priceCardMembersInjector.injectMembers(view);
        }
    }

    private final class ChoosePassengerComponent implements com.lorvotix.avia.passenger.saved.b_2 {
        private Provider<com.lorvotix.logic.business.b.h.c.e_2.b_2> passengerMapperProvider;
        private MembersInjector<ChoosePassengerActivity> activityMembersInjector;
        /**
         * Field initializers run before the constructor body, so this module already exists when
         * initialize() passes it to the mapper factory. Every ChoosePassengerComponent creates its
         * own module.
         */
        private final com.lorvotix.logic.business.b.h.f.a_2 passengerModule = new com.lorvotix.logic.business.b.h.f.a_2();

        private ChoosePassengerComponent() {
            initialize();
        }

        private void initialize() {
            passengerMapperProvider = com.lorvotix.logic.business.b.h.f.b_2.a(passengerModule);
            activityMembersInjector = com.lorvotix.avia.passenger.saved.a_2.a(eventTrackerProvider, savedPassengersProvider,
                    passengerMapperProvider);
        }

        @Override
        public void a(ChoosePassengerActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * The module comes from the caller and is rejected if null. Every provider here is unscoped
     * except the app-wide ones it reads.
     */
    private final class InputPassengerComponent implements com.lorvotix.avia.passenger.input.a_2 {
        private Provider<com.lorvotix.logic.business.b.h.d.a_2.a_3> inputPassengerProvider;
        private Provider<com.lorvotix.logic.business.b.h.c.e_2.b_2> passengerMapperProvider;
        private Provider<com.lorvotix.logic.b.h.b.a_2> passengerListProvider;
        private MembersInjector<InputPassengerFragment> fragmentMembersInjector;
        private final com.lorvotix.logic.business.b.h.d.b_2 inputPassengerModule;

        private InputPassengerComponent(com.lorvotix.logic.business.b.h.d.b_2 inputPassengerModule) {
            this.inputPassengerModule = Preconditions.checkNotNull(inputPassengerModule);
            initialize();
        }

        private void initialize() {
            // The passenger state and the mapper on the next line are both built from the same
            // caller-supplied module instance.
            inputPassengerProvider = com.lorvotix.logic.business.b.h.d.d_2.a(inputPassengerModule, searchStateProvider);
            passengerMapperProvider = com.lorvotix.logic.business.b.h.d.c_2.a(inputPassengerModule);
            passengerListProvider = com.lorvotix.logic.b.h.b.b_2.a(passengerListSourceProvider);
            fragmentMembersInjector = com.lorvotix.avia.passenger.input.b_2.a(inputPassengerProvider,
                    passengerMapperProvider, passengerListProvider, savedPassengersProvider);
        }

        @Override
        public void a(InputPassengerFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Hosts the passenger view and passengers fragment subcomponents. passengerDataProvider and
     * passengerDictionaryProvider are scoped here, so every PassengerLL injected through view
     * components created from one container component shares them. A new s() call starts a fresh
     * set.
     */
    private final class PassengerContainerComponent implements com.lorvotix.avia.passenger.container.b_2 {
        private Provider baggageStorageProvider;
        private Provider baggageCacheProvider;
        private Provider baggageConfigSourceProvider;
        private Provider baggageLocalSourceProvider;
        private Provider baggageRemoteSourceProvider;
        private Provider baggageRepositoryProvider;
        private Provider baggageSearchSourceProvider;
        private Provider<com.lorvotix.logic.b.a.a.c.f_2> baggageInteractorProvider;
        private MembersInjector<com.lorvotix.logic.b.a.a.a.b.a_2> passengerBaggageMembersInjector;
        private Provider<com.lorvotix.logic.b.a.a.a.b.a_2> passengerBaggageProvider;
        private MembersInjector<PassengerContainerActivity> activityMembersInjector;
        private Provider<com.lorvotix.logic.business.entity.o.a.c_2> passengerDataProvider;
        private Provider<com.lorvotix.logic.business.entity.o.a.e_2> passengerDictionaryProvider;

        private PassengerContainerComponent() {
            initialize();
        }

        private void initialize() {
            baggageStorageProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.o.a(applicationProvider));
            baggageCacheProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.n.a(baggageStorageProvider));
            baggageConfigSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.k.a(baggageConfigProvider));
            baggageLocalSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.b_2.a(baggageCacheProvider,
                    baggageConfigSourceProvider, searchStateProvider, apiServiceProvider));
            baggageRemoteSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.q.a(searchStateProvider,
                    retrofitProvider, preferencesProvider));
            baggageRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.e_2.a(baggageLocalSourceProvider,
                    baggageRemoteSourceProvider));
            baggageSearchSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.i.a(searchResultsProvider,
                    apiServiceProvider));
            baggageInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.g.a(baggageRepositoryProvider,
                    baggageSearchSourceProvider));
            // As in BaggagePassengerContainerComponent, the factory on the next line receives this
            // injector and uses it for the object it builds, so the injector has to be set first.
            passengerBaggageMembersInjector = com.lorvotix.logic.b.a.a.a.b.c_2.a(baggageInteractorProvider);
            passengerBaggageProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.a.b.b_2.a(
                    passengerBaggageMembersInjector, baggageInteractorProvider));
            activityMembersInjector = com.lorvotix.avia.passenger.container.a_2.a(screenTrackerProvider, eventTrackerProvider,
                    passengerBaggageProvider, apiServiceProvider, searchStateProvider);
            // The activity injector above does not use these two providers. They still have to be
            // set inside initialize(), because PassengerViewComponent reads them, and a view
            // component can only be created from a constructed container component.
            passengerDataProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.o.a.d_2.a(savedPassengersProvider,
                    retrofitProvider));
            passengerDictionaryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.o.a.f_2.a(retrofitProvider));
        }

        @Override
        public void a(PassengerContainerActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }

        @Override
        public com.lorvotix.avia.passenger.a_2 a(com.lorvotix.logic.business.entity.o.a.a.a.c_2 passengerFieldsModule) {
            return new PassengerViewComponent(passengerFieldsModule);
        }

        @Override
        public com.lorvotix.avia.passenger.container.c_2 a(com.lorvotix.logic.business.b.h.b.b_2 passengersModule,
                com.lorvotix.logic.business.entity.a.b.g servicesModule, com.lorvotix.logic.business.b.l.b_2 profileModule) {
            return new PassengersContainerFragmentComponent(passengersModule, servicesModule, profileModule);
        }

        /**
         * All three modules come from the caller and are rejected if null. Everything scoped here
         * is separate from ServicesCvComponent and InsuranceComponent, which build similar chains.
         */
        private final class PassengersContainerFragmentComponent implements com.lorvotix.avia.passenger.container.c_2 {
            private Provider<com.lorvotix.logic.business.entity.f.b.c_2> profileMapperProvider;
            private Provider<com.lorvotix.logic.business.entity.f.b.a_2> profileApiProvider;
            private Provider<com.lorvotix.logic.business.entity.aa.a.a_2> userPreferencesProvider;
            private Provider<com.lorvotix.logic.business.entity.f.b.e_2> profileRepositoryProvider;
            private Provider<com.lorvotix.logic.business.b.l.a_2.a_3> profileInteractorProvider;
            private Provider<com.lorvotix.logic.business.b.h.b.b.a_2> passengersStorageProvider;
            private Provider<com.lorvotix.logic.business.b.h.b.a_2.a_3> passengersInteractorProvider;
            private Provider<com.lorvotix.logic.business.entity.a.b.b.b_2> servicesStorageProvider;
            private Provider<com.lorvotix.logic.business.entity.a.b.a.a_2> servicesApiProvider;
            private Provider<ua.lorvotix.api.a.a_2> apiClientProvider;
            private Provider servicesSourceProvider;
            private Provider<com.lorvotix.logic.business.entity.a.b.a_2> servicesRepositoryProvider;
            private Provider<com.lorvotix.logic.business.b.h.b.a.a_2> passengersServicesProvider;
            private MembersInjector<PassengersContainerFragment> fragmentMembersInjector;
            private final com.lorvotix.logic.business.b.h.b.b_2 passengersModule;
            private final com.lorvotix.logic.business.entity.a.b.g servicesModule;
            private final com.lorvotix.logic.business.b.l.b_2 profileModule;
            private final com.lorvotix.logic.a.f.a_2 apiModule;

            private PassengersContainerFragmentComponent(com.lorvotix.logic.business.b.h.b.b_2 passengersModule,
                    com.lorvotix.logic.business.entity.a.b.g servicesModule,
                    com.lorvotix.logic.business.b.l.b_2 profileModule) {
                this.passengersModule = Preconditions.checkNotNull(passengersModule);
                this.servicesModule = Preconditions.checkNotNull(servicesModule);
                this.profileModule = Preconditions.checkNotNull(profileModule);
                // The constructor assigns apiModule before initialize(), because apiClientProvider
                // is built from it there. Every fragment component gets its own module.
                apiModule = new com.lorvotix.logic.a.f.a_2();
                initialize();
            }

            private void initialize() {
                profileMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.f.b.d_2.b());
                profileApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.f.b.b_2.a(preferencesProvider,
                        userStoreProvider));
                userPreferencesProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.aa.a.b_2.a(
                        applicationProvider));
                profileRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.f.b.f_2.a(
                        profileMapperProvider, profileApiProvider, userPreferencesProvider));
                // Unscoped: it combines the caller's profile module with the scoped profile
                // repository above.
                profileInteractorProvider = com.lorvotix.logic.business.b.l.c_2.a(profileModule, profileRepositoryProvider);
                passengersStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.b.h.b.b.b_2.a(
                        searchStateProvider));
                passengersInteractorProvider = com.lorvotix.logic.business.b.h.b.c_2.a(passengersModule,
                        passengersStorageProvider);
                servicesStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.a.b.b.c_2.a(
                        applicationProvider));
                servicesApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.a.b.a.b_2.a(
                        preferencesProvider, searchStateProvider, searchResultsProvider));
                // Must follow the constructor's apiModule assignment and precede
                // servicesSourceProvider, which takes this provider.
                apiClientProvider = com.lorvotix.logic.a.f.b_2.a(apiModule, apiServiceProvider);
                servicesSourceProvider = com.lorvotix.logic.business.entity.a.b.h.a(servicesModule, apiClientProvider);
                servicesRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.a.b.b_2.a(
                        apiServiceProvider, servicesStorageProvider, servicesApiProvider, searchStateProvider,
                        servicesSourceProvider));
                passengersServicesProvider = DoubleCheck.provider(com.lorvotix.logic.business.b.h.b.a.b_2.a(
                        servicesRepositoryProvider));
                fragmentMembersInjector = com.lorvotix.avia.passenger.container.d_2.a(profileInteractorProvider,
                        passengersInteractorProvider, passengersServicesProvider, screenTrackerProvider,
                        eventTrackerProvider, apiServiceProvider);
            }

            @Override
            public void a(PassengersContainerFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * The fields interactor is built from the caller's module and the app-scoped
         * passengerFieldsProvider. Passenger data and the dictionary come from the parent
         * container component.
         */
        private final class PassengerViewComponent implements com.lorvotix.avia.passenger.a_2 {
            private Provider<com.lorvotix.logic.business.entity.o.a.a.a.b_2> passengerFieldsInteractorProvider;
            private Provider<com.lorvotix.logic.a.i.a.f_2> dateFormatProvider;
            private MembersInjector<PassengerLL> viewMembersInjector;
            private final com.lorvotix.logic.business.entity.o.a.a.a.c_2 passengerFieldsModule;

            private PassengerViewComponent(com.lorvotix.logic.business.entity.o.a.a.a.c_2 passengerFieldsModule) {
                this.passengerFieldsModule = Preconditions.checkNotNull(passengerFieldsModule);
                initialize();
            }

            private void initialize() {
                passengerFieldsInteractorProvider = com.lorvotix.logic.business.entity.o.a.a.a.d_2.a(passengerFieldsModule,
                        passengerFieldsProvider);
                dateFormatProvider = com.lorvotix.logic.a.i.a.g.a(com.lorvotix.logic.a.i.a.c_2.b());
                viewMembersInjector = com.lorvotix.avia.passenger.b_2.a(passengerFieldsInteractorProvider,
                        passengerDataProvider, passengerDictionaryProvider, dateFormatProvider, eventTrackerProvider);
            }

            @Override
            public void a(PassengerLL ll) {
                viewMembersInjector.injectMembers(ll);
            }
        }
    }

    private final class FareConditionComponent implements com.lorvotix.avia.farecondition.a_2 {
        /**
         * Storage and cache are scoped per FareConditionComponent. The fare-conditions API behind
         * the repository is the app-wide one also used by the payment fare rules.
         */
        private Provider<com.lorvotix.logic.business.entity.i.a_2> fareConditionsStorageProvider;
        private Provider<com.lorvotix.logic.business.entity.i.c_2> fareConditionsCacheProvider;
        private Provider<com.lorvotix.logic.business.entity.i.a.c_2> fareConditionsRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.i.b.a_2> fareConditionsInteractorProvider;
        private Provider<com.lorvotix.logic.business.entity.i.b.d_2> fareRulesInteractorProvider;
        private MembersInjector<FareConditionContainerFragment> fragmentMembersInjector;

        private FareConditionComponent() {
            initialize();
        }

        private void initialize() {
            fareConditionsStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.i.b_2.a(
                    preferencesProvider, apiServiceProvider, userStoreProvider));
            fareConditionsCacheProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.i.d_2.a(preferencesProvider,
                    searchStateProvider, apiServiceProvider));
            fareConditionsRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.i.a.d_2.a(
                    fareConditionsApiProvider, fareConditionsStorageProvider, fareConditionsCacheProvider));
            fareConditionsInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.i.b.b_2.a(
                    fareConditionsRepositoryProvider, schedulerProvider));
            fareRulesInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.i.b.e_2.a(
                    userStoreProvider, apiServiceProvider, searchStateProvider, fareConditionsApiProvider));
            fragmentMembersInjector = com.lorvotix.avia.farecondition.b_2.a(fareConditionsInteractorProvider,
                    fareRulesInteractorProvider, screenTrackerProvider, eventTrackerProvider);
        }

        @Override
        public void a(FareConditionContainerFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    private final class AboutFareFamiliesComponent
            implements com.lorvotix.avia.recomendation.details.aboutfarefamilies.a_2 {
        private Provider<com.lorvotix.logic.b.e.d_2> fareFamiliesStorageProvider;
        private Provider<com.lorvotix.logic.b.e.a.a_2> fareFamiliesProvider;
        private MembersInjector<AboutFareFamiliesFragment> fragmentMembersInjector;

        private AboutFareFamiliesComponent() {
            initialize();
        }

        private void initialize() {
            fareFamiliesStorageProvider = com.lorvotix.logic.b.e.e_2.a(applicationProvider);
            // fareFamiliesProvider is scoped, so it holds whatever storage it first receives, even
            // though the storage provider above is unscoped.
            fareFamiliesProvider = DoubleCheck.provider(com.lorvotix.logic.b.e.a.b_2.a(fareFamiliesStorageProvider));
            fragmentMembersInjector = com.lorvotix.avia.recomendation.details.aboutfarefamilies.b_2.a(fareFamiliesProvider,
                    priceFormatterProvider);
        }

        @Override
        public void a(AboutFareFamiliesFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * optionsProvider is scoped here and shared by every FlightDetailsFragmentComponent created
     * from this component. Each fragment component still builds its own fare families chain.
     */
    private final class FlightDetailsComponent implements com.lorvotix.avia.recomendation.details.c_2 {
        private Provider<com.lorvotix.logic.b.j.a.a.a_2> flightDetailsProvider;
        private Provider optionsRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.t.e_2> optionsProvider;

        private FlightDetailsComponent() {
            initialize();
        }

        private void initialize() {
            flightDetailsProvider = DoubleCheck.provider(com.lorvotix.logic.b.j.a.a.b_2.a(apiServiceProvider));
            optionsRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.t.h.a(searchResultsProvider,
                    optionsSourceProvider, optionsMapperProvider));
            optionsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.t.f_2.a(optionsRepositoryProvider,
                    apiServiceProvider));
        }

        @Override
        public com.lorvotix.logic.b.j.a.a.a_2 a() {
            // flightDetailsProvider is scoped, so the first call builds the object and every later
            // call on the same FlightDetailsComponent returns it.
            return flightDetailsProvider.get();
        }

        @Override
        public com.lorvotix.avia.recomendation.details.d_2 a(com.lorvotix.logic.b.j.a.a.c_2 flightDetailsModule) {
            return new FlightDetailsFragmentComponent(flightDetailsModule);
        }

        @Override
        public com.lorvotix.avia.recomendation.details.f_2 b() {
            return new OptionViewComponent();
        }

        private final class OptionViewComponent implements com.lorvotix.avia.recomendation.details.f_2 {
            private MembersInjector<OptionView> viewMembersInjector;

            private OptionViewComponent() {
                initialize();
            }

            private void initialize() {
                viewMembersInjector = com.lorvotix.avia.recomendation.details.h.a(priceFormatterProvider);
            }

            @Override
            public void a(OptionView view) {
                viewMembersInjector.injectMembers(view);
            }
        }

        private final class FlightDetailsFragmentComponent implements com.lorvotix.avia.recomendation.details.d_2 {
            private Provider<com.lorvotix.logic.b.j.a.a.f_2> flightSourceProvider;
            private Provider<com.lorvotix.logic.b.j.a.a.g> flightInteractorProvider;
            private Provider fareFamiliesApiProvider;
            private Provider<com.lorvotix.logic.b.e.d_2> fareFamiliesStorageProvider;
            private Provider fareFamiliesRepositoryProvider;
            private Provider<com.lorvotix.logic.b.e.a_2> fareFamiliesInteractorProvider;
            private MembersInjector<FlightDetailsFragment> fragmentMembersInjector;
            private final com.lorvotix.logic.b.j.a.a.c_2 flightDetailsModule;

            private FlightDetailsFragmentComponent(com.lorvotix.logic.b.j.a.a.c_2 flightDetailsModule) {
                this.flightDetailsModule = Preconditions.checkNotNull(flightDetailsModule);
                initialize();
            }

            private void initialize() {
                flightSourceProvider = com.lorvotix.logic.b.j.a.a.d_2.a(flightDetailsModule);
                flightInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.b.j.a.a.e_2.a(flightDetailsModule,
                        flightSourceProvider, optionsProvider, apiServiceProvider));
                fareFamiliesApiProvider = com.lorvotix.logic.b.e.g.a(preferencesProvider, searchStateProvider);
                // This storage provider is unscoped and belongs to this fragment component. It is
                // not the one used by AboutFareFamiliesComponent.
                fareFamiliesStorageProvider = com.lorvotix.logic.b.e.e_2.a(applicationProvider);
                fareFamiliesRepositoryProvider = com.lorvotix.logic.b.e.i.a(fareFamiliesApiProvider, detailsFormatterProvider,
                        fareFamiliesStorageProvider);
                fareFamiliesInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.b.e.b_2.a(apiServiceProvider,
                        fareFamiliesRepositoryProvider));
                fragmentMembersInjector = com.lorvotix.avia.recomendation.details.e_2.a(flightInteractorProvider,
                        fareFamiliesInteractorProvider, screenTrackerProvider, eventTrackerProvider);
            }

            @Override
            public void a(FlightDetailsFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    /**
     * Holds the booking repositories shared by the category list and details subcomponents created
     * from this instance. Each n() call on the outer component gives a separate set.
     */
    private final class BookingComponent implements com.lorvotix.avia.booking.a_2 {
        private Provider bookingCacheProvider;
        private Provider bookingMapperProvider;
        private Provider bookingApiProvider;
        private Provider<com.lorvotix.logic.a.d.d_2> bookingDetailsRepositoryProvider;
        private Provider<com.lorvotix.logic.a.d.d_2> bookingCategoriesRepositoryProvider;
        /**
         * The field initializer runs before the constructor body, so bookingModule exists when
         * initialize() passes it on. Each BookingComponent has its own module.
         */
        private final com.lorvotix.logic.a.d.e_2 bookingModule = new com.lorvotix.logic.a.d.e_2();

        private BookingComponent() {
            initialize();
        }

        private void initialize() {
            bookingCacheProvider = DoubleCheck.provider(com.lorvotix.logic.a.d.j.b());
            bookingMapperProvider = DoubleCheck.provider(com.lorvotix.logic.a.d.b_2.b());
            bookingApiProvider = DoubleCheck.provider(com.lorvotix.logic.a.d.l.a(preferencesProvider, userStoreProvider,
                    apiServiceProvider));
            bookingDetailsRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.a.d.f_2.a(bookingModule,
                    bookingCacheProvider, bookingMapperProvider, bookingApiProvider, detailsFormatterProvider));
            // Must come after the details repository line, because it receives
            // bookingDetailsRepositoryProvider. The category list and the booking details
            // components created from one BookingComponent therefore read through the same details
            // repository.
            bookingCategoriesRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.a.d.g.a(bookingModule,
                    bookingMapperProvider, bookingDetailsRepositoryProvider, detailsFormatterProvider));
        }

        @Override
        public com.lorvotix.avia.booking.b_2 a() {
            return new BookingDetailsComponent();
        }

        @Override
        public com.lorvotix.avia.booking.category.b_2 b() {
            return new CategoryListComponent();
        }

        private final class CategoryListComponent implements com.lorvotix.avia.booking.category.b_2 {
            private Provider<com.lorvotix.logic.b.d.b.a_2> categoriesProvider;
            private MembersInjector<CategoryListFragment> fragmentMembersInjector;

            private CategoryListComponent() {
                initialize();
            }

            private void initialize() {
                categoriesProvider = DoubleCheck.provider(com.lorvotix.logic.b.d.b.b_2.a(bookingCategoriesRepositoryProvider));
                fragmentMembersInjector = com.lorvotix.avia.booking.category.c_2.a(categoriesProvider);
            }

            @Override
            public void a(CategoryListFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * bookingDetailsProvider is scoped per details component, while actions and status are
         * not. The factory passed inline by b() is created just for this injector.
         */
        private final class BookingDetailsComponent implements com.lorvotix.avia.booking.b_2 {
            private Provider<com.lorvotix.logic.b.d.a.a_2> bookingDetailsProvider;
            private Provider<com.lorvotix.logic.business.b.a.a.e_2> bookingActionsProvider;
            private Provider<com.lorvotix.logic.business.b.a.f_2> bookingStatusProvider;
            private MembersInjector<BookingDetailsFragment> fragmentMembersInjector;
            private MembersInjector<PriceView> priceViewMembersInjector;

            private BookingDetailsComponent() {
                initialize();
            }

            private void initialize() {
                bookingDetailsProvider = DoubleCheck.provider(com.lorvotix.logic.b.d.a.b_2.a(
                        bookingDetailsRepositoryProvider));
                bookingActionsProvider = com.lorvotix.logic.business.b.a.a.f_2.a(schedulerProvider);
                bookingStatusProvider = com.lorvotix.logic.business.b.a.g.a(bookingsStorageProvider);
                fragmentMembersInjector = com.lorvotix.avia.booking.c_2.a(apiServiceProvider, bookingDetailsProvider,
                        screenTrackerProvider, bookingActionsProvider, bookingStatusProvider,
                        com.lorvotix.logic.business.b.a.a.b_2.b());
                priceViewMembersInjector = com.lorvotix.avia.booking.k.a(priceFormatterProvider);
            }

            @Override
            public void a(BookingDetailsFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }

            @Override
            public void a(PriceView view) {
                priceViewMembersInjector.injectMembers(view);
            }
        }
    }

    /**
     * Adapters need only the shared price formatter. Each a() call builds a new fragment
     * component.
     */
    private final class BookingsComponent implements com.lorvotix.avia.booking.d_2 {
        private MembersInjector<BookingsAdapter> adapterMembersInjector;

        private BookingsComponent() {
            initialize();
        }

        private void initialize() {
            adapterMembersInjector = com.lorvotix.avia.booking.e_2.a(priceFormatterProvider);
        }

        @Override
        public void a(BookingsAdapter adapter) {
            adapterMembersInjector.injectMembers(adapter);
        }

        @Override
        public com.lorvotix.avia.booking.f_2 a() {
            return new BookingsFragmentComponent();
        }

        /**
         * Nothing here is scoped, so this component caches no repository or interactor. The
         * bookings storage is the app-wide one.
         */
        private final class BookingsFragmentComponent implements com.lorvotix.avia.booking.f_2 {
            private Provider<com.lorvotix.logic.business.entity.ae.b.a_2> storageReaderProvider;
            private Provider<com.lorvotix.logic.business.entity.d.b.a_2> bookingsCacheProvider;
            private Provider<com.lorvotix.logic.business.entity.n.a.a_2> searchHistoryStorageProvider;
            private Provider<com.lorvotix.logic.business.entity.n.a.e_2> searchHistoryProvider;
            private Provider<com.lorvotix.logic.business.b.a.b_2> bookingsRepositoryProvider;
            private Provider<com.lorvotix.logic.business.b.a.d_2> bookingsInteractorProvider;
            private MembersInjector<BookingsFragment> fragmentMembersInjector;

            private BookingsFragmentComponent() {
                initialize();
            }

            private void initialize() {
                storageReaderProvider = com.lorvotix.logic.business.entity.ae.b.d_2.a(applicationProvider,
                        preferencesProvider);
                bookingsCacheProvider = com.lorvotix.logic.business.entity.d.b.b_2.a(applicationProvider);
                searchHistoryStorageProvider = com.lorvotix.logic.business.entity.n.a.b_2.a(bookingsCacheProvider);
                searchHistoryProvider = com.lorvotix.logic.business.entity.n.a.f_2.a(searchHistoryStorageProvider,
                        com.lorvotix.logic.business.entity.n.a.d_2.b());
                bookingsRepositoryProvider = com.lorvotix.logic.business.b.a.c_2.a(bookingsStorageProvider,
                        storageReaderProvider, searchHistoryProvider);
                bookingsInteractorProvider = com.lorvotix.logic.business.b.a.e_2.a(userStoreProvider,
                        bookingsRepositoryProvider, schedulerProvider, searchHistoryStorageProvider);
                fragmentMembersInjector = com.lorvotix.avia.booking.g.a(bookingsInteractorProvider, apiServiceProvider);
            }

            @Override
            public void a(BookingsFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    /**
     * Repeats the baggage chain only up to the repository; there is no search source or
     * interactor. The seat map providers are unscoped, but the seat map API, mapper and seat
     * selection API behind them are app-wide.
     */
    private final class SeatMapComponent implements com.lorvotix.avia.additionalservices.seats.d_2 {
        private Provider baggageStorageProvider;
        private Provider baggageCacheProvider;
        private Provider baggageConfigSourceProvider;
        private Provider baggageLocalSourceProvider;
        private Provider baggageRemoteSourceProvider;
        private Provider baggageRepositoryProvider;
        private Provider<com.lorvotix.logic.b.a.a.c.r> seatsBaggageRepositoryProvider;
        private Provider<com.lorvotix.logic.b.a.a.b.z> seatMapSourceProvider;
        private Provider<com.lorvotix.logic.b.a.a.b.r> seatMapRepositoryProvider;
        private Provider<com.lorvotix.logic.b.a.a.b.d_2> seatMapApiSourceProvider;
        private Provider<com.lorvotix.logic.b.a.a.b.ak> seatMapLoaderProvider;
        private Provider<com.lorvotix.logic.b.a.a.b.af> seatSelectionProvider;
        private Provider<com.lorvotix.logic.b.a.a.b.n> seatMapInteractorProvider;
        private Provider<com.lorvotix.logic.b.a.a.b.p> seatMapStateProvider;
        private MembersInjector<SeatMapActivity> activityMembersInjector;

        private SeatMapComponent() {
            initialize();
        }

        private void initialize() {
            baggageStorageProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.o.a(applicationProvider));
            baggageCacheProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.n.a(baggageStorageProvider));
            baggageConfigSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.k.a(baggageConfigProvider));
            baggageLocalSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.b_2.a(baggageCacheProvider,
                    baggageConfigSourceProvider, searchStateProvider, apiServiceProvider));
            baggageRemoteSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.q.a(searchStateProvider,
                    retrofitProvider, preferencesProvider));
            baggageRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.e_2.a(baggageLocalSourceProvider,
                    baggageRemoteSourceProvider));
            // Wraps this component's own baggage repository, so it is a different object from the
            // seats repository in PassengersCvComponent.
            seatsBaggageRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.b.a.a.c.s.a(baggageRepositoryProvider));
            seatMapSourceProvider = com.lorvotix.logic.b.a.a.b.aa.a(apiServiceProvider);
            seatMapRepositoryProvider = com.lorvotix.logic.b.a.a.b.s.a(seatMapSourceProvider);
            // Combines the app-scoped seat map API and mapper, so every seat map component maps
            // through the same objects.
            seatMapApiSourceProvider = com.lorvotix.logic.b.a.a.b.e_2.a(seatMapApiProvider, seatMapMapperProvider);
            seatMapLoaderProvider = com.lorvotix.logic.b.a.a.b.al.a(seatMapApiSourceProvider);
            seatSelectionProvider = com.lorvotix.logic.b.a.a.b.ag.a(seatSelectionApiProvider);
            seatMapInteractorProvider = com.lorvotix.logic.b.a.a.b.o.a(seatsBaggageRepositoryProvider,
                    seatMapRepositoryProvider, seatMapLoaderProvider, seatSelectionProvider);
            seatMapStateProvider = com.lorvotix.logic.b.a.a.b.q.a(seatMapInteractorProvider);
            activityMembersInjector = com.lorvotix.avia.additionalservices.seats.c_2.a(seatMapStateProvider,
                    searchStateProvider);
        }

        @Override
        public void a(SeatMapActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Provides three view injectors directly and three subcomponent factories.
     * paymentSettingsProvider is built here only for ServicesContainerComponent.
     */
    private final class AdditionalServicesComponent implements com.lorvotix.avia.additionalservices.d_2 {
        private MembersInjector<ItemInsuranceCV> itemInsuranceMembersInjector;
        private MembersInjector<com.lorvotix.avia.additionalservices.services.c_2> servicesViewMembersInjector;
        private Provider<com.lorvotix.logic.business.entity.ae.b.a_2> storageReaderProvider;
        private Provider<com.lorvotix.avia.additionalservices.seats.a_2> seatsFormatterProvider;
        private MembersInjector<com.lorvotix.avia.additionalservices.seats.e_2> seatsMembersInjector;
        private Provider<com.lorvotix.avia.additionalservices.seats.view.a_2> seatViewFormatterProvider;
        private MembersInjector<com.lorvotix.avia.additionalservices.seats.view.f_2> seatViewMembersInjector;
        private Provider<com.lorvotix.logic.b.i.e_2> paymentSettingsProvider;

        private AdditionalServicesComponent() {
            initialize();
        }

        private void initialize() {
            itemInsuranceMembersInjector = com.lorvotix.avia.additionalservices.insurrance.d_2.a(priceFormatterProvider,
                    servicesBusProvider);
            servicesViewMembersInjector = com.lorvotix.avia.additionalservices.services.d_2.a(priceFormatterProvider,
                    servicesBusProvider);
            // The seats formatter and the seat view formatter both read this unscoped storage
            // reader.
            storageReaderProvider = com.lorvotix.logic.business.entity.ae.b.d_2.a(applicationProvider, preferencesProvider);
            seatsFormatterProvider = com.lorvotix.avia.additionalservices.seats.b_2.a(storageReaderProvider);
            seatsMembersInjector = com.lorvotix.avia.additionalservices.seats.f_2.a(seatsFormatterProvider);
            seatViewFormatterProvider = com.lorvotix.avia.additionalservices.seats.view.b_2.a(storageReaderProvider);
            seatViewMembersInjector = com.lorvotix.avia.additionalservices.seats.view.g.a(seatViewFormatterProvider,
                    priceFormatterProvider);
            // Separate from PaymentComponent's settings object, even though both wrap the same
            // factory. Only ServicesContainerComponent reads it.
            paymentSettingsProvider = DoubleCheck.provider(com.lorvotix.logic.b.i.f_2.b());
        }

        @Override
        public void a(ItemInsuranceCV cv) {
            itemInsuranceMembersInjector.injectMembers(cv);
        }

        @Override
        public void a(com.lorvotix.avia.additionalservices.services.c_2 target) {
            servicesViewMembersInjector.injectMembers(target);
        }

        @Override
        public void a(com.lorvotix.avia.additionalservices.seats.view.f_2 target) {
            seatViewMembersInjector.injectMembers(target);
        }

        @Override
        public com.lorvotix.avia.additionalservices.e_2 a(com.lorvotix.logic.business.entity.z.h servicesContainerModule,
                com.lorvotix.logic.business.entity.p.a_2 orderModule) {
            return new ServicesContainerComponent(servicesContainerModule, orderModule);
        }

        @Override
        public com.lorvotix.avia.additionalservices.insurrance.a_2 a(
                com.lorvotix.logic.business.entity.l.b.b.c_2 insuranceModule) {
            return new InsuranceComponent(insuranceModule);
        }

        @Override
        public com.lorvotix.avia.additionalservices.services.a_2 a(
                com.lorvotix.logic.business.entity.a.a.a_2 additionalServicesModule) {
            return new ServicesCvComponent(additionalServicesModule);
        }

        /**
         * Builds the same services chain as PassengersContainerFragmentComponent, but as separate
         * instances. It creates its API and services modules itself instead of taking them from
         * the caller.
         */
        private final class ServicesCvComponent implements com.lorvotix.avia.additionalservices.services.a_2 {
            private Provider<com.lorvotix.logic.business.entity.a.b.b.b_2> servicesStorageProvider;
            private Provider<com.lorvotix.logic.business.entity.a.b.a.a_2> servicesApiProvider;
            private Provider<ua.lorvotix.api.a.a_2> apiClientProvider;
            private Provider servicesSourceProvider;
            private Provider<com.lorvotix.logic.business.entity.a.b.a_2> servicesRepositoryProvider;
            private Provider<com.lorvotix.logic.business.entity.a.a.c_2.a_2> additionalServicesProvider;
            private MembersInjector<AdditionalServicesCV> viewMembersInjector;
            private final com.lorvotix.logic.business.entity.a.a.a_2 additionalServicesModule;
            private final com.lorvotix.logic.a.f.a_2 apiModule;
            private final com.lorvotix.logic.business.entity.a.b.g servicesModule;

            private ServicesCvComponent(com.lorvotix.logic.business.entity.a.a.a_2 additionalServicesModule) {
                this.additionalServicesModule = Preconditions.checkNotNull(additionalServicesModule);
                // Both modules are assigned before initialize(), which passes them to
                // apiClientProvider and servicesSourceProvider.
                apiModule = new com.lorvotix.logic.a.f.a_2();
                servicesModule = new com.lorvotix.logic.business.entity.a.b.g();
                initialize();
            }

            private void initialize() {
                servicesStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.a.b.b.c_2.a(
                        applicationProvider));
                servicesApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.a.b.a.b_2.a(
                        preferencesProvider, searchStateProvider, searchResultsProvider));
                apiClientProvider = com.lorvotix.logic.a.f.b_2.a(apiModule, apiServiceProvider);
                servicesSourceProvider = com.lorvotix.logic.business.entity.a.b.h.a(servicesModule, apiClientProvider);
                servicesRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.a.b.b_2.a(
                        apiServiceProvider, servicesStorageProvider, servicesApiProvider, searchStateProvider,
                        servicesSourceProvider));
                additionalServicesProvider = com.lorvotix.logic.business.entity.a.a.b_2.a(additionalServicesModule,
                        servicesRepositoryProvider, apiClientProvider);
                viewMembersInjector = com.lorvotix.avia.additionalservices.services.b_2.a(additionalServicesProvider,
                        apiServiceProvider);
            }

            @Override
            public void a(AdditionalServicesCV cv) {
                viewMembersInjector.injectMembers(cv);
            }
        }

        /**
         * The insurance API and the interactor both take the app-scoped insuranceStorageProvider,
         * so every insurance component stores into one object.
         */
        private final class InsuranceComponent implements com.lorvotix.avia.additionalservices.insurrance.a_2 {
            private Provider<com.lorvotix.logic.business.entity.l.b.a.a_2> insuranceMapperProvider;
            private Provider<com.lorvotix.logic.business.entity.l.b.c.a_2> insuranceApiProvider;
            private Provider<com.lorvotix.logic.business.entity.l.b.c.c_2> insuranceRepositoryProvider;
            private Provider<com.lorvotix.logic.business.b.h.b.b.a_2> passengersStorageProvider;
            private Provider<com.lorvotix.logic.business.b.h.b.c.a_2> passengersCounterProvider;
            private Provider<com.lorvotix.logic.business.entity.l.b.b.a_2.a_3> insuranceInteractorProvider;
            private MembersInjector<InsuranceCV> viewMembersInjector;
            private final com.lorvotix.logic.business.entity.l.b.b.c_2 insuranceModule;

            private InsuranceComponent(com.lorvotix.logic.business.entity.l.b.b.c_2 insuranceModule) {
                this.insuranceModule = Preconditions.checkNotNull(insuranceModule);
                initialize();
            }

            private void initialize() {
                insuranceMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.l.b.a.b_2.b());
                insuranceApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.l.b.c.b_2.a(
                        preferencesProvider, apiServiceProvider, insuranceStorageProvider, insuranceMapperProvider));
                insuranceRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.l.b.c.d_2.a(
                        searchStateProvider, insuranceApiProvider));
                passengersStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.b.h.b.b.b_2.a(
                        searchStateProvider));
                passengersCounterProvider = DoubleCheck.provider(com.lorvotix.logic.business.b.h.b.c.b_2.b());
                insuranceInteractorProvider = com.lorvotix.logic.business.entity.l.b.b.d_2.a(insuranceModule,
                        insuranceRepositoryProvider, passengersStorageProvider, passengersCounterProvider,
                        retrofitProvider, insuranceStorageProvider);
                viewMembersInjector = com.lorvotix.avia.additionalservices.insurrance.b_2.a(insuranceInteractorProvider,
                        apiServiceProvider, servicesBusProvider);
            }

            @Override
            public void a(InsuranceCV cv) {
                viewMembersInjector.injectMembers(cv);
            }
        }

        /**
         * Two modules come from the caller and three are created per component. Everything scoped
         * here lasts only as long as this component.
         */
        private final class ServicesContainerComponent implements com.lorvotix.avia.additionalservices.e_2 {
            private Provider<com.lorvotix.logic.business.entity.z.c_2> servicesMapperProvider;
            private Provider<com.lorvotix.logic.business.entity.z.g> servicesContainerProvider;
            private Provider<com.lorvotix.logic.business.entity.v.b.a.a_2> searchParamsProvider;
            private Provider<com.lorvotix.logic.business.entity.l.a.a_2> insuranceListApiProvider;
            private Provider<com.lorvotix.logic.business.entity.l.a.c_2> insuranceListProvider;
            private Provider<ua.lorvotix.api.a.a_2> apiClientProvider;
            private Provider<com.lorvotix.logic.b.c.a_2> orderSourceProvider;
            private Provider<com.lorvotix.logic.business.entity.f.b.c_2> profileMapperProvider;
            private Provider<com.lorvotix.logic.business.entity.f.b.a_2> profileApiProvider;
            private Provider<com.lorvotix.logic.business.entity.aa.a.a_2> userPreferencesProvider;
            private Provider<com.lorvotix.logic.business.entity.f.b.e_2> profileRepositoryProvider;
            private Provider<com.lorvotix.logic.b.c.b_2> orderProvider;
            private MembersInjector<ServicesContainerFragment> fragmentMembersInjector;
            private final com.lorvotix.logic.business.entity.z.h servicesContainerModule;
            private final com.lorvotix.logic.business.entity.p.a_2 orderModule;
            private final com.lorvotix.logic.business.entity.v.b.a_2 searchParamsModule;
            private final com.lorvotix.logic.a.f.a_2 apiModule;
            private final com.lorvotix.logic.business.entity.d.a.d_2 orderSourceModule;

            private ServicesContainerComponent(com.lorvotix.logic.business.entity.z.h servicesContainerModule,
                    com.lorvotix.logic.business.entity.p.a_2 orderModule) {
                this.servicesContainerModule = Preconditions.checkNotNull(servicesContainerModule);
                this.orderModule = Preconditions.checkNotNull(orderModule);
                // The three modules created here must be assigned before initialize(), which
                // passes them to the search params, API client and order source factories.
                searchParamsModule = new com.lorvotix.logic.business.entity.v.b.a_2();
                apiModule = new com.lorvotix.logic.a.f.a_2();
                orderSourceModule = new com.lorvotix.logic.business.entity.d.a.d_2();
                initialize();
            }

            private void initialize() {
                servicesMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.z.d_2.a(
                        com.lorvotix.logic.business.entity.z.b_2.b(), com.lorvotix.logic.business.entity.z.f_2.b()));
                servicesContainerProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.z.i.a(
                        servicesContainerModule, apiServiceProvider, searchStateProvider, servicesMapperProvider));
                searchParamsProvider = com.lorvotix.logic.business.entity.v.b.b_2.a(searchParamsModule, searchStateProvider);
                insuranceListApiProvider = com.lorvotix.logic.business.entity.l.a.b_2.a(preferencesProvider,
                        searchParamsProvider, userStoreProvider);
                insuranceListProvider = com.lorvotix.logic.business.entity.l.a.d_2.a(insuranceListApiProvider,
                        apiServiceProvider);
                apiClientProvider = com.lorvotix.logic.a.f.b_2.a(apiModule, apiServiceProvider);
                // Apart from the module created in the constructor, every input is a provider.
                // appStateProvider is the same app-wide object used by the validity check.
                // paymentSettingsProvider is the parent AdditionalServicesComponent's own
                // instance.
                orderSourceProvider = com.lorvotix.logic.business.entity.d.a.e_2.a(orderSourceModule, preferencesProvider,
                        userStoreProvider, searchParamsProvider, apiClientProvider, appStateProvider, searchStateProvider,
                        apiServiceProvider, paymentSettingsProvider);
                profileMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.f.b.d_2.b());
                profileApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.f.b.b_2.a(preferencesProvider,
                        userStoreProvider));
                userPreferencesProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.aa.a.b_2.a(
                        applicationProvider));
                profileRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.f.b.f_2.a(
                        profileMapperProvider, profileApiProvider, userPreferencesProvider));
                // orderProvider is scoped per ServicesContainerComponent. The profile chain
                // feeding it repeats the one in ProfileComponent but builds separate instances.
                orderProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.p.b_2.a(orderModule,
                        insuranceListProvider, orderSourceProvider, paymentSettingsProvider, apiServiceProvider,
                        schedulerProvider, profileRepositoryProvider));
                // totalPriceProvider and orderStateProvider come from the app graph, so this
                // fragment sees the same totals and order state as the price card views.
                fragmentMembersInjector = com.lorvotix.avia.additionalservices.f_2.a(servicesContainerProvider,
                        orderProvider, orderStateProvider, paymentSettingsProvider, totalPriceProvider,
                        priceFormatterProvider, servicesBusProvider, screenTrackerProvider, eventTrackerProvider);
            }

            @Override
            public void a(ServicesContainerFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    private final class ProfileTabComponent implements com.lorvotix.avia.tabprofile.a_2 {
        private Provider<com.lorvotix.logic.b.b.a_2> bonusStorageProvider;
        private Provider<com.lorvotix.logic.b.b.a.a_2> bonusSummaryProvider;
        private Provider<com.lorvotix.logic.business.b.k.a_2> profileTabInteractorProvider;
        private Provider<com.lorvotix.logic.b.g.v> otpApiProvider;
        private Provider<com.lorvotix.logic.b.g.k> otpStorageProvider;
        private Provider<com.lorvotix.logic.b.b.c_2> bonusRepositoryProvider;
        private Provider<com.lorvotix.logic.b.g.g> otpStatusProvider;
        private MembersInjector<ProfileTabFragment> fragmentMembersInjector;

        private ProfileTabComponent() {
            initialize();
        }

        private void initialize() {
            bonusStorageProvider = com.lorvotix.logic.b.b.b_2.a(applicationProvider);
            bonusSummaryProvider = DoubleCheck.provider(com.lorvotix.logic.b.b.a.b_2.a(authRepositoryProvider,
                    bonusStorageProvider));
            profileTabInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.business.b.k.b_2.a(schedulerProvider,
                    userStoreProvider, profileTabSourceProvider));
            otpApiProvider = com.lorvotix.logic.b.g.w.a(preferencesProvider, userStoreProvider);
            otpStorageProvider = com.lorvotix.logic.b.g.l.a(applicationProvider);
            bonusRepositoryProvider = com.lorvotix.logic.b.b.d_2.a(authRepositoryProvider, bonusStorageProvider,
                    otpStorageProvider);
            otpStatusProvider = com.lorvotix.logic.b.g.h.a(otpApiProvider, bonusRepositoryProvider, schedulerProvider);
            fragmentMembersInjector = com.lorvotix.avia.tabprofile.b_2.a(bonusSummaryProvider, profileTabInteractorProvider,
                    otpStatusProvider);
        }

        @Override
        public void a(ProfileTabFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * User preferences, storage, both repositories and the interactor are scoped per
     * ProfileComponent. The profile module comes from the caller and must not be null.
     */
    private final class ProfileComponent implements com.lorvotix.avia.profile.c_2 {
        private Provider<com.lorvotix.logic.a.i.a.f_2> dateFormatProvider;
        private Provider<com.lorvotix.logic.business.entity.f.a_2> profileValidatorProvider;
        private Provider<com.lorvotix.logic.business.entity.aa.a.a_2> userPreferencesProvider;
        private Provider<com.lorvotix.logic.business.entity.f.c_2> profileStorageProvider;
        private Provider<com.lorvotix.logic.business.entity.f.b.c_2> profileMapperProvider;
        private Provider<com.lorvotix.logic.business.entity.f.b.a_2> profileApiProvider;
        private Provider<com.lorvotix.logic.business.entity.f.b.e_2> profileRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.f.a.c_2> documentsMapperProvider;
        private Provider<com.lorvotix.logic.business.entity.f.a.a_2> documentsApiProvider;
        private Provider<com.lorvotix.logic.business.entity.f.a.e_2> documentsRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.f.e_2> profileInteractorProvider;
        private Provider<com.lorvotix.logic.business.b.j.d_2> profileActionsProvider;
        private MembersInjector<ProfileFragment> fragmentMembersInjector;
        private final com.lorvotix.logic.business.entity.f.f_2 profileModule;

        private ProfileComponent(com.lorvotix.logic.business.entity.f.f_2 profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            initialize();
        }

        private void initialize() {
            dateFormatProvider = com.lorvotix.logic.a.i.a.g.a(com.lorvotix.logic.a.i.a.c_2.b());
            profileValidatorProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.f.b_2.b());
            userPreferencesProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.aa.a.b_2.a(applicationProvider));
            profileStorageProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.f.d_2.a(userPreferencesProvider));
            profileMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.f.b.d_2.b());
            profileApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.f.b.b_2.a(preferencesProvider,
                    userStoreProvider));
            profileRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.f.b.f_2.a(
                    profileMapperProvider, profileApiProvider, userPreferencesProvider));
            documentsMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.f.a.d_2.b());
            documentsApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.f.a.b_2.a(preferencesProvider,
                    userStoreProvider));
            documentsRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.f.a.f_2.a(
                    documentsMapperProvider, documentsApiProvider));
            // Kept last because it takes the module and the four scoped providers assigned above
            // it.
            profileInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.f.g.a(profileModule,
                    profileValidatorProvider, profileStorageProvider, profileRepositoryProvider,
                    documentsRepositoryProvider));
            profileActionsProvider = com.lorvotix.logic.business.b.j.e_2.a(schedulerProvider);
            fragmentMembersInjector = com.lorvotix.avia.profile.d_2.a(dateFormatProvider, profileInteractorProvider,
                    profileActionsProvider, screenTrackerProvider, eventTrackerProvider);
        }

        @Override
        public void a(ProfileFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    private final class RestorePasswordCodeComponent implements com.lorvotix.avia.login.a_2 {
        private Provider<com.lorvotix.logic.business.b.o.c_2> restoreCodeInteractorProvider;
        private MembersInjector<RestorePasswordCodeFragment> fragmentMembersInjector;

        private RestorePasswordCodeComponent() {
            initialize();
        }

        private void initialize() {
            restoreCodeInteractorProvider = com.lorvotix.logic.business.b.o.d_2.a(schedulerProvider);
            fragmentMembersInjector = com.lorvotix.avia.login.b_2.a(restoreCodeInteractorProvider);
        }

        @Override
        public void a(RestorePasswordCodeFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    private final class RestorePasswordComponent implements com.lorvotix.avia.login.c_2 {
        private Provider<com.lorvotix.logic.business.b.n.c_2> restorePasswordInteractorProvider;
        private MembersInjector<RestorePasswordFragment> fragmentMembersInjector;

        private RestorePasswordComponent() {
            initialize();
        }

        private void initialize() {
            restorePasswordInteractorProvider = com.lorvotix.logic.business.b.n.d_2.a(schedulerProvider);
            fragmentMembersInjector = com.lorvotix.avia.login.d_2.a(restorePasswordInteractorProvider);
        }

        @Override
        public void a(RestorePasswordFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Builds four chains: sign-in, token, external auth and sign-up. Each chain's interactor is
     * unscoped, while its mapper and repository are scoped per component.
     */
    private final class QuickLoginComponent implements com.lorvotix.avia.login.quick.a_2 {
        private Provider<com.lorvotix.logic.business.entity.m.b.b_2> signInMapperProvider;
        private Provider<com.lorvotix.logic.business.entity.m.b.a.a_2> signInApiProvider;
        private Provider<com.lorvotix.logic.business.entity.m.a.a.a_2> authApiProvider;
        private Provider<com.lorvotix.logic.business.entity.aa.a.a_2> userPreferencesProvider;
        private Provider<com.lorvotix.logic.business.entity.m.b.a_2> signInRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.m.b.b.a_2> signInInteractorProvider;
        private Provider<com.lorvotix.logic.business.entity.x.a_2> tokenApiProvider;
        private Provider<com.lorvotix.logic.business.entity.x.c_2> tokenRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.x.b.a_2> tokenInteractorProvider;
        private Provider<com.lorvotix.logic.business.entity.h.b_2> externalAuthMapperProvider;
        private Provider<com.lorvotix.logic.business.entity.h.a.a_2> externalAuthApiProvider;
        private Provider<com.lorvotix.logic.business.entity.h.a_2> externalAuthRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.h.b.a_2> externalAuthInteractorProvider;
        private Provider<com.lorvotix.logic.business.entity.m.c.c_2> signUpMapperProvider;
        private Provider<com.lorvotix.logic.business.entity.m.c.a.a_2> signUpApiProvider;
        private Provider<com.lorvotix.logic.business.entity.m.c.a_2> signUpRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.m.c.b.a_2> signUpInteractorProvider;
        private MembersInjector<QuickLoginLinearLayout> layoutMembersInjector;

        private QuickLoginComponent() {
            initialize();
        }

        private void initialize() {
            signInMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.m.b.c_2.b());
            signInApiProvider = com.lorvotix.logic.business.entity.m.b.a.b_2.a(preferencesProvider);
            authApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.m.a.a.b_2.a(preferencesProvider));
            // userPreferencesProvider is scoped to this component and assigned before the sign-in,
            // token and sign-up repositories. Those three repositories therefore share one
            // user-preferences object.
            userPreferencesProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.aa.a.b_2.a(applicationProvider));
            signInRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.m.b.d_2.a(signInApiProvider,
                    authApiProvider, userPreferencesProvider));
            signInInteractorProvider = com.lorvotix.logic.business.entity.m.b.b.b_2.a(schedulerProvider,
                    signInMapperProvider, signInRepositoryProvider);
            tokenApiProvider = com.lorvotix.logic.business.entity.x.b_2.a(preferencesProvider);
            tokenRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.x.d_2.a(tokenApiProvider,
                    userPreferencesProvider));
            tokenInteractorProvider = com.lorvotix.logic.business.entity.x.b.b_2.a(schedulerProvider, tokenRepositoryProvider);
            externalAuthMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.h.c_2.b());
            externalAuthApiProvider = com.lorvotix.logic.business.entity.h.a.b_2.a(preferencesProvider);
            externalAuthRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.h.d_2.a(
                    externalAuthApiProvider));
            externalAuthInteractorProvider = com.lorvotix.logic.business.entity.h.b.b_2.a(schedulerProvider,
                    externalAuthMapperProvider, externalAuthRepositoryProvider);
            signUpMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.m.c.d_2.b());
            signUpApiProvider = com.lorvotix.logic.business.entity.m.c.a.b_2.a(preferencesProvider);
            signUpRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.m.c.e_2.a(signUpApiProvider,
                    userPreferencesProvider));
            signUpInteractorProvider = com.lorvotix.logic.business.entity.m.c.b.b_2.a(schedulerProvider,
                    signUpMapperProvider, signUpRepositoryProvider);
            layoutMembersInjector = com.lorvotix.avia.login.quick.b_2.a(signInInteractorProvider, tokenInteractorProvider,
                    externalAuthInteractorProvider, signUpInteractorProvider, eventTrackerProvider);
        }

        @Override
        public void a(QuickLoginLinearLayout layout) {
            layoutMembersInjector.injectMembers(layout);
        }
    }

    /**
     * Sign-up chain for the fragment. The mapper, user preferences and repository are scoped per
     * component; the date format and interactor are not.
     */
    private final class SignUpComponent implements com.lorvotix.avia.login.h {
        private Provider<com.lorvotix.logic.a.i.a.f_2> dateFormatProvider;
        private Provider<com.lorvotix.logic.business.entity.m.c.c_2> signUpMapperProvider;
        private Provider<com.lorvotix.logic.business.entity.m.c.a.a_2> signUpApiProvider;
        private Provider<com.lorvotix.logic.business.entity.aa.a.a_2> userPreferencesProvider;
        private Provider<com.lorvotix.logic.business.entity.m.c.a_2> signUpRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.m.c.b.a_2> signUpInteractorProvider;
        private MembersInjector<SignUpFragment> fragmentMembersInjector;

        private SignUpComponent() {
            initialize();
        }

        private void initialize() {
            dateFormatProvider = com.lorvotix.logic.a.i.a.g.a(com.lorvotix.logic.a.i.a.c_2.b());
            signUpMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.m.c.d_2.b());
            signUpApiProvider = com.lorvotix.logic.business.entity.m.c.a.b_2.a(preferencesProvider);
            userPreferencesProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.aa.a.b_2.a(applicationProvider));
            signUpRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.m.c.e_2.a(signUpApiProvider,
                    userPreferencesProvider));
            signUpInteractorProvider = com.lorvotix.logic.business.entity.m.c.b.b_2.a(schedulerProvider,
                    signUpMapperProvider, signUpRepositoryProvider);
            fragmentMembersInjector = com.lorvotix.avia.login.i.a(dateFormatProvider, signUpInteractorProvider,
                    eventTrackerProvider);
        }

        @Override
        public void a(SignUpFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Token and sign-in chains for the fragment. Both repositories are scoped and built on this
     * component's user preferences.
     */
    private final class SignInComponent implements com.lorvotix.avia.login.e_2 {
        private Provider<com.lorvotix.logic.business.entity.x.a_2> tokenApiProvider;
        private Provider<com.lorvotix.logic.business.entity.aa.a.a_2> userPreferencesProvider;
        private Provider<com.lorvotix.logic.business.entity.x.c_2> tokenRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.x.b.a_2> tokenInteractorProvider;
        private Provider<com.lorvotix.logic.business.entity.m.b.b_2> signInMapperProvider;
        private Provider<com.lorvotix.logic.business.entity.m.b.a.a_2> signInApiProvider;
        private Provider<com.lorvotix.logic.business.entity.m.a.a.a_2> authApiProvider;
        private Provider<com.lorvotix.logic.business.entity.m.b.a_2> signInRepositoryProvider;
        private Provider<com.lorvotix.logic.business.entity.m.b.b.a_2> signInInteractorProvider;
        private MembersInjector<SignInFragment> fragmentMembersInjector;

        private SignInComponent() {
            initialize();
        }

        private void initialize() {
            tokenApiProvider = com.lorvotix.logic.business.entity.x.b_2.a(preferencesProvider);
            // The token repository and the sign-in repository below both take this scoped
            // userPreferencesProvider, so they share one object.
            userPreferencesProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.aa.a.b_2.a(applicationProvider));
            tokenRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.x.d_2.a(tokenApiProvider,
                    userPreferencesProvider));
            tokenInteractorProvider = com.lorvotix.logic.business.entity.x.b.b_2.a(schedulerProvider, tokenRepositoryProvider);
            signInMapperProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.m.b.c_2.b());
            signInApiProvider = com.lorvotix.logic.business.entity.m.b.a.b_2.a(preferencesProvider);
            authApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.m.a.a.b_2.a(preferencesProvider));
            signInRepositoryProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.m.b.d_2.a(signInApiProvider,
                    authApiProvider, userPreferencesProvider));
            signInInteractorProvider = com.lorvotix.logic.business.entity.m.b.b.b_2.a(schedulerProvider,
                    signInMapperProvider, signInRepositoryProvider);
            fragmentMembersInjector = com.lorvotix.avia.login.f_2.a(tokenInteractorProvider, signInInteractorProvider,
                    eventTrackerProvider);
        }

        @Override
        public void a(SignInFragment fragment) {
            fragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Holds no providers. The two a(...) overloads are told apart by module type, and each call
     * builds a new subcomponent.
     */
    private final class FilterComponent implements com.lorvotix.avia.filter.h {
        @Override
        public com.lorvotix.avia.filter.i a(com.lorvotix.logic.b.f.c.b_2 filterModule) {
            return new FilterFragmentComponent(filterModule);
        }

        @Override
        public com.lorvotix.avia.filter.d_2 a(com.lorvotix.logic.b.f.a.a.b.b_2 currencyPickerModule) {
            return new CurrencyPickerComponent(currencyPickerModule);
        }

        /**
         * The picker provider combines the caller's module with the app-wide picker source and
         * currency list. The rates read the app-wide currency settings, so every picker uses the
         * same currency choice.
         */
        private final class CurrencyPickerComponent implements com.lorvotix.avia.filter.d_2 {
            private Provider<com.lorvotix.logic.b.f.a.a.b.a_2> currencyPickerProvider;
            private Provider<com.lorvotix.logic.b.f.a.a.a.a_2> currencyRatesProvider;
            private MembersInjector<CurrencyPickerAdapter> adapterMembersInjector;
            private final com.lorvotix.logic.b.f.a.a.b.b_2 currencyPickerModule;

            private CurrencyPickerComponent(com.lorvotix.logic.b.f.a.a.b.b_2 currencyPickerModule) {
                this.currencyPickerModule = Preconditions.checkNotNull(currencyPickerModule);
                initialize();
            }

            private void initialize() {
                currencyPickerProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.a.a.b.c_2.a(currencyPickerModule,
                        currencyPickerSourceProvider, currencyListProvider));
                currencyRatesProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.a.a.a.b_2.a(currencyListProvider,
                        currencySettingsProvider));
                adapterMembersInjector = com.lorvotix.avia.filter.e_2.a(currencyPickerProvider, currencyRatesProvider);
            }

            @Override
            public void a(CurrencyPickerAdapter adapter) {
                adapterMembersInjector.injectMembers(adapter);
            }
        }

        /**
         * One per filter fragment. filterConfigModule is created in the constructor before
         * initialize() reads it; the filter module comes from the caller and must not be null.
         */
        private final class FilterFragmentComponent implements com.lorvotix.avia.filter.i {
            private Provider<com.lorvotix.logic.b.f.e.a.a_2> filterSettingsStorageProvider;
            private Provider<com.lorvotix.logic.a.e.h> filterConfigProvider;
            private Provider filterConfigSourceProvider;
            private Provider<com.lorvotix.logic.a.e.d_2> filterDataProvider;
            private Provider<com.lorvotix.logic.b.f.e.a.c_2> filterSettingsProvider;
            private Provider<com.lorvotix.logic.a.e.e_2> filterResultsProvider;
            private Provider<com.lorvotix.logic.b.f.c.a_2> filterInteractorProvider;
            private Provider<com.lorvotix.logic.b.f.a_2> filterResetProvider;
            private Provider<com.lorvotix.logic.b.f.b.a_2> filterApplyProvider;
            private Provider<com.lorvotix.logic.business.entity.j.a.s> stopsItemsProvider;
            private Provider<com.lorvotix.logic.business.entity.j.a.u> timeItemsProvider;
            private Provider<com.lorvotix.logic.business.entity.j.a.aa> durationItemsProvider;
            private Provider<com.lorvotix.logic.business.entity.j.a.m> airlinesItemsProvider;
            private Provider<com.lorvotix.logic.business.entity.j.a.g> airportsItemsProvider;
            private Provider<com.lorvotix.logic.business.entity.j.a.a_2> baggageItemsProvider;
            private Provider stopsSourceProvider;
            private Provider<com.lorvotix.logic.b.f.d.d.c_2> stopsViewStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.d.a_2> stopsStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.a_2> rangeSourceProvider;
            private Provider outboundDepartureSourceProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.b.a.e_2> outboundDepartureMapperProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.b.a.c_2> outboundDepartureViewStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.b.a.a_2> outboundDepartureStateProvider;
            private Provider returnDepartureSourceProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.b.b.e_2> returnDepartureMapperProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.b.b.c_2> returnDepartureViewStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.b.b.a_2> returnDepartureStateProvider;
            private Provider outboundArrivalSourceProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.c.a.g> outboundArrivalMapperProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.c.a.c_2> outboundArrivalViewStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.c.a.a_2> outboundArrivalStateProvider;
            private Provider returnArrivalSourceProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.c.b.g> returnArrivalMapperProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.c.b.c_2> returnArrivalViewStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.c.b.a_2> returnArrivalStateProvider;
            private Provider outboundDurationSourceProvider;
            private Provider outboundDurationMapperProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.a.a.f_2> outboundDurationViewStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.a.a.d_2> outboundDurationStateProvider;
            private Provider returnDurationSourceProvider;
            private Provider returnDurationMapperProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.a.b.f_2> returnDurationViewStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.b.a.b.d_2> returnDurationStateProvider;
            private Provider sortSettingsProvider;
            private Provider sortSourceProvider;
            private Provider sortMapperProvider;
            private Provider<com.lorvotix.logic.b.f.d.a.h> sortViewStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.a.f_2> sortStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.h.c_2> airlinesViewStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.h.a_2> airlinesStateProvider;
            private Provider<com.lorvotix.logic.business.entity.v.g> airportsSourceProvider;
            private Provider<com.lorvotix.logic.b.f.d.i.c_2> airportsViewStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.i.a_2> airportsStateProvider;
            private Provider baggageSourceProvider;
            private Provider<com.lorvotix.logic.b.f.d.e.c_2> baggageViewStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.e.a_2> baggageStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.f.c_2> alliancesViewStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.f.a_2> alliancesStateProvider;
            private Provider<com.lorvotix.logic.business.entity.v.e_2> priceRangeSourceProvider;
            private Provider<com.lorvotix.logic.b.f.d.g.a_2> priceRangeStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.c.d_2> layoversViewStateProvider;
            private Provider<com.lorvotix.logic.b.f.d.c.b_2> layoversStateProvider;
            private MembersInjector<FilterFragment> fragmentMembersInjector;
            private final com.lorvotix.logic.b.f.c.b_2 filterModule;
            private final com.lorvotix.logic.a.e.b_2 filterConfigModule;

            private FilterFragmentComponent(com.lorvotix.logic.b.f.c.b_2 filterModule) {
                this.filterModule = Preconditions.checkNotNull(filterModule);
                filterConfigModule = new com.lorvotix.logic.a.e.b_2();
                initialize();
            }

            /**
             * Settings storage, config, config source and filter data come first. Nearly every
             * later provider depends on filterDataProvider, filterResultsProvider or the app-wide
             * filterStateProvider.
             */
            private void initialize() {
                filterSettingsStorageProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.e.a.b_2.b());
                filterConfigProvider = DoubleCheck.provider(com.lorvotix.logic.a.e.i.b());
                filterConfigSourceProvider = DoubleCheck.provider(com.lorvotix.logic.a.e.c_2.a(filterConfigModule,
                        searchStateProvider));
                filterDataProvider = DoubleCheck.provider(com.lorvotix.logic.a.e.g.a(filterConfigProvider,
                        filterConfigSourceProvider));
                filterSettingsProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.e.a.d_2.a(
                        filterSettingsStorageProvider, filterDataProvider));
                filterResultsProvider = DoubleCheck.provider(com.lorvotix.logic.a.e.f_2.a(searchStateProvider,
                        filterDataProvider));
                filterInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.c.c_2.a(filterModule,
                        filterResultsProvider, filterSettingsProvider));
                filterResetProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.b_2.a(filterDataProvider,
                        filterSettingsProvider));
                filterApplyProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.b.b_2.a(filterDataProvider,
                        filterSettingsProvider));
                stopsItemsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.j.a.t.b());
                timeItemsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.j.a.v.b());
                durationItemsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.j.a.ab.b());
                airlinesItemsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.j.a.n.b());
                airportsItemsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.j.a.h.b());
                baggageItemsProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.j.a.b_2.b());
                // stopsSourceProvider is not wrapped in DoubleCheck, yet it feeds two scoped
                // providers, the view state and the state. Nothing here makes those two receive
                // one shared source object.
                stopsSourceProvider = com.lorvotix.logic.b.f.d.d.f_2.a(filterStateProvider);
                stopsViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.d.d_2.a(searchStateProvider,
                        stopsSourceProvider));
                stopsStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.d.b_2.a(filterDataProvider,
                        stopsSourceProvider));
                // rangeSourceProvider is scoped and shared by all six range groups below, so their
                // sources read one range source per fragment component.
                rangeSourceProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.b.b_2.a(filterStorageProvider));
                // Each of the six range groups follows the same four steps. An unscoped source is
                // built from the range source, filter data and item factory. An unscoped mapper is
                // built over the filter results, filter state and that source. A scoped view state
                // is built from the mapper, and a scoped state from the source. Because the source
                // is unscoped, the view state and the state are not tied to one source object.
                outboundDepartureSourceProvider = com.lorvotix.logic.b.f.d.b.b.a.i.a(rangeSourceProvider, filterDataProvider,
                        filterItemFactoryProvider);
                outboundDepartureMapperProvider = com.lorvotix.logic.b.f.d.b.b.a.f_2.a(filterResultsProvider,
                        filterStateProvider, outboundDepartureSourceProvider);
                outboundDepartureViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.b.b.a.d_2.a(
                        outboundDepartureMapperProvider));
                outboundDepartureStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.b.b.a.b_2.a(
                        outboundDepartureSourceProvider));
                returnDepartureSourceProvider = com.lorvotix.logic.b.f.d.b.b.b.i.a(rangeSourceProvider, filterDataProvider,
                        filterItemFactoryProvider);
                returnDepartureMapperProvider = com.lorvotix.logic.b.f.d.b.b.b.f_2.a(filterResultsProvider,
                        filterStateProvider, returnDepartureSourceProvider);
                returnDepartureViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.b.b.b.d_2.a(
                        returnDepartureMapperProvider));
                returnDepartureStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.b.b.b.b_2.a(
                        returnDepartureSourceProvider));
                outboundArrivalSourceProvider = com.lorvotix.logic.b.f.d.b.c.a.f_2.a(rangeSourceProvider, filterDataProvider,
                        filterItemFactoryProvider);
                outboundArrivalMapperProvider = com.lorvotix.logic.b.f.d.b.c.a.h.a(filterResultsProvider,
                        filterStateProvider, outboundArrivalSourceProvider);
                outboundArrivalViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.b.c.a.d_2.a(
                        outboundArrivalMapperProvider));
                outboundArrivalStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.b.c.a.b_2.a(
                        outboundArrivalSourceProvider));
                returnArrivalSourceProvider = com.lorvotix.logic.b.f.d.b.c.b.f_2.a(rangeSourceProvider, filterDataProvider,
                        filterItemFactoryProvider);
                returnArrivalMapperProvider = com.lorvotix.logic.b.f.d.b.c.b.h.a(filterResultsProvider, filterStateProvider,
                        returnArrivalSourceProvider);
                returnArrivalViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.b.c.b.d_2.a(
                        returnArrivalMapperProvider));
                returnArrivalStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.b.c.b.b_2.a(
                        returnArrivalSourceProvider));
                outboundDurationSourceProvider = com.lorvotix.logic.b.f.d.b.a.a.i.a(rangeSourceProvider, filterDataProvider,
                        filterItemFactoryProvider);
                outboundDurationMapperProvider = com.lorvotix.logic.b.f.d.b.a.a.b_2.a(filterResultsProvider,
                        filterStateProvider, outboundDurationSourceProvider);
                outboundDurationViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.b.a.a.g.a(
                        outboundDurationMapperProvider));
                outboundDurationStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.b.a.a.e_2.a(
                        outboundDurationSourceProvider));
                returnDurationSourceProvider = com.lorvotix.logic.b.f.d.b.a.b.i.a(rangeSourceProvider, filterDataProvider,
                        filterItemFactoryProvider);
                returnDurationMapperProvider = com.lorvotix.logic.b.f.d.b.a.b.b_2.a(filterResultsProvider,
                        filterStateProvider, returnDurationSourceProvider);
                returnDurationViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.b.a.b.g.a(
                        returnDurationMapperProvider));
                returnDurationStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.b.a.b.e_2.a(
                        returnDurationSourceProvider));
                // Combines the app-scoped sort storage and sort objects. The sort source and
                // mapper below are unscoped, like the range sources.
                sortSettingsProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.a.e_2.a(sortStorageProvider,
                        sortProvider));
                sortSourceProvider = com.lorvotix.logic.b.f.d.a.k.a(sortSettingsProvider, filterDataProvider,
                        sortOptionsProvider);
                sortMapperProvider = com.lorvotix.logic.b.f.d.a.c_2.a(filterResultsProvider, filterStateProvider,
                        sortSourceProvider);
                sortViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.a.i.a(sortMapperProvider));
                sortStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.a.g.a(sortSourceProvider));
                airlinesViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.h.d_2.a(filterStateProvider,
                        filterResultsProvider));
                airlinesStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.h.b_2.a(filterDataProvider,
                        filterStateProvider));
                airportsSourceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.v.h.a(searchStateProvider,
                        filterRangeSourceProvider));
                airportsViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.i.d_2.a(filterStateProvider,
                        filterResultsProvider, airportsSourceProvider));
                airportsStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.i.b_2.a(filterDataProvider,
                        filterStateProvider, airportsSourceProvider));
                baggageSourceProvider = com.lorvotix.logic.b.f.d.e.f_2.a(filterResultsProvider, filterStateProvider);
                baggageViewStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.e.d_2.a(baggageSourceProvider));
                baggageStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.e.b_2.b());
                // The alliances providers here and the layovers providers below are left unscoped.
                alliancesViewStateProvider = com.lorvotix.logic.b.f.d.f.d_2.a(filterStateProvider, filterResultsProvider);
                alliancesStateProvider = com.lorvotix.logic.b.f.d.f.b_2.a(filterStateProvider, filterDataProvider);
                priceRangeSourceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.v.f_2.a(
                        searchStateProvider, filterLimitSourceProvider));
                priceRangeStateProvider = DoubleCheck.provider(com.lorvotix.logic.b.f.d.g.b_2.a(priceRangeSourceProvider,
                        currencySettingsProvider));
                layoversViewStateProvider = com.lorvotix.logic.b.f.d.c.e_2.a(filterStateProvider, filterResultsProvider);
                layoversStateProvider = com.lorvotix.logic.b.f.d.c.c_2.a(filterDataProvider, filterStateProvider);
                // The injector receives 47 providers by position, and their order must match the
                // factory's parameter order. Several arguments are factories created inline by b()
                // calls. They are not kept in any field, so no other provider in this component
                // shares them. The six range groups pass view state before state, in the order
                // outbound departure, return departure, outbound arrival, return arrival, outbound
                // duration, return duration.
                fragmentMembersInjector = com.lorvotix.avia.filter.j.a(screenTrackerProvider, eventTrackerProvider,
                        filterSettingsProvider, filterInteractorProvider, filterResetProvider, filterApplyProvider,
                        stopsItemsProvider, timeItemsProvider, durationItemsProvider, airlinesItemsProvider,
                        com.lorvotix.logic.business.entity.j.a.p.b(), airportsItemsProvider,
                        com.lorvotix.logic.business.entity.j.a.j.b(), com.lorvotix.logic.business.entity.j.a.d_2.b(),
                        com.lorvotix.logic.business.entity.j.a.l.b(), com.lorvotix.logic.business.entity.j.a.f_2.b(),
                        com.lorvotix.logic.business.entity.j.a.x.b(), com.lorvotix.logic.business.entity.j.a.z.b(),
                        baggageItemsProvider, com.lorvotix.logic.business.entity.j.a.r.b(), stopsViewStateProvider,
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
            public void a(FilterFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    private final class BaseScreenComponent implements com.lorvotix.avia.d.b_2 {
        private MembersInjector<com.lorvotix.avia.d.c_2> screenMembersInjector;

        private BaseScreenComponent() {
            initialize();
        }

        private void initialize() {
            screenMembersInjector = com.lorvotix.avia.d.d_2.a(screenTrackerProvider, eventTrackerProvider);
        }

        @Override
        public void a(com.lorvotix.avia.d.c_2 target) {
            screenMembersInjector.injectMembers(target);
        }
    }

    /**
     * The bookings cache and search history storage are unscoped. Every search fragment component
     * created from this one uses the parent's activity-level providers only through the app graph.
     */
    private final class SearchComponent implements com.lorvotix.avia.search.d_2 {
        private Provider<com.lorvotix.logic.business.entity.d.b.a_2> bookingsCacheProvider;
        private Provider<com.lorvotix.logic.business.entity.n.a.a_2> searchHistoryStorageProvider;
        private MembersInjector<SearchActivity> activityMembersInjector;

        private SearchComponent() {
            initialize();
        }

        private void initialize() {
            bookingsCacheProvider = com.lorvotix.logic.business.entity.d.b.b_2.a(applicationProvider);
            searchHistoryStorageProvider = com.lorvotix.logic.business.entity.n.a.b_2.a(bookingsCacheProvider);
            activityMembersInjector = com.lorvotix.avia.search.c_2.a(searchHistoryStorageProvider, screenTrackerProvider,
                    eventTrackerProvider);
        }

        @Override
        public void a(SearchActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }

        @Override
        public com.lorvotix.avia.search.e_2 a(com.lorvotix.avia.search.b.a_2 searchFormModule,
                com.lorvotix.avia.search.a_2 searchModule) {
            return new SearchFragmentComponent(searchFormModule, searchModule);
        }

        /**
         * Both modules come from the caller and must not be null. locationModule is created before
         * initialize() reads it.
         */
        private final class SearchFragmentComponent implements com.lorvotix.avia.search.e_2 {
            private Provider<com.lorvotix.logic.business.b.p.c.a_2.c_2> searchFormStateProvider;
            private Provider<com.lorvotix.logic.business.entity.u.a_2> locationProvider;
            private Provider<com.lorvotix.logic.business.b.p.c.a_2.b_2> searchFormProvider;
            private Provider<com.lorvotix.logic.business.entity.r.a.b_2> searchApiProvider;
            private Provider<com.lorvotix.logic.business.entity.ae.b.a_2> storageReaderProvider;
            private Provider<com.lorvotix.logic.business.entity.ae.a.a_2> sortReaderProvider;
            private Provider<com.lorvotix.logic.business.entity.ae.a_2> searchStorageProvider;
            private Provider<com.lorvotix.logic.business.entity.r.c_2> searchRepositoryProvider;
            private Provider<com.lorvotix.logic.business.entity.k.a_2> deviceInfoProvider;
            private Provider<com.lorvotix.logic.business.entity.v.a_2> searchSourceProvider;
            private Provider<com.lorvotix.logic.business.entity.v.b_2> searchInteractorProvider;
            private Provider<com.lorvotix.logic.business.b.p.b.b_2> searchActionsProvider;
            private Provider<com.lorvotix.logic.business.b.p.a.a_2.b_2> searchNavigationProvider;
            private MembersInjector<SearchFragment> fragmentMembersInjector;
            private final com.lorvotix.avia.search.b.a_2 searchFormModule;
            private final com.lorvotix.avia.search.a_2 searchModule;
            private final com.lorvotix.logic.business.entity.u.c_2 locationModule;

            private SearchFragmentComponent(com.lorvotix.avia.search.b.a_2 searchFormModule,
                    com.lorvotix.avia.search.a_2 searchModule) {
                this.searchFormModule = Preconditions.checkNotNull(searchFormModule);
                this.searchModule = Preconditions.checkNotNull(searchModule);
                locationModule = new com.lorvotix.logic.business.entity.u.c_2();
                initialize();
            }

            private void initialize() {
                searchFormStateProvider = com.lorvotix.avia.search.b.b_2.a(searchFormModule);
                // Location is scoped per search fragment component, so a new fragment component
                // starts with a new location object.
                locationProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.u.d_2.a(locationModule,
                        applicationProvider));
                searchFormProvider = com.lorvotix.avia.search.b.c_2.a(searchFormModule, searchFormStateProvider,
                        searchStateProvider, locationProvider);
                searchApiProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.r.a.c_2.a(preferencesProvider));
                storageReaderProvider = com.lorvotix.logic.business.entity.ae.b.d_2.a(applicationProvider,
                        preferencesProvider);
                sortReaderProvider = com.lorvotix.logic.business.entity.ae.a.d_2.a(applicationProvider, preferencesProvider);
                searchStorageProvider = com.lorvotix.logic.business.entity.ae.b_2.a(storageReaderProvider,
                        sortReaderProvider);
                searchRepositoryProvider = com.lorvotix.logic.business.entity.r.d_2.a(searchApiProvider,
                        searchStorageProvider);
                deviceInfoProvider = com.lorvotix.logic.business.entity.k.b_2.a(applicationProvider);
                // The search source and interactor are scoped, but the repository and device info
                // they take are not.
                searchSourceProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.v.d_2.a(searchStateProvider,
                        searchRepositoryProvider, deviceInfoProvider));
                searchInteractorProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.v.c_2.a(
                        searchSourceProvider));
                // The config factory passed inline is created just for this provider and is not
                // shared.
                searchActionsProvider = com.lorvotix.logic.business.b.p.b.c_2.a(searchInteractorProvider,
                        com.lorvotix.logic.business.entity.ac.d_2.b(), schedulerProvider);
                searchNavigationProvider = com.lorvotix.avia.search.b_2.a(searchModule);
                fragmentMembersInjector = com.lorvotix.avia.search.f_2.a(screenTrackerProvider, eventTrackerProvider,
                        searchFormProvider, searchActionsProvider, searchNavigationProvider);
            }

            @Override
            public void a(SearchFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    private final class RecommendationListComponent implements com.lorvotix.avia.recomendation.b_2 {
        private MembersInjector<RecommendationCardAdapter> adapterMembersInjector;
        private MembersInjector<ArrowLineContainer> arrowLineMembersInjector;

        private RecommendationListComponent() {
            initialize();
        }

        private void initialize() {
            adapterMembersInjector = com.lorvotix.avia.recomendation.list.adapter.b_2.a(priceFormatterProvider);
            arrowLineMembersInjector = com.lorvotix.avia.view.transfer.a_2.a(transferLineProvider);
        }

        @Override
        public void a(RecommendationCardAdapter adapter) {
            adapterMembersInjector.injectMembers(adapter);
        }

        @Override
        public void a(ArrowLineContainer container) {
            arrowLineMembersInjector.injectMembers(container);
        }

        @Override
        public com.lorvotix.avia.recomendation.list.b_2 a(com.lorvotix.logic.business.b.m.b.c_2 recommendationsModule) {
            return new RecommendationsFragmentComponent(recommendationsModule);
        }

        @Override
        public com.lorvotix.avia.recomendation.a_2 a(com.lorvotix.logic.business.b.m.a.d_2 recommendationModule) {
            return new RecommendationActivityComponent(recommendationModule);
        }

        private final class RecommendationActivityComponent implements com.lorvotix.avia.recomendation.a_2 {
            private Provider<com.lorvotix.logic.business.b.m.a.a_2.b_2> recommendationStateProvider;
            private MembersInjector<RecommendationActivity> activityMembersInjector;
            private final com.lorvotix.logic.business.b.m.a.d_2 recommendationModule;

            private RecommendationActivityComponent(com.lorvotix.logic.business.b.m.a.d_2 recommendationModule) {
                this.recommendationModule = Preconditions.checkNotNull(recommendationModule);
                initialize();
            }

            private void initialize() {
                recommendationStateProvider = com.lorvotix.logic.business.b.m.a.e_2.a(recommendationModule,
                        searchStateProvider);
                activityMembersInjector = com.lorvotix.avia.recomendation.list.a_2.a(recommendationStateProvider,
                        searchStateProvider);
            }

            @Override
            public void a(RecommendationActivity activity) {
                activityMembersInjector.injectMembers(activity);
            }
        }

        private final class RecommendationsFragmentComponent implements com.lorvotix.avia.recomendation.list.b_2 {
            private Provider<com.lorvotix.logic.business.b.m.b.f_2.c_2> recommendationsStateProvider;
            private Provider<com.lorvotix.logic.business.entity.y.a.a_2> recommendationsCacheProvider;
            private Provider<com.lorvotix.logic.business.entity.r.b.a_2> searchResultsReaderProvider;
            private Provider<com.lorvotix.logic.business.b.m.b.f_2.a_2> recommendationsSourceProvider;
            private Provider<com.lorvotix.logic.business.b.m.b.f_2.b_2> recommendationsInteractorProvider;
            private MembersInjector<RecommendationsFragment> fragmentMembersInjector;
            private final com.lorvotix.logic.business.b.m.b.c_2 recommendationsModule;
            private final com.lorvotix.logic.business.entity.y.a.b_2 cacheModule;
            private final com.lorvotix.logic.business.b.m.b.a_2 sourceModule;

            private RecommendationsFragmentComponent(com.lorvotix.logic.business.b.m.b.c_2 recommendationsModule) {
                this.recommendationsModule = Preconditions.checkNotNull(recommendationsModule);
                // Both modules are created before initialize(), which passes them to the cache and
                // source factories.
                cacheModule = new com.lorvotix.logic.business.entity.y.a.b_2();
                sourceModule = new com.lorvotix.logic.business.b.m.b.a_2();
                initialize();
            }

            private void initialize() {
                recommendationsStateProvider = com.lorvotix.logic.business.b.m.b.e_2.a(recommendationsModule);
                recommendationsCacheProvider = com.lorvotix.logic.business.entity.y.a.c_2.a(cacheModule,
                        applicationProvider);
                // Scoped per fragment component, over the app-wide search results.
                searchResultsReaderProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.r.b.b_2.a(
                        searchResultsProvider));
                recommendationsSourceProvider = com.lorvotix.logic.business.b.m.b.b_2.a(sourceModule,
                        recommendationsCacheProvider, searchResultsReaderProvider);
                recommendationsInteractorProvider = com.lorvotix.logic.business.b.m.b.d_2.a(recommendationsModule,
                        recommendationsStateProvider, recommendationsSourceProvider);
                fragmentMembersInjector = com.lorvotix.avia.recomendation.list.c_2.a(screenTrackerProvider,
                        eventTrackerProvider, recommendationsInteractorProvider, apiServiceProvider);
            }

            @Override
            public void a(RecommendationsFragment fragment) {
                fragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    /**
     * Each a() call on the outer component gives a new validity object. It is built from the
     * app-wide app state, checker and storage, so anything it persists goes through that shared
     * storage.
     */
    private final class AppValidityComponent implements com.lorvotix.avia.valid.app.b_2 {
        private Provider<com.lorvotix.logic.business.entity.ab.a.a_2> validityProvider;
        private MembersInjector<AppValidityService> serviceMembersInjector;

        private AppValidityComponent() {
            initialize();
        }

        private void initialize() {
            validityProvider = DoubleCheck.provider(com.lorvotix.logic.business.entity.ab.a.b_2.a(appStateProvider,
                    validityCheckerProvider, validityStorageProvider));
            serviceMembersInjector = com.lorvotix.avia.valid.app.c_2.a(validityProvider);
        }

        @Override
        public void a(AppValidityService service) {
            serviceMembersInjector.injectMembers(service);
        }
    }

    /**
     * Only the application is required. Both storage modules fall back to fresh defaults in a().
     */
    private static final class Builder implements com.lorvotix.avia.a_2.a_3 {
        private com.lorvotix.logic.business.entity.ae.b.b_2 filterStorageModule;
        private com.lorvotix.logic.business.entity.ae.a.b_2 sortStorageModule;
        private Application application;

        /**
         * Delegates to application(...), so both entry points share its null check.
         */
        @Override
        public com.lorvotix.avia.a_2.a_3 a(Application application) {
            return application(application);
        }

        /**
         * Fills in the two storage modules if they are unset, then requires the application.
         * Calling this before setting the application throws IllegalStateException.
         */
        @Override
        public com.lorvotix.avia.a_2 a() {
            if (filterStorageModule == null) {
                filterStorageModule = new com.lorvotix.logic.business.entity.ae.b.b_2();
            }
            if (sortStorageModule == null) {
                sortStorageModule = new com.lorvotix.logic.business.entity.ae.a.b_2();
            }
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        /**
         * Rejects null at once with NullPointerException, so an explicit null fails here rather
         * than at build time.
         */
        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }
}
