/*
 * Declares the root Dagger graph that App builds once, with AirlineStoreModule and AirportModule
 * as its only modules. Its Builder takes the Application instance, so any binding in the graph can
 * ask for Application without a module providing it. The rest of the interface is a set of entry
 * points that screens call on App.getInstance().getAppComponent() to get their own child graphs;
 * for example, PaymentActivity asks for paymentComponent(). The methods named plus take module
 * instances as arguments, which lets a caller hand in modules that carry its own constructor
 * state.
 */
package com.lorvotix.avia;

import android.app.Application;

import com.lorvotix.avia.additionalservices.AdditionalServicesSubcomponent;
import com.lorvotix.avia.additionalservices.baggage.AvailableBaggageSubcomponent;
import com.lorvotix.avia.additionalservices.baggage.BaggagePassengersSubcomponent;
import com.lorvotix.avia.additionalservices.baggage.ChooseBaggageActivitySubcomponent;
import com.lorvotix.avia.additionalservices.passenger.cv.baggage.BaggagePassengerAdapterSubcomponent;
import com.lorvotix.avia.additionalservices.passenger.cv.seatmap.SeatPassengersSubcomponent;
import com.lorvotix.avia.additionalservices.seats.SeatMapComponent;
import com.lorvotix.avia.appcomponents.AppServicesComponent;
import com.lorvotix.avia.bonuses.BonusComponent;
import com.lorvotix.avia.booking.BookingComponent;
import com.lorvotix.avia.booking.BookingsAdapterComponent;
import com.lorvotix.avia.di.InjectionComponent;
import com.lorvotix.avia.direction.DirectionSubcomponent;
import com.lorvotix.avia.farecondition.FareConditionContainerSubcomponent;
import com.lorvotix.avia.filter.FilterComponent;
import com.lorvotix.avia.login.RestorePasswordCodeFragmentSubcomponent;
import com.lorvotix.avia.login.RestorePasswordFragmentSubcomponent;
import com.lorvotix.avia.login.SignInFragmentSubcomponent;
import com.lorvotix.avia.login.SignUpFragmentSubcomponent;
import com.lorvotix.avia.login.quick.QuickLoginComponent;
import com.lorvotix.avia.otpbonuses.OtpRegistrationComponent;
import com.lorvotix.avia.otpbonuses.OtpSettingsComponent;
import com.lorvotix.avia.otpbonuses.OtpSubcomponent;
import com.lorvotix.avia.passenger.container.PassengerContainerSubcomponent;
import com.lorvotix.avia.passenger.input.InputPassengerSubcomponent;
import com.lorvotix.avia.passenger.saved.ChoosePassengerSubcomponent;
import com.lorvotix.avia.passenger.user.PassengerComponent;
import com.lorvotix.avia.payment.PaymentComponent;
import com.lorvotix.avia.payment.PriceCardSubcomponent;
import com.lorvotix.avia.profile.ProfileActivityComponent;
import com.lorvotix.avia.profile.ProfileFragmentComponent;
import com.lorvotix.avia.rate.RateDialogSubcomponent;
import com.lorvotix.avia.recomendation.RecommendationComponent;
import com.lorvotix.avia.recomendation.FlightSegmentComponent;
import com.lorvotix.avia.recomendation.details.FlightDetailsComponent;
import com.lorvotix.avia.recomendation.details.aboutfarefamilies.AboutFareFamiliesSubcomponent;
import com.lorvotix.avia.search.SearchActivityComponent;
import com.lorvotix.avia.tabprofile.ProfileTabSubcomponent;
import com.lorvotix.avia.valid.app.AppValidityServiceComponent;
import com.lorvotix.logic.business.booking.passenger.module.PassengerModule;
import com.lorvotix.logic.business.entity.quote.api.ApiModule;
import com.lorvotix.logic.business.entity.quote.booking.BookingModule;
import com.lorvotix.logic.business.entity.quote.currency.CurrencyModule;
import com.lorvotix.logic.business.entity.quote.fare.FareModule;
import com.lorvotix.logic.business.entity.quote.item.ItemModule;
import com.lorvotix.logic.business.entity.ticket.presenter.PresenterModule;
import com.lorvotix.logic.business.entity.airline.storage.AirlineStoreModule;
import com.lorvotix.logic.business.entity.airport.cache.AirportModule;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = {
		AirlineStoreModule.class,
		AirportModule.class,
})
public interface AppComponent {

