/*
 * Fetches the ancillary services for the current booking and hands the outcome to a view. Each
 * load reads the session's order number and the stored pack's offer id, builds the query map with
 * the configured language, and enqueues an asynchronous Retrofit call through the shared API
 * client. The callback routes the result to one of four view methods (showError, onMessage,
 * onSuccess or showServices), and exactly one of them is called per load. The loader holds no
 * per-request state, so separate loads do not affect one another.
 */
package com.lorvotix.logic.ancillary;

import com.lorvotix.logic.business.callbacks.MessageCallback;
import com.lorvotix.logic.business.callbacks.SuccessCallback;
import com.lorvotix.logic.business.entity.code.SeatTypeChecker;
import com.lorvotix.logic.business.entity.quote.booking2.BookingCodes;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.payment.PaymentPackRepository;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ua.lorvotix.api.LoyaltyApiClient;
import ua.lorvotix.api.models.ancillary.AncillaryService;
import ua.lorvotix.api.models.ancillary.AncillaryServicesResponse;

class AncillaryServicesLoader {

    private SessionStorage sessionStorage;
    private PaymentPackRepository bookingStore;
    private SessionConfig languageProvider;

    public AncillaryServicesLoader(SessionStorage sessionStorage,
                                   PaymentPackRepository bookingStore,
                                   SessionConfig languageProvider) {
        this.sessionStorage = sessionStorage;
        this.bookingStore = bookingStore;
        this.languageProvider = languageProvider;
    }

    public void loadAncillaryServices(final AncillaryServicesView view) {

        // getValidSession() is called twice here; when it returns null, the session_id value
        // becomes null.
        String sessionId = sessionStorage.getValidSession() != null ? sessionStorage.getValidSession().getOrderNumber() : null;

        // Only the pack is null-checked; a loaded pack must have non-null payment details. They
        // hold the offer that is booked (a fare family's or the flexible pair's, not the search's).
        String recommendationId = bookingStore.loadPack() != null
                ? bookingStore.loadPack().getPaymentDetails().getId() : null;

        // The query mixes fixed values with per-booking ones, so a missing session or pack shows
        // up here as a null entry rather than as an error.
        Map<String, String> params = new RequestParams.Builder()
                .put("key", "YOUR_API_KEY")
                .put("lang", languageProvider.getLang())
                .put("session_id", sessionId)
                .put("recommendation_id", recommendationId)
                .build();

        // The call returns at once; the view is called later, from the Callback below, once the
        // request finishes or fails.
        LoyaltyApiClient.getInstance().getAviaApi()
                .getAncillaryServices(params)
                .enqueue(new Callback<AncillaryServicesResponse>() {
                    @Override
                    public void onResponse(Call<AncillaryServicesResponse> call, Response<AncillaryServicesResponse> response) {
                        // error responses come without a body
                        if (response.body() == null) {
                            // message() is the HTTP status reason text, not a description from the
                            // service.
                            view.showError(response.message());
                            return;
                        }

                        // getResponse() is used without a null check, so a successful body must
                        // carry the nested response object.
                        AncillaryServicesResponse.FlightAncillaries flightAncillaries = response
                                .body()
                                .getResponse();

                        // Error-type codes are checked before seat-type codes. Services are shown
                        // only when neither matches; a message code goes to onMessage and a
                        // seat-type code to onSuccess.
                        if (flightAncillaries.isSuccess()) {

                            if (onMessage(flightAncillaries.getCode())) {
                                view.onMessage(flightAncillaries.getDescription());
                            } else if (AncillaryServicesLoader.this.onSuccess(flightAncillaries.getCode())) {
                                view.onSuccess(flightAncillaries.getDescription());
                            } else {
                                view.showServices(flightAncillaries.getAncillaryServices());
                            }

                        } else {
                            // A well-formed reply that is not marked as a success still goes to
                            // showError, using the service's own description.
                            view.showError(flightAncillaries.getDescription());
                        }
                    }

                    @Override
                    public void onFailure(Call<AncillaryServicesResponse> call, Throwable e) {
                        // getLocalizedMessage() can return null for throwables that were created
                        // without a message.
                        view.showError(e.getLocalizedMessage());
                    }
                });
    }

    /**
     * Returns true when BookingCodes.Validator accepts the code; such codes go to view.onMessage.
     */
    private boolean onMessage(String message) {
        return BookingCodes.Validator.isAllowedCode(message);
    }

    /**
     * Returns true when SeatTypeChecker accepts the code; it is checked only after onMessage has
     * rejected it.
     */
    private boolean onSuccess(String message) {
        return SeatTypeChecker.Companion.isValidCode(message);
    }

    /**
     * The view receives every outcome, so it must handle the two inherited callbacks as well as
     * the list and the error.
     */
    public interface AncillaryServicesView extends SuccessCallback, MessageCallback {
        void showServices(AncillaryService services);
        void showError(String message);
    }
}
