/*
 * Assembles a MakeBookRequest from the current session, tokens, offer and app version, together
 * with the extras held by the payment details manager. Every dependency is fixed at construction,
 * so the offer used is the one injected then, while passengers and extras are read fresh on each
 * build call. PaymentPresenter calls makeBook2 on the result.
 */
package com.lorvotix.logic.features.payment;

import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.business.entity.ancillary.MakeBookRequest;
import com.lorvotix.logic.business.entity.ancillary.MakeBookRequestBuilder;
import com.lorvotix.logic.business.entity.appinfo.AppVersion;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.session.model.SearchSession;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.entity.session.provider.token.TokenSource;
import com.lorvotix.logic.factories.PassengerSeatPair;
import com.lorvotix.logic.payment2.PaymentOptions;

import java.util.List;

import ua.lorvotix.api.contracts.OfferInfo;
import ua.lorvotix.api.models.ancillary2.PassengerBaggage;
import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.services.AdditionalService;

public class OrderDataBuilder {

    /**
     * All collaborators are final and set once, so one builder keeps the same offer for every
     * request it builds.
     */
    private final SessionConfig sessionConfig;
    private final TokenStorage tokenStorage;
    private final TokenSource tokenSource;
    private final OfferInfo offerInfo;
    private final AppVersion appVersion;
    private final SessionStorage sessionStorage;
    private final PaymentDetailsManager paymentDetailsManager;
    private final PaymentOptions paymentOptions;

    public OrderDataBuilder(SessionConfig sessionConfig, TokenStorage tokenStorage, TokenSource tokenSource,
                            OfferInfo offerInfo, AppVersion appVersion, SessionStorage sessionStorage,
                            PaymentDetailsManager paymentDetailsManager, PaymentOptions paymentOptions) {
        this.sessionConfig = sessionConfig;
        this.tokenStorage = tokenStorage;
        this.tokenSource = tokenSource;
        this.offerInfo = offerInfo;
        this.appVersion = appVersion;
        this.sessionStorage = sessionStorage;
        this.paymentDetailsManager = paymentDetailsManager;
        this.paymentOptions = paymentOptions;
    }

    public MakeBookRequest build() {
        // A missing session leaves passengers null instead of failing, so the request is built
        // without them.
        SearchSession session = sessionStorage.readSession();
        Passenger[] passengers = session != null ? session.getPassengers() : null;
        // Additional services, baggage bundles and seat pairs come from the payment details
        // manager at build time, so choices made after construction are included.
        List<AdditionalService> additionalServices = paymentDetailsManager.getAdditionalServices();
        List<PassengerBaggage> bundles = paymentDetailsManager.getBundles();
        List<PassengerSeatPair> passengerSeats = paymentDetailsManager.getPassengersSeats();

        // Null offer info yields a null recommendation id and validating supplier instead of an
        // exception. The auth key comes from token storage, while the session id comes from the
        // token source, which is a separate store.
        return MakeBookRequestBuilder.newBuilder()
                .withSessionConfig(sessionConfig)
                .withAuthKey(tokenStorage.getToken())
                .withRecommendationId(offerInfo != null ? offerInfo.getId() : null)
                .withSessionId(tokenSource.getToken())
                .withValidatingSupplier(offerInfo != null ? offerInfo.getValidatingSupplier() : null)
                .withMarker(appVersion.getVersion())
                .withInsurance(paymentOptions.cardPayment)
                .withPassengers(passengers)
                .withAdditionalServices(additionalServices)
                .withServices(passengerSeats)
                .withAncillaryServices(bundles)
                .build();
    }
}