	// Dagger generates the implementation, and the generated build() rejects a missing
	// setApplication call, which is why App.initComponent calls it first.
	@Component.Builder
	interface Builder {
		@BindsInstance
		Builder setApplication(Application application);

		AppComponent build();
	}

	// The full package is written out because the imported simple name
	// PassengerContainerSubcomponent means the passenger.container type returned by
	// passengerContainerSubcomponent below. App.createBaggageComponent uses this one.
	com.lorvotix.avia.additionalservices.baggage.PassengerContainerSubcomponent getBaggageService();

	DirectionSubcomponent getDirectionSubcomponent();

	AvailableBaggageSubcomponent availableBaggageSubcomponent();

	ChooseBaggageActivitySubcomponent getBaggageCalculator();

	BaggagePassengerAdapterSubcomponent baggagePassengerAdapterComponent();

	SeatPassengersSubcomponent seatPassengersSubcomponent();

	RateDialogSubcomponent rateDialogSubcomponent();

	FlightSegmentComponent airlineComponent();

	OtpRegistrationComponent otpRegistrationComponent();

	OtpSettingsComponent otpSettingsComponent();

	OtpSubcomponent otpSubcomponent();

	// A Dagger method that takes modules can only return a subcomponent, and Dagger uses the given
	// PassengerModule instance instead of creating one.
	InputPassengerSubcomponent plus(PassengerModule module);

	// The caller must supply all six module instances, and the compiler tells the plus overloads
	// apart only by the module types passed.
	PriceCardSubcomponent plus(FareModule fareModule, BookingModule bookingModule, ApiModule apiModule, PresenterModule presenterModule, CurrencyModule currencyModule, ItemModule itemModule);

	// The account PresenterModule is written with its full package because PresenterModule alone
	// already names the imported ticket.presenter module.
	ProfileFragmentComponent plus(com.lorvotix.logic.business.entity.account.PresenterModule module);

	AppValidityServiceComponent appValidityServiceComponent();

	// This method returns RecommendationComponent. The BookingComponent that App keeps in
	// createBookingComponent comes from getBookingComponent further down.
	RecommendationComponent bookingComponent();

	SearchActivityComponent searchActivityComponent();

	InjectionComponent fragmentComponent();

	FilterComponent getFilterComponent();

	SignInFragmentSubcomponent signInComponent();

	SignUpFragmentSubcomponent getSignUpComponent();

	QuickLoginComponent quickLoginComponent();

	RestorePasswordFragmentSubcomponent restorePasswordComponent();

	RestorePasswordCodeFragmentSubcomponent restorePasswordCodeComponent();

	ProfileTabSubcomponent profileTabSubcomponent();

	AdditionalServicesSubcomponent additionalServicesComponent();

	SeatMapComponent seatMapComponent();

	BookingsAdapterComponent bookingsAdapterComponent();

	BookingComponent getBookingComponent();

	FlightDetailsComponent getFlightDetailsComponent();

	AboutFareFamiliesSubcomponent getAboutFareFamiliesSubcomponent();

	FareConditionContainerSubcomponent fareConditionContainerSubcomponent();

	PassengerContainerSubcomponent passengerContainerSubcomponent();

	ChoosePassengerSubcomponent choosePassengerComponent();

	// PaymentActivity.onSignedIn calls this and injects itself through
	// getPaymentActivityComponent(), which fills its analytics and session fields.
	PaymentComponent paymentComponent();

	AppServicesComponent getAppServicesComponent();

	ProfileActivityComponent profileActivityComponent();

	BonusComponent bonusComponent();

	BaggagePassengersSubcomponent baggagePassengersComponent();

	PassengerComponent passengerComponent();
}
