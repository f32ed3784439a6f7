package standin.server;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's server, which can't be had: the stand-in server's state, in memory.
 * Users with passwords and auth keys, their saved passengers, payment cards, bonuses and loyalty
 * clients; searches and their recommendations; bookings; insurance quotes; payments; sold seats;
 * and the mail the server "sends" (printed and kept, as the server has no mail).
 */
final class State {

    static final class User {
        String email, password, name = "", phone = "", authKey, social;
        boolean subscribed, dataProcessing = true;
        final List<SavedPassenger> passengers = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();
        final List<BonusOperation> bonuses = new ArrayList<>();
        LoyaltyClient loyalty;

        double bonusBalance() {
            double sum = 0;
            for (BonusOperation op : bonuses)
                sum += op.amount;
            return sum;
        }
    }

    static final class SavedPassenger {
        String id, firstname, lastname, birthday, gender, docnum, docExpireDate, citizenship;
    }

    /** A payment card saved at a payment, paid with later by its token. */
    static final class Card {
        String id, pan6, pan4, token;
    }

    /** A move on the user's bonus account (program 1): earned at payment, spent at booking. */
    static final class BonusOperation {
        double amount;
        String operation, time, locator;
        int bookingId;
    }

    /** A loyalty-programme client (program 3), its cards and transactions. */
    static final class LoyaltyClient {
        String id, name, surname, phone;
        final List<LoyaltyCard> cards = new ArrayList<>();
        final List<Transaction> transactions = new ArrayList<>();

        double balance() {
            double sum = 0;
            for (Transaction t : transactions)
                sum += t.amount;
            return sum;
        }

        List<LoyaltyCard> activeCards() {
            List<LoyaltyCard> list = new ArrayList<>();
            for (LoyaltyCard card : cards)
                if (!card.deleted)
                    list.add(card);
            return list;
        }
    }

    static final class LoyaltyCard {
        int id;
        String number;
        boolean deleted;
    }

    static final class Transaction {
        int id, bookingId;
        double amount;
        String type, date, document;
    }

    /** A priced offer from a search: flights per route for the asked passengers, class and fare family. */
    static final class Recommendation {
        String id, session, serviceClass;
        int adults, children, infants;
        Data.Family family;
        final List<List<Data.Leg>> routes = new ArrayList<>();
        double fare, taxes;
        /** The offer the fare families of this one were made from (itself for the basic one). */
        Recommendation basic;

        double total() {
            return fare + taxes;
        }

        int seated() {
            return adults + children;
        }

        int passengers() {
            return adults + children + infants;
        }

        Data.Airline supplier() {
            return routes.get(0).get(0).flight.airline;
        }

        boolean business() {
            return "B".equals(serviceClass);
        }
    }

    static final class BookedPassenger {
        String type, firstname, lastname, patronymic, birthday, gender, citizenship, docnum, docExpireDate,
                bonusCard, ticket;
    }

    /** A service booked with the ticket: a bag (BG) or a seat (SA) on segments of a route. */
    static final class BookedAncillary {
        String category, description, hash;
        int route, passenger;
        final List<Integer> segments = new ArrayList<>();
        double price;
    }

    static final class Insurance {
        String id, product;
        double price;
    }

    static final class Booking {
        int id;
        String locator, status = "W", created, expires, marker, paySystem, payedCurrency, preauthUrl;
        LocalDateTime expiresAt;
        User owner;
        Recommendation recommendation;
        final List<BookedPassenger> passengers = new ArrayList<>();
        final Map<String, Double> services = new LinkedHashMap<>();
        final List<BookedAncillary> ancillaries = new ArrayList<>();
        final List<Insurance> insurances = new ArrayList<>();
        double price, bonusesUsed;
        int bonusProgram;

        /** Tickets, services and seats less the bonuses spent; insurances are added by the app. */
        double finalPrice() {
            return price - bonusesUsed;
        }

        double insurancePrice() {
            double sum = 0;
            for (Insurance i : insurances)
                sum += i.price;
            return sum;
        }

        /** What a payment of this booking charges. */
        double toPay() {
            return finalPrice() + insurancePrice();
        }

        double reward() {
            return Math.round(finalPrice() * 0.02);
        }
    }

    /** Insurance prices calculated for a recommendation and its passengers, under a cache key. */
    static final class Quote {
        String key;
        Recommendation recommendation;
        final Map<String, Double> prices = new LinkedHashMap<>();
        String from, to;
    }

    static final class Payment {
        int id;
        Booking booking;
        String successUrl, failureUrl, currency, status = "pending", cardMask;
        double amount;
        /** The card to save when the payer confirms, or null. */
        Card cardToSave;
    }

    final Map<String, User> usersByEmail = new LinkedHashMap<>();
    final Map<String, User> usersByAuthKey = new HashMap<>();
    final Map<String, User> usersBySocial = new HashMap<>();
    final Map<String, User> restorationKeys = new HashMap<>();
    final Map<String, Recommendation> recommendations = new HashMap<>();
    final Map<String, Booking> bookings = new LinkedHashMap<>();
    final Map<String, Quote> quotes = new HashMap<>();
    final Map<Integer, Payment> payments = new HashMap<>();
    /** Seats sold per flight on a date (Leg.key()), which raise its price. */
    final Map<String, Integer> soldSeats = new HashMap<>();
    /** Seat numbers taken per flight on a date. */
    final Map<String, Set<String>> takenSeats = new HashMap<>();
    private final Map<String, List<String>> mail = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int counter = 1000;

    int nextId() {
        return ++counter;
    }

    String token() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++)
            sb.append(Character.forDigit(random.nextInt(16), 16));
        return sb.toString();
    }

    String code(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++)
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    String newLocator() {
        String locator;
        do {
            locator = code("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        } while (bookings.containsKey(locator));
        return locator;
    }

    User user(String authKey) {
        return authKey == null || authKey.isEmpty() ? null : usersByAuthKey.get(authKey);
    }

    /** "Sends" a mail: the server has none, so it prints it and keeps it for {@link StandInServer#lastMail}. */
    void mail(String email, String text) {
        System.out.println("[stand-in server] mail to " + email + ": " + text);
        mail.computeIfAbsent(email.toLowerCase(), k -> new ArrayList<>()).add(text);
    }

    String lastMail(String email) {
        List<String> list = mail.get(email.toLowerCase());
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    int sold(Data.Leg leg) {
        return soldSeats.getOrDefault(leg.key(), 0);
    }

    Set<String> taken(Data.Leg leg) {
        return takenSeats.computeIfAbsent(leg.key(), k -> new HashSet<>());
    }
}
