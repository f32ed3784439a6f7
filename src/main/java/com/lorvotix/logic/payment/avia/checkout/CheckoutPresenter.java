/*
 * Decides which payment cards the checkout screen shows and feeds them to a CheckoutView.
 * loadCheckout reads the stored payment pack and branches: an avia booking goes by its bonus
 * program id, and any other order goes by the type of bonus used. Each branch ends in one of three
 * outcomes: showing saved loyalty card numbers, showing cards fetched by CardsLoader, or fetching
 * client data and storing it in the bonuses repository. setView must be called before
 * loadCheckout, because every branch and every async callback writes to the view.
 */
package com.lorvotix.logic.payment.avia.checkout;

import android.support.annotation.NonNull;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.bonuses.BonusesRepository;
import com.lorvotix.logic.bonuscards.LoyaltyRequest;
import com.lorvotix.logic.payment.PaymentDetailsPack;
import com.lorvotix.logic.payment.PaymentPackRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ua.lorvotix.api.contracts.OfferInfo;
import ua.lorvotix.api.models.avia.Booking2;
import ua.lorvotix.api.models.bonus.BonusAmount;
import ua.lorvotix.api.models.client.ClientSession;
import ua.lorvotix.api.models.payment.CardList;
import ua.lorvotix.api.models.loyalty.Card;
import ua.lorvotix.api.models.loyalty.ClientData;
import ua.lorvotix.api.models.loyalty.ClientResponse;

public class CheckoutPresenter {
    private CheckoutView view;
    private CardsLoader cardsLoader;
    private NetworkChecker session;
    private LoyaltyRequest apiService;
    private PaymentPackRepository bookingRepository;
    private BonusesRepository paymentSender;

    CheckoutPresenter(CardsLoader cardsLoader, NetworkChecker session, LoyaltyRequest apiService, PaymentPackRepository bookingRepository, BonusesRepository paymentSender) {
        this.cardsLoader = cardsLoader;
        this.session = session;
        this.apiService = apiService;
        this.bookingRepository = bookingRepository;
        this.paymentSender = paymentSender;
    }

    public void setView(CheckoutView view) {
        this.view = view;
    }

    /**
     * Nothing happens when the device is online but no pack is stored.
     */
    public void loadCheckout() {
        if (session.isOnline()) {
            PaymentDetailsPack loader = bookingRepository.loadPack();
            if (loader != null) {
                OfferInfo response = loader.getPaymentDetails();
                if (response instanceof Booking2)
                    handleAviaOrder((Booking2) response);
                else {
                    handleOrder(loader);
                }
            }
        } else {
            view.showNoInternetError();
        }
    }

    private void handleAviaOrder(Booking2 booking) {
        // Only program id 3 uses the cached loyalty client session; any other id fetches cards
        // from the payment API.
        if (booking.getBonusProgramId() == 3) {
            showSavedCards();
        } else {
            loadCards();
        }
    }

    private void showSavedCards() {
        ClientSession request = paymentSender.getSettings();
        // With no cached session, or one with no cards, client data is fetched instead and only
        // stored, not shown; a cached session must have a non-null card list.
        if (request == null || request.getCardList().isEmpty()) {
            requestPayment();
        } else {
            List<Card> savedCards = request.getCardList();
            if (!savedCards.isEmpty()) {
                List<String> handleCards = filterActiveCards(savedCards);
                view.showCardNumbers(handleCards);
            }
        }
    }

    /**
     * The view's progress is hidden on both success and error. A client with an empty or null
     * lp_client_id is ignored, and the stored settings stay unchanged.
     */
    private void requestPayment() {

        apiService.loadClientData()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<ClientResponse>() {
                    @Override
                    public void accept(ClientResponse clientResponse) {
                        view.hideProgress();
                        ClientData data = clientResponse.getResponse().getData();
                        String clientId = data.getLp_client_id() != null ? data.getLp_client_id() : "";
                        if (!clientId.isEmpty()) {
                            Map<String, Double> amountMap = data.getLp_bonus_ammount() != null ? data.getLp_bonus_ammount() : new HashMap<String, Double>();
                            List<Double> amount = new ArrayList<>(amountMap.values());
                            // Takes the first value in the map's iteration order, or 0.0 for an
                            // empty or null map; for example, a map holding only 120.0 yields
                            // 120.0.
                            double userBonusAmount = !amount.isEmpty() ? amount.get(0) : 0.0;
                            paymentSender.setSettings(buildPaymentRequest(clientId, userBonusAmount, data.getLp_card_list()));
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideProgress();
                        view.showError(throwable.getLocalizedMessage());
                    }
                });
    }

    /**
     * The card list is cast to a raw ArrayList, so the client data must supply an ArrayList or
     * null.
     */
    private ClientSession buildPaymentRequest(String clientId, double userBonusAmount, List<Card> savedCards) {
        ClientSession request = new ClientSession();
        request.setClientId(clientId);
        request.setAmount(userBonusAmount);
        request.setCardList((ArrayList) savedCards);
        return request;
    }

    @NonNull
    private List<String> filterActiveCards(List<Card> savedCards) {
        List<String> handleCards = new ArrayList<>();
        for (Card card : savedCards) {
            String status = card.getStatus();
            if (status != null && status.equals("active"))
                handleCards.add(card.getCard_number());
        }
        return handleCards;
    }

    /**
     * A used bonus of type OTP_BONUS shows the pack's service codes as card numbers; any other
     * type, or no used bonus, loads payment cards.
     */
    private void handleOrder(PaymentDetailsPack loader) {
        BonusAmount bonusAmount = loader.getUsedBonuses();
        if (bonusAmount != null) {
            BonusAmount.BonusType bonusType = bonusAmount.getBonusType();
            if (bonusType == BonusAmount.BonusType.OTP_BONUS) {
                view.showCardNumbers(loader.getServiceCodes());
            } else {
                loadCards();
            }
        } else loadCards();

    }

    private void loadCards() {
        cardsLoader.fetchCards(new CardsLoader.CardsCallback() {
            @Override
            public void onCardsLoaded(CardList cardList) {
                List<ua.lorvotix.api.models.payment.Card> cards = cardList.getCardList();
                // A null or empty card list leaves the view untouched, and onError below ignores
                // its message, so failures show nothing on screen.
                if (cards != null && cards.size() > 0) {
                    view.showCards(cards);
                }
            }

            @Override
            public void onError(String errorMessage) {
            }
        });
    }

}
