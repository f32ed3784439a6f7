/*
 * Each handler resolves the user from auth_token in the shared State and answers JSON, with
 * failures sent through error() as a lettered code and a description. Registration checks the
 * name, phone pattern and card (16 digits, Luhn, not on any user's active cards), then creates an
 * "LP" client, adds the card and books WELCOME_BONUS as an "add" transaction with booking id 0.
 * Deleting a card only flags it, so its number can be registered again. availableBonus floors the
 * lesser of balance and half the offer total; a total of 1000 with balance 700 offers 500 UAH.
 */
package standin.server;

import standin.server.StandInServer.Json;
import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had: the loyalty programme (JSON): the client and
 * its balance, registration, cards, transactions, and the bonuses a user may spend on an offer.
 * Bonus programme 1 is the user's bonus account (earned 2% at payment), programme 3 the loyalty
 * card programme (a welcome bonus, then 1% at payment); either pays at most half an offer.
 */
final class Loyalty {

    static final double MAX_BONUS_SHARE = 0.5;
    static final double WELCOME_BONUS = 100;
    private static final DateTimeFormatter BONUS_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ISO_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private final State state;

    Loyalty(State state) {
        this.state = state;
    }

    /** loyalty_api/get_client: auth_token, service, bonus_program_id. No client yet: an empty client id. */
    Reply client(Request r) {
        State.User user = state.user(r.get("auth_token"));
        if (user == null)
            return unknownUser();
        State.LoyaltyClient client = user.loyalty;
        if (client == null)
            return Reply.json(Json.ok("data", Json.obj("lp_client_id", "", "lp_bonus_ammount", Json.obj(),
                    "lp_card_list", Collections.emptyList(), "lp_client_card_confirmed", false)));
        return Reply.json(Json.ok("data", Json.obj("lp_client_id", client.id,
                "lp_bonus_ammount", Json.obj("UAH", client.balance()), "lp_card_list", cards(client),
                "lp_client_card_confirmed", true)));
    }

    /** loyalty_api/register_user: auth_token, bonus_program_id, user_name, user_surname, phone_number, card_number. */
    Reply registerUser(Request r) {
        State.User user = state.user(r.get("auth_token"));
        if (user == null)
            return unknownUser();
        if (user.loyalty != null)
            return error("L101", "Already a member of the programme");
        if (r.get("user_name").isEmpty() || r.get("user_surname").isEmpty())
            return error("L102", "Name and surname are needed");
        if (!r.get("phone_number").matches("\\+?[0-9 ()-]{7,20}"))
            return error("L103", "Not a phone number: " + r.get("phone_number"));
        String invalid = checkCard(r.get("card_number"));
        if (invalid != null)
            return error("L104", invalid);
        State.LoyaltyClient client = new State.LoyaltyClient();
        client.id = "LP" + state.nextId();
        client.name = r.get("user_name");
        client.surname = r.get("user_surname");
        client.phone = r.get("phone_number");
        user.loyalty = client;
        addCard(client, r.get("card_number"));
        transaction(client, WELCOME_BONUS, "add", 0, "WELCOME");
        // The app reads the first value of data (a hash map) as the outcome: data holds that alone.
        return Reply.json(Json.response("0", "success", "data", Json.obj("status", "success")));
    }

    /** loyalty_api/get_client_transactions: auth_token, bonus_program_id. Newest first. */
    Reply transactions(Request r) {
        State.LoyaltyClient client = client(r.get("auth_token"));
        if (client == null)
            return error("L404", "Not a member of the programme");
        List<Object> list = new ArrayList<>();
        for (State.Transaction t : client.transactions)
            list.add(0, Json.obj("id", t.id, "amount", t.amount, "booking_id", t.bookingId, "order_type", "avia",
                    "create_date", t.date, "document_number", t.document, "type", t.type, "currency", "UAH"));
        return Reply.json(Json.ok("data", Json.obj("transactions_total_count", list.size(), "transaction_list", list)));
    }

    /** loyalty_api/register_card: auth_token, bonus_program_id, card_number. Answers the client's cards. */
    Reply registerCard(Request r) {
        State.LoyaltyClient client = client(r.get("auth_token"));
        if (client == null)
            return error("L404", "Not a member of the programme");
        String invalid = checkCard(r.get("card_number"));
        if (invalid != null)
            return error("L104", invalid);
        addCard(client, r.get("card_number"));
        return Reply.json(Json.ok("data", cards(client)));
    }

    /** loyalty_api/delete_card: auth_token, bonus_program_id, card_id. Answers the client's cards. */
    Reply deleteCard(Request r) {
        State.LoyaltyClient client = client(r.get("auth_token"));
        if (client == null)
            return error("L404", "Not a member of the programme");
        for (State.LoyaltyCard card : client.activeCards())
            if (String.valueOf(card.id).equals(r.get("card_id"))) {
                card.deleted = true;
                return Reply.json(Json.ok("data", cards(client)));
            }
        return error("L105", "No card " + r.get("card_id"));
    }

