package standin.server;

import standin.server.StandInServer.Json;
import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.Xml;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had: the user's saved cards, the payment methods of
 * a booking, card payments and their 3-D Secure page. A payment is never reported as paid by
 * itself: make_payment answers status "0" with the URL of this server's 3-D Secure page, and the
 * booking waits for the answer (status WA, that URL its preauth_url in the bookings list). Only
 * confirming on that page (a person's or a test's own action) marks the booking paid and sends the
 * browser to the success URL the app gave; declining returns it to unpaid and sends the browser
 * to the failure URL.
 */
final class Payments {

    static final String SECURE_PAGE = "/payment_v2/3ds";
    static final String SECURE_CONFIRM = "/payment_v2/3ds/confirm";
    static final String SECURE_DECLINE = "/payment_v2/3ds/decline";
    /** Payment systems: one card acquirer per currency the server prices in. */
    private static final String[] SYSTEM_CURRENCIES = {null, "UAH", "EUR", "USD"};

    private final State state;
    private final Flights flights;

    Payments(State state) {
        this.state = state;
        this.flights = new Flights(state);
    }

    /** payment/get_cards: auth_key. No cards: a cards element of total 0 (the app reads it always). */
    Reply cards(Request r) {
        State.User user = state.user(r.get("auth_key"));
        if (user == null)
            return Accounts.unknownUser();
        Xml xml = Xml.ok();
        xml.open("cards", "total", String.valueOf(user.cards.size()));
        for (State.Card c : user.cards)
            xml.empty("card", "id", c.id, "pan6", c.pan6, "pan4", c.pan4, "card_token", c.token);
        xml.close();
        return Reply.xml(xml);
    }

    /** payment/deactivate_card: auth_key, card_id. */
    Reply deactivateCard(Request r) {
        State.User user = state.user(r.get("auth_key"));
        if (user == null)
            return Accounts.unknownUser();
        for (State.Card c : user.cards)
            if (c.id.equals(r.get("card_id"))) {
                user.cards.remove(c);
                return Reply.xml(Xml.ok());
            }
        return Reply.xml(Xml.response("C404", "No saved card " + r.get("card_id")));
    }

    /** payment_v2/payment_methods (POST form): key, auth_key, order_id (locator), service, lang. JSON. */
    Reply paymentMethods(Request r) {
        State.Booking booking = payable(r);
        if (booking == null)
            return Reply.json(Json.response("P404", "No unpaid booking " + r.get("order_id") + " of this user"));
        List<Object> methods = new ArrayList<>();
        for (int id = 1; id < SYSTEM_CURRENCIES.length; id++) {
            String currency = SYSTEM_CURRENCIES[id];
            int total = total(booking, currency);
            methods.add(Json.obj("payment_system_id", id, "type", "direct",
                    "payment_system_name", "Card in " + currency,
                    "payment_system_description", "Visa, Mastercard (3-D Secure)",
                    "payment_system_currency", currency, "total_amount", total,
                    "commission", currency.equals("UAH") ? 0 : (int) Math.ceil(total * 0.01)));
        }
        return Reply.json(Json.ok("payment_methods", Json.obj("payment_methods", methods)));
    }

    /**
     * payment_v2/make_payment (POST form): key, auth_key, order_id, payment_system_id, service,
     * success_url, failure_url, lang, and card_number, card_exp_month, card_exp_year, card_cvv,
     * card_holder, pay_token_flag, or card_cvv and pay_token of a saved card. JSON.
     */
    Reply makePayment(Request r) {
        State.Booking booking = payable(r);
        if (booking == null)
            return Reply.json(Json.response("P404", "No unpaid booking " + r.get("order_id") + " of this user"));
        int system = r.number("payment_system_id", 0);
        if (system < 1 || system >= SYSTEM_CURRENCIES.length)
            return Reply.json(Json.response("P405", "Unknown payment system " + r.get("payment_system_id")));
        if (r.get("success_url").isEmpty() || r.get("failure_url").isEmpty())
            return Reply.json(Json.response("P406", "success_url and failure_url are needed"));
        State.Payment payment = new State.Payment();
        payment.id = state.nextId();
        payment.booking = booking;
        payment.currency = SYSTEM_CURRENCIES[system];
        payment.amount = total(booking, payment.currency);
        payment.successUrl = r.get("success_url");
        payment.failureUrl = r.get("failure_url");
        String declined = card(r, booking.owner, payment);
        state.payments.put(payment.id, payment);
        if (declined != null) {
            payment.status = "declined";
        } else {
            booking.status = "WA";
            booking.preauthUrl = r.base() + SECURE_PAGE + "?transaction_id=" + payment.id;
        }
        String amount = String.valueOf((long) payment.amount);
        return Reply.json(Json.ok("make_payment", Json.obj("transaction_id", payment.id, "amount", amount,
                "currency", payment.currency, "system_amount", amount, "system_currency", payment.currency,
                "status", declined == null ? "0" : "2",
                "status_name", declined == null ? "3-D Secure confirmation" : declined,
                "url", declined == null ? booking.preauthUrl : "")));
    }