    /** loyalty_api/available_bonus_mobile: session_id, recommendation_id, auth_token, service_type, currency_list. */
    Reply availableBonus(Request r) {
        State.User user = state.user(r.get("auth_token"));
        if (user == null)
            return unknownUser();
        State.Recommendation rec = state.recommendations.get(r.get("recommendation_id"));
        if (rec == null)
            return error("F404", "The offer is not found or has expired; search again");
        double cap = rec.total() * MAX_BONUS_SHARE;
        List<Object> programs = new ArrayList<>();
        programs.add(Json.obj("bonus_program_id", 1,
                "current_users_bonuses", Json.obj("UAH", user.bonusBalance()),
                "available_bonuses_for_charge", inCurrencies(Math.min(user.bonusBalance(), cap), r.get("currency_list"))));
        if (user.loyalty != null) {
            List<String> numbers = new ArrayList<>();
            for (State.LoyaltyCard card : user.loyalty.activeCards())
                numbers.add(card.number);
            programs.add(Json.obj("bonus_program_id", 3,
                    "current_users_bonuses", Json.obj("UAH", user.loyalty.balance()),
                    "available_bonuses_for_charge",
                    inCurrencies(Math.min(user.loyalty.balance(), cap), r.get("currency_list")),
                    "cards_list", numbers));
        }
        return Reply.json(Json.ok("data", programs));
    }

    /** An amount of UAH in each currency of a comma-separated list (UAH when the list is empty). */
    private static Map<String, Object> inCurrencies(double uah, String currencyList) {
        Map<String, Object> map = new LinkedHashMap<>();
        Map<String, Number> all = Data.amounts(Math.floor(uah));
        for (String currency : (currencyList.isEmpty() ? "UAH" : currencyList).split(","))
            if (all.containsKey(currency.trim().toUpperCase()))
                map.put(currency.trim().toUpperCase(), all.get(currency.trim().toUpperCase()).doubleValue());
        return map;
    }

    /**
     * A move of bonuses for a booking: programme 1 on the user's bonus account, 3 on the loyalty
     * client; positive earns or gives back, negative spends. The type is the code the app reads:
     * "0" earned, "1" spent, "2" given back on programme 1; add, charge, unlock on programme 3.
     */
    static void move(State state, State.User user, State.Booking booking, int program, double amount, String type) {
        if (program == 3 && user.loyalty != null) {
            new Loyalty(state).transaction(user.loyalty, amount, type, booking.id, booking.locator);
        } else if (program == 1) {
            State.BonusOperation op = new State.BonusOperation();
            op.amount = amount;
            op.operation = type;
            op.time = LocalDateTime.now().format(BONUS_TIME);
            op.bookingId = booking.id;
            op.locator = booking.locator;
            user.bonuses.add(op);
        }
    }

    private void transaction(State.LoyaltyClient client, double amount, String type, int bookingId, String document) {
        State.Transaction t = new State.Transaction();
        t.id = state.nextId();
        t.amount = amount;
        t.type = type;
        t.bookingId = bookingId;
        t.document = document;
        t.date = OffsetDateTime.now(ZoneOffset.UTC).format(ISO_TIME);
        client.transactions.add(t);
    }

    private void addCard(State.LoyaltyClient client, String number) {
        State.LoyaltyCard card = new State.LoyaltyCard();
        card.id = state.nextId();
        card.number = number;
        client.cards.add(card);
    }

    /** The programme's cards: 16 digits passing the Luhn check, not already held by anyone. */
    private String checkCard(String number) {
        if (!number.matches("\\d{16}") || !Data.validLuhn(number))
            return "Not a valid card number: " + number;
        for (State.User u : state.usersByAuthKey.values())
            if (u.loyalty != null)
                for (State.LoyaltyCard card : u.loyalty.activeCards())
                    if (card.number.equals(number))
                        return "This card is already registered";
        return null;
    }

    private static List<Object> cards(State.LoyaltyClient client) {
        List<Object> list = new ArrayList<>();
        for (State.LoyaltyCard card : client.activeCards())
            list.add(Json.obj("card_id", card.id, "card_number", card.number, "status", "active", "deleted", false));
        return list;
    }

    private State.LoyaltyClient client(String authToken) {
        State.User user = state.user(authToken);
        return user == null ? null : user.loyalty;
    }

    private static Reply unknownUser() {
        return error("U401", "Unknown auth token; sign in again");
    }

    private static Reply error(String code, String description) {
        return Reply.json(Json.response(code, description));
    }
}