    /** Checks the card of the request and notes it on the payment; the reason when declined, else null. */
    private String card(Request r, State.User user, State.Payment payment) {
        if (!r.get("card_cvv").matches("\\d{3}"))
            return "Declined: the CVV must be 3 digits";
        if (!r.get("pay_token").isEmpty()) {
            for (State.Card c : user.cards)
                if (c.token.equals(r.get("pay_token"))) {
                    payment.cardMask = c.pan6 + "******" + c.pan4;
                    return null;
                }
            return "Declined: unknown saved card";
        }
        String number = r.get("card_number").replace(" ", "");
        if (!Data.validLuhn(number))
            return "Declined: invalid card number";
        try {
            YearMonth expiry = YearMonth.of(Integer.parseInt(r.get("card_exp_year")),
                    Integer.parseInt(r.get("card_exp_month")));
            if (expiry.isBefore(YearMonth.now()))
                return "Declined: the card has expired";
        } catch (RuntimeException e) {
            return "Declined: invalid expiry date";
        }
        if (r.get("card_holder").isEmpty())
            return "Declined: the card holder is needed";
        payment.cardMask = number.substring(0, 6) + "******" + number.substring(number.length() - 4);
        if (r.get("pay_token_flag").equals("1")) {
            State.Card card = new State.Card();
            card.id = String.valueOf(state.nextId());
            card.pan6 = number.substring(0, 6);
            card.pan4 = number.substring(number.length() - 4);
            card.token = state.token();
            payment.cardToSave = card;
        }
        return null;
    }

    /** The 3-D Secure page of a payment: the order, the amount, and Confirm or Decline. */
    Reply securePage(Request r) {
        State.Payment payment = state.payments.get(r.number("transaction_id", 0));
        if (payment == null)
            return Reply.text(404, "Unknown transaction");
        String id = String.valueOf(payment.id);
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>3-D Secure</title></head><body>"
                + "<h2>3-D Secure confirmation (stand-in bank)</h2>"
                + "<p>Order " + payment.booking.locator + "<br>Amount " + (long) payment.amount + " "
                + payment.currency + "<br>Card " + payment.cardMask + "</p>"
                + (payment.status.equals("pending") ? "" : "<p>This payment is already " + payment.status + ".</p>")
                + "<form method=\"post\" action=\"" + SECURE_CONFIRM + "\"><input type=\"hidden\" name=\"transaction_id\" value=\""
                + id + "\"><button id=\"confirm\" type=\"submit\">Confirm</button></form>"
                + "<form method=\"post\" action=\"" + SECURE_DECLINE + "\"><input type=\"hidden\" name=\"transaction_id\" value=\""
                + id + "\"><button id=\"decline\" type=\"submit\">Decline</button></form>"
                + "</body></html>");
    }

    /** Confirming on the 3-D Secure page: the booking is paid (when still unpaid); to the success URL. */
    Reply confirm(Request r) {
        State.Payment payment = state.payments.get(r.number("transaction_id", 0));
        if (payment == null)
            return Reply.text(404, "Unknown transaction");
        if (payment.status.equals("pending")) {
            State.Booking booking = payment.booking;
            flights.expire(booking);
            if (booking.status.equals("WA")) {
                pay(payment);
            } else {
                payment.status = "declined";
            }
        }
        return Reply.redirect(payment.status.equals("paid") ? payment.successUrl : payment.failureUrl);
    }

    /** Declining on the 3-D Secure page: nothing is paid; to the failure URL. */
    Reply decline(Request r) {
        State.Payment payment = state.payments.get(r.number("transaction_id", 0));
        if (payment == null)
            return Reply.text(404, "Unknown transaction");
        if (payment.status.equals("pending")) {
            payment.status = "declined";
            if (payment.booking.status.equals("WA"))
                payment.booking.status = "W";
        }
        return Reply.redirect(payment.status.equals("paid") ? payment.successUrl : payment.failureUrl);
    }

    private void pay(State.Payment payment) {
        State.Booking booking = payment.booking;
        State.User user = booking.owner;
        payment.status = "paid";
        booking.status = "P";
        booking.paySystem = "card";
        booking.payedCurrency = payment.currency;
        Data.Airline airline = booking.recommendation.supplier();
        for (State.BookedPassenger p : booking.passengers)
            p.ticket = String.format("%03d%010d", 500 + Integer.parseInt(airline.id), state.nextId());
        if (payment.cardToSave != null) {
            boolean saved = false;
            for (State.Card c : user.cards)
                saved |= c.pan6.equals(payment.cardToSave.pan6) && c.pan4.equals(payment.cardToSave.pan4);
            if (!saved)
                user.cards.add(payment.cardToSave);
        }
        Loyalty.move(state, user, booking, 1, booking.reward(), "0");
        if (user.loyalty != null)
            Loyalty.move(state, user, booking, 3, Math.round(booking.finalPrice() * 0.01), "add");
    }

    /** The unpaid booking of the order, when the auth key is its owner's. */
    private State.Booking payable(Request r) {
        State.Booking booking = flights.ownBooking(r.get("auth_key"), r.get("order_id"));
        if (booking != null)
            flights.expire(booking);
        return booking == null || !booking.status.equals("W") ? null : booking;
    }

    private static int total(State.Booking booking, String currency) {
        Map<String, Double> rates = Data.RATES;
        return (int) Math.ceil(booking.toPay() / rates.get(currency));
    }
}
