/*
 * Answers the app's flight calls from the timetable in Data and keeps offers, insurance quotes and
 * bookings in the shared State. search builds direct and one-stop itineraries for each asked route
 * and date window, combines them across routes when each leaves far enough after the previous one
 * lands, then prices, sorts and stores them as recommendations. The fare, service, insurance and
 * booking calls later look these up by id, and fare-family variants are made on first use from the
 * basic offer. book checks the passengers against the offer, adds services, bags and seats, counts
 * the seats sold and spends bonuses through Loyalty. release undoes the seats and bonuses, and
 * expire calls it for an unpaid booking past its time limit, so the bookings list, cancel and
 * categories run expire before they read a booking's status.
 */
package standin.server;

import standin.server.StandInServer.Json;
import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.Xml;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server, which can't be had: flight search, fare families and conditions,
 * additional and ancillary services, insurance, booking, the bookings list, cancelling and the
 * booking's change categories, computed from the timetable in {@link Data} and kept in {@link State}.
 */
final class Flights {

    static final DateTimeFormatter DASH_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter DOT_DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
    /** Shortest and longest wait between two flights of one route, minutes. */
    private static final int MIN_CONNECTION = 50, MAX_CONNECTION = 600;
    private static final int MAX_CONNECTIONS_PER_DAY = 6, MAX_RECOMMENDATIONS = 60;
    /** A connection flies at most this many times the straight distance. */
    private static final double MAX_DETOUR = 1.5;
    private static final Pattern BAG_HASH = Pattern.compile("BG\\.(.+)\\.(\\d+)\\.(\\d+)");
    private static final Pattern SEAT_HASH = Pattern.compile("SA\\.(.+\\.\\d{8})\\.(\\d+)([A-Z])");

    private final State state;

    Flights(State state) {
        this.state = state;
    }

    // ---------------------------------------------------------------- search

    /** avia/search: destinations[i][departure|arrival|date(dd-MM-yyyy)|plus_date|minus_date], adt, chd, inf, service_class=A|E|B. */
    Reply search(Request r) {
        int adults = r.number("adt", 1), children = r.number("chd", 0), infants = r.number("inf", 0);
        String serviceClass = r.get("service_class").equals("B") ? "B" : "E";
        if (adults < 1 || children < 0 || infants < 0)
            return error("S101", "At least one adult passenger is needed");
        if (infants > adults)
            return error("S102", "Each infant travels on the lap of an adult");
        if (adults + children > 9)
            return error("S103", "At most 9 seated passengers in one booking");
        List<List<List<Data.Leg>>> options = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 0; r.params.containsKey("destinations[" + i + "][departure]"); i++) {
            String key = "destinations[" + i + "]";
            List<Data.Airport> from = Data.airportsOf(r.get(key + "[departure]").toUpperCase());
            List<Data.Airport> to = Data.airportsOf(r.get(key + "[arrival]").toUpperCase());
            if (from.isEmpty() || to.isEmpty())
                return error("S104", "Unknown airport: " + (from.isEmpty() ? r.get(key + "[departure]")
                        : r.get(key + "[arrival]")));
            LocalDate date;
            try {
                date = LocalDate.parse(r.get(key + "[date]"), DASH_DATE);
            } catch (DateTimeParseException e) {
                return error("S105", "Date must be dd-MM-yyyy: " + r.get(key + "[date]"));
            }
            int plus = Math.max(0, r.number(key + "[plus_date]", 0));
            int minus = Math.max(0, r.number(key + "[minus_date]", 0));
            if (date.plusDays(plus).isBefore(today))
                return error("S106", "The departure date has passed: " + r.get(key + "[date]"));
            List<List<Data.Leg>> routeOptions = new ArrayList<>();
            for (LocalDate d = date.minusDays(minus); !d.isAfter(date.plusDays(plus)); d = d.plusDays(1))
                if (!d.isBefore(today))
                    routeOptions.addAll(itineraries(from, to, d));
            options.add(routeOptions);
        }
        if (options.isEmpty())
            return error("S107", "No destinations asked");

        List<List<List<Data.Leg>>> combinations = new ArrayList<>();
        combine(options, 0, new ArrayList<>(), combinations);
        String session = "S" + state.nextId();
        List<State.Recommendation> found = new ArrayList<>();
        for (List<List<Data.Leg>> routes : combinations) {
            boolean lowCost = false;
            for (List<Data.Leg> route : routes)
                for (Data.Leg leg : route)
                    lowCost |= leg.flight.airline.lowCost;
            if (lowCost && serviceClass.equals("B"))
                continue;
            State.Recommendation rec = new State.Recommendation();
            rec.session = session;
            rec.serviceClass = serviceClass;
            rec.adults = adults;
            rec.children = children;
            rec.infants = infants;
            rec.routes.addAll(routes);
            rec.family = serviceClass.equals("B") ? Data.BUSINESS : lowCost ? Data.LOW_COST : Data.FAMILIES.get(0);
            price(rec);
            found.add(rec);
        }
        found.sort(Comparator.comparingDouble(State.Recommendation::total));
        found = found.subList(0, Math.min(MAX_RECOMMENDATIONS, found.size()));
        Xml xml = Xml.ok().open("session").el("id", session).close().open("recommendations");
        for (State.Recommendation rec : found) {
            rec.id = "R" + state.nextId();
            rec.basic = rec;
            state.recommendations.put(rec.id, rec);
            recommendation(xml, rec);
            if (rec.family == Data.LOW_COST)
                recommendation(xml, family(rec, Data.LOW_COST_FLEX));
        }
        return Reply.xml(xml.close());
    }

    /** Direct flights and one-stop connections from one airport set to another on a date. */
    private List<List<Data.Leg>> itineraries(List<Data.Airport> from, List<Data.Airport> to, LocalDate date) {
        List<List<Data.Leg>> direct = new ArrayList<>(), connecting = new ArrayList<>();
        LocalDateTime earliest = LocalDateTime.now().plusHours(2);
        for (Data.Flight f1 : Data.TIMETABLE) {
            if (!from.contains(f1.from) || !f1.operatesOn(date))
                continue;
            Data.Leg first = new Data.Leg(f1, date);
            if (first.departure.isBefore(earliest))
                continue;
            if (to.contains(f1.to)) {
                direct.add(Arrays.asList(first));
                continue;
            }
            if (from.contains(f1.to))
                continue;
            for (Data.Flight f2 : Data.TIMETABLE) {
                if (f2.from != f1.to || !to.contains(f2.to))
                    continue;
                for (int day = 0; day <= 1; day++) {
                    LocalDate d2 = first.arrival.toLocalDate().plusDays(day);
                    if (!f2.operatesOn(d2))
                        continue;
                    Data.Leg second = new Data.Leg(f2, d2);
                    long wait = second.departureUtc() - first.arrivalUtc();
                    boolean onTheWay = f1.distance() + f2.distance() <= MAX_DETOUR * Data.distanceKm(f1.from, f2.to);
                    if (wait >= MIN_CONNECTION && wait <= MAX_CONNECTION && onTheWay)
                        connecting.add(Arrays.asList(first, second));
                }
            }
        }
        connecting.sort(Comparator.comparingLong(Flights::duration));
        List<List<Data.Leg>> all = new ArrayList<>(direct);
        all.addAll(connecting.subList(0, Math.min(MAX_CONNECTIONS_PER_DAY, connecting.size())));
        return all;
    }

    /** Every choice of one itinerary per route where each route leaves at least 2 hours after the last landed. */
    private static void combine(List<List<List<Data.Leg>>> options, int index, List<List<Data.Leg>> chosen,
            List<List<List<Data.Leg>>> out) {
        if (out.size() >= MAX_RECOMMENDATIONS * 3)
            return;
        if (index == options.size()) {
            out.add(new ArrayList<>(chosen));
            return;
        }
        for (List<Data.Leg> option : options.get(index)) {
            if (index > 0) {
                List<Data.Leg> previous = chosen.get(index - 1);
                if (option.get(0).departureUtc() < previous.get(previous.size() - 1).arrivalUtc() + 120)
                    continue;
            }
            chosen.add(option);
            combine(options, index + 1, chosen, out);
            chosen.remove(chosen.size() - 1);
        }
    }

    static long duration(List<Data.Leg> route) {
        return route.get(route.size() - 1).arrivalUtc() - route.get(0).departureUtc();
    }

    /**
     * Prices an offer: per flight the base fare (business 2.6 times), the fare-family step, the
     * date (dearer close to departure, on Fridays and Sundays) and the load (2% per seat sold);
     * children pay 75%, infants 10%; taxes per seated passenger.
     */
    void price(State.Recommendation rec) {
        double fare = 0, taxes = 0;
        LocalDate today = LocalDate.now();
        for (List<Data.Leg> route : rec.routes)
            for (Data.Leg leg : route) {
                long days = ChronoUnit.DAYS.between(today, leg.departure.toLocalDate());
                double dateStep = days < 3 ? 1.45 : days < 7 ? 1.3 : days < 14 ? 1.15 : days < 30 ? 1.05 : 1.0;
                DayOfWeek weekday = leg.departure.getDayOfWeek();
                if (weekday == DayOfWeek.FRIDAY || weekday == DayOfWeek.SUNDAY)
                    dateStep *= 1.1;
                double one = Data.baseFare(leg.flight) * (rec.business() ? 2.6 : 1) * rec.family.factor * dateStep
                        * (1 + 0.02 * state.sold(leg));
                fare += one * (rec.adults + 0.75 * rec.children + 0.1 * rec.infants);
                taxes += Data.taxes(leg.flight) * rec.seated();
            }
        rec.fare = Math.round(fare);
        rec.taxes = taxes;
    }

    private void recommendation(Xml xml, State.Recommendation rec) {
        Data.Airline supplier = rec.supplier();
        xml.open("recommendation").el("currency", "UAH").el("id", rec.id).el("fare", (long) rec.fare)
                .el("validating-supplier", supplier.code).el("gds-id", "1").el("passport-required", "1")
                .el("is-lcc", rec.family == Data.LOW_COST || rec.family == Data.LOW_COST_FLEX ? "1" : "0").open("routes");
        for (int k = 0; k < rec.routes.size(); k++) {
            List<Data.Leg> route = rec.routes.get(k);
            xml.open("route").el("route-index", k).el("route-duration", duration(route)).open("segments");
            for (int j = 0; j < route.size(); j++) {
                Data.Leg leg = route.get(j);
                Data.Flight f = leg.flight;
                xml.open("segment").el("segment-index", j)
                        .el("departure-country", f.from.city().country).el("departure-city", f.from.city)
                        .el("departure-airport", f.from.code).el("departure-terminal", f.from.terminal)
                        .el("departure-time", leg.departure.format(DATE_TIME))
                        .el("arrival-country", f.to.city().country).el("arrival-city", f.to.city)
                        .el("arrival-airport", f.to.code).el("arrival-terminal", f.to.terminal)
                        .el("arrival-time", leg.arrival.format(DATE_TIME))
                        .el("supplier-code", f.airline.code).el("operating-supplier-code", f.airline.code)
                        .el("supplier", f.airline.name).el("flight-number", f.number)
                        .el("aircraft-code", f.aircraft).el("aircraft", Data.AIRCRAFT.get(f.aircraft))
                        .el("flight-duration", f.minutes())
                        .el("service-class-type", rec.business() ? "business" : "economy")
                        .el("service-class", rec.family.bookingClass)
                        .el("fare-code", rec.family.bookingClass + rec.family.name)
                        .el("baggage", rec.family.bag ? "1PC" : "0PC").close();
            }
            xml.close().close();
        }
        xml.close().amounts("amount", rec.total())
                .el("has-fare-families", hasFamilies(rec));
        // A low-cost basic offer and its flexible pair name each other.
        if (rec.family == Data.LOW_COST)
            xml.el("subelement", rec.id + "-" + Data.LOW_COST_FLEX.name);
        if (rec.family == Data.LOW_COST_FLEX)
            xml.el("mainelement", rec.basic.id);
        xml.close();
    }

    private static boolean hasFamilies(State.Recommendation rec) {
        return Data.FAMILIES.contains(rec.family);
    }

    // ---------------------------------------------------------------- fares

    /** avia/get_available_fare_families.json: session_id, recommendation_id. */
    Reply fareFamilies(Request r) {
        State.Recommendation rec = state.recommendations.get(r.get("recommendation_id"));
        if (rec == null)
            return Reply.json(Json.response("F404", "The offer is not found or has expired; search again"));
        if (!hasFamilies(rec))
            return Reply.json(Json.response("F405", "This offer has one fare only"));
        List<Object> combinations = new ArrayList<>();
        for (Data.Family family : Data.FAMILIES) {
            State.Recommendation option = family(rec.basic, family);
            List<Object> associations = new ArrayList<>();
            for (int k = 0; k < option.routes.size(); k++)
                associations.add(Json.obj("recommendation_index", String.valueOf(k),
                        "fare_family", Json.obj("name", family.name, "localization",
                                Json.obj("en", family.en, "uk", family.uk)),
                        "fare_family_services", Arrays.asList(
                                service("BAG", family.bag ? "INC" : "CHA"),
                                service("CHG", family.changeBefore ? "INC" : "CHA"),
                                service("CHA", family.changeAfter ? "INC" : "NOF"),
                                service("RFD", family.refundBefore ? "INC" : "NOF"),
                                service("SEAT", family.factor > 1.3 ? "INC" : "CHA"))));
            combinations.add(Json.obj("recommendation_id", option.id, "amounts", Data.amounts(option.total()),
                    "recommendation_associations", associations));
        }
        List<Object> localizations = new ArrayList<>();
        for (String[] s : Data.FAMILY_SERVICES)
            localizations.add(Json.obj("code", s[0], "en", s[1], "uk", s[2]));
        return Reply.json(Json.ok("fare_family_combinations", combinations,
                "fare_family_service_localizations", localizations));
    }

    private static Map<String, Object> service(String id, String status) {
        return Json.obj("id", id, "status", status);
    }

    /** The offer in another fare family: the same flights and passengers, its own id and price. */
    private State.Recommendation family(State.Recommendation basic, Data.Family family) {
        if (basic.family == family)
            return basic;
        String id = basic.id + "-" + family.name;
        State.Recommendation rec = state.recommendations.get(id);
        if (rec == null) {
            rec = new State.Recommendation();
            rec.id = id;
            rec.session = basic.session;
            rec.serviceClass = basic.serviceClass;
            rec.adults = basic.adults;
            rec.children = basic.children;
            rec.infants = basic.infants;
            rec.routes.addAll(basic.routes);
            rec.family = family;
            rec.basic = basic;
            price(rec);
            state.recommendations.put(id, rec);
        }
        return rec;
    }

    /** avia/fare_conditions.json: session_id, recommendation_id. */
    Reply fareConditions(Request r) {
        State.Recommendation rec = state.recommendations.get(r.get("recommendation_id"));
        if (rec == null)
            return Reply.json(Json.response("F404", "The offer is not found or has expired; search again"));
        return Reply.json(Json.ok("fare_conditions", conditions(rec)));
    }

    /** avia/fare_conditions_by_booking.json: auth_key, locator. */
    Reply fareConditionsByBooking(Request r) {
        State.Booking booking = ownBooking(r.get("auth_key"), r.get("locator"));
        if (booking == null)
            return Reply.json(Json.response("B404", "No such booking of this user: " + r.get("locator")));
        return Reply.json(Json.ok("fare_conditions", conditions(booking.recommendation)));
    }

    private List<Object> conditions(State.Recommendation rec) {
        Data.Family f = rec.family;
        double changeFee = Math.round(rec.fare / rec.passengers() * 0.15 / 10) * 10;
        String text = "Fare " + f.en + " (" + f.bookingClass + ") of " + rec.supplier().name + ".\n"
                + "Baggage: " + (f.bag ? "1 piece up to 23 kg included." : "hand luggage only; checked bags for a fee.") + "\n"
                + "Changes before departure: " + (f.changeBefore ? "allowed, fee " + (long) changeFee + " UAH per passenger plus any fare difference." : "not allowed.") + "\n"
                + "Changes after departure: " + (f.changeAfter ? "allowed for the fare difference." : "not allowed.") + "\n"
                + "Refund before departure: " + (f.refundBefore ? "allowed, fee " + (long) changeFee + " UAH per passenger." : "not allowed; taxes are refunded.") + "\n"
                + "Refund after departure: " + (f.refundAfter ? "allowed for unused flights." : "not allowed.");
        List<Object> list = new ArrayList<>();
        for (List<Data.Leg> route : rec.routes)
            list.add(Json.obj("departure", route.get(0).flight.from.code,
                    "arrival", route.get(route.size() - 1).flight.to.code, "text", text,
                    "cancellation", Json.obj("before", f.refundBefore, "after", f.refundAfter),
                    "change", Json.obj("before", f.changeBefore, "after", f.changeAfter)));
        return list;
    }

    // ---------------------------------------------------------------- services

    /** avia/get_additional_services.xml: session_id, recommendation_id. */
    Reply additionalServices(Request r) {
        State.Recommendation rec = state.recommendations.get(r.get("recommendation_id"));
        if (rec == null)
            return error("F404", "The offer is not found or has expired; search again");
        Xml xml = Xml.ok().open("additional-services");
        for (Data.Service s : Data.SERVICES)
            xml.open("additional-service").amounts("price", servicePrice(s, rec)).el("code", s.code)
                    .el("currency", "UAH").el("name", s.name).close();
        return Reply.xml(xml.close());
    }

    static double servicePrice(Data.Service s, State.Recommendation rec) {
        return Math.round(Math.max(s.minimum, s.perPassenger * rec.passengers() + s.fareShare * rec.fare));
    }

    /** avia/get_ancillary_services.json: session_id, recommendation_id. Extra bags per route, a seat map per flight. */
    Reply ancillaryServices(Request r) {
        State.Recommendation rec = state.recommendations.get(r.get("recommendation_id"));
        if (rec == null)
            return Reply.json(Json.response("F404", "The offer is not found or has expired; search again"));
        List<Object> bags = new ArrayList<>(), seatMaps = new ArrayList<>();
        int id = 1;
        for (int k = 0; k < rec.routes.size(); k++) {
            List<Data.Leg> route = rec.routes.get(k);
            List<Integer> segments = new ArrayList<>();
            int km = 0;
            for (int j = 0; j < route.size(); j++) {
                segments.add(j);
                km += route.get(j).flight.distance();
            }
            for (int count = 1; count <= 2; count++)
                bags.add(Json.obj("id", id++, "category", "BG", "sub_category", "0GO",
                        "service_hash", "BG." + rec.id + "." + k + "." + count,
                        "recommendation_index", String.valueOf(k), "segment_association", segments,
                        "segment_index", segments, "description", count + " x 23 kg", "ssr_code", "XBAG",
                        "supplier", rec.supplier().code, "amounts", Data.amounts(Data.bagPrice(km, count))));
            for (int j = 0; j < route.size(); j++)
                seatMaps.add(seatMap(id++, rec, k, j));
        }
        return Reply.json(Json.ok("ancillary_services", Json.obj("additional_baggages", bags, "seat_maps", seatMaps)));
    }

    private Map<String, Object> seatMap(int id, State.Recommendation rec, int route, int segment) {
        Data.Leg leg = rec.routes.get(route).get(segment);
        Data.Flight f = leg.flight;
        boolean business = rec.business();
        int[] rows = Data.seatRows(f, business);
        List<Integer> rowList = new ArrayList<>();
        for (int row = rows[0]; row <= rows[1]; row++)
            rowList.add(row);
        Map<String, Object> columns = new LinkedHashMap<>();
        for (String c : Data.seatColumns(f, business))
            columns.put(c, Data.columnKind(f, business, c));
        Map<Double, List<Object>> byPrice = new TreeMap<>();
        for (int row : rowList)
            for (String c : Data.seatColumns(f, business))
                if (seatFree(leg, row + c))
                    byPrice.computeIfAbsent(Data.seatPrice(f, business, row, c), p -> new ArrayList<>())
                            .add(Json.obj("seat_index", row + c, "service_hash", "SA." + leg.key() + "." + row + c));
        List<Object> available = new ArrayList<>();
        for (Map.Entry<Double, List<Object>> e : byPrice.entrySet())
            available.add(Json.obj("seats", e.getValue(), "amounts", Data.amounts(e.getKey())));
        return Json.obj("id", id, "category", "SA", "sub_category", business ? "C" : "Y",
                "recommendation_index", route, "segment_association", Arrays.asList(segment),
                "description", f.airline.code + "-" + f.number + " " + Data.AIRCRAFT.get(f.aircraft),
                "ssr_code", "SEAT", "supplier", f.airline.code, "rows", rowList,
                "ow_rows", Data.wingRows(f), "exit_rows", Data.exitRows(f),
                "seat_columns", Arrays.asList(Data.seatColumns(f, business)), "column_description", columns,
                "available_seat_and_amount", available);
    }

    /** A seat is taken when sold here, or by the flight's other sales (a fixed third of seats per flight and date). */
    private boolean seatFree(Data.Leg leg, String seat) {
        return !state.taken(leg).contains(seat) && Math.floorMod((leg.key() + seat).hashCode(), 100) >= 33;
    }

    // ---------------------------------------------------------------- insurance

    /** insurance/calculate: session_id, recommendation_id, passengers[i][type|first_name|last_name|birthday(epoch s)|passport]. */
    Reply insuranceCalculate(Request r) {
        State.Recommendation rec = state.recommendations.get(r.get("recommendation_id"));
        if (rec == null)
            return error("F404", "The offer is not found or has expired; search again");
        List<Data.Leg> first = rec.routes.get(0), last = rec.routes.get(rec.routes.size() - 1);
        LocalDate from = first.get(0).departure.toLocalDate();
        LocalDate to = last.get(last.size() - 1).arrival.toLocalDate();
        long days = ChronoUnit.DAYS.between(from, to) + 1;
        List<Integer> ages = new ArrayList<>();
        for (int i = 0; r.params.containsKey("passengers[" + i + "][type]"); i++) {
            long seconds;
            try {
                seconds = Long.parseLong(r.get("passengers[" + i + "][birthday]"));
            } catch (NumberFormatException e) {
                return error("I101", "Birthday of passenger " + (i + 1) + " is missing");
            }
            LocalDate birthday = Instant.ofEpochSecond(seconds).atZone(ZoneOffset.UTC).toLocalDate();
            ages.add((int) ChronoUnit.YEARS.between(birthday, from));
        }
        if (ages.isEmpty())
            return error("I102", "No passengers to insure");
        State.Quote quote = new State.Quote();
        quote.key = "Q" + state.nextId();
        quote.recommendation = rec;
        quote.from = from.format(DOT_DATE);
        quote.to = to.format(DOT_DATE);
        Xml xml = Xml.ok().el("cache_key", quote.key).open("products");
        for (Data.Product p : Data.PRODUCTS) {
            double price = p.fareShare * rec.fare;
            for (int age : ages)
                price += p.perDay * days * (age >= 65 ? 2 : 1);
            price = Math.round(price);
            quote.prices.put(p.id, price);
            xml.open("product").el("id", p.id).amounts("exchanges-all", price).el("provider-name", p.provider)
                    .el("title", p.title).el("info", p.info).open("details");
            for (String d : p.details)
                xml.el("detail", d);
            xml.close().open("dates").el("date", String.valueOf(from.atStartOfDay(ZoneOffset.UTC).toEpochSecond()))
                    .el("date", String.valueOf(to.atStartOfDay(ZoneOffset.UTC).toEpochSecond())).close()
                    .el("checked", "false").close();
        }
        state.quotes.put(quote.key, quote);
        return Reply.xml(xml.close());
    }

    /** insurance/create: session_id, locator, user_token, cache_key, packets[i][packets]=product id, packets[i][provider_name]. */
    Reply insuranceCreate(Request r) {
        State.Booking booking = ownBooking(r.get("user_token"), r.get("locator"));
        State.Quote quote = state.quotes.get(r.get("cache_key"));
        if (booking == null)
            return error("B404", "No such booking of this user: " + r.get("locator"));
        if (quote == null || quote.recommendation != booking.recommendation)
            return error("I404", "The insurance calculation does not belong to this booking; calculate again");
        if (!booking.status.equals("W"))
            return error("I103", "Insurance can be added to an unpaid booking only");
        List<String> products = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : r.params.entrySet())
            if (e.getKey().matches("packets\\[\\d+]\\[packets]"))
                products.addAll(e.getValue());
        for (String product : products)
            if (!quote.prices.containsKey(product))
                return error("I104", "Unknown insurance product: " + product);
        Xml xml = Xml.ok().open("bookings");
        for (String product : products) {
            State.Insurance insurance = new State.Insurance();
            insurance.id = "INS" + state.nextId();
            insurance.product = product;
            insurance.price = quote.prices.get(product);
            booking.insurances.add(insurance);
            xml.open("booking").el("reservation-id", insurance.id).el("product", product).close();
        }
        return Reply.xml(xml.close());
    }

    // ---------------------------------------------------------------- booking

    /**
     * avia/book: session_id, recommendation_id, validating_supplier, auth_key, marker,
     * passengers[i][type|firstname|lastname|patronymic|birthday|gender|citizenship|docnum|doc_expire_date|bonus_card],
     * additional_services[i]=code, use_bonuses=1|3, passengers[i][ancilary_service][BG|SA][]=service hash.
     */
    Reply book(Request r) {
        State.Recommendation rec = state.recommendations.get(r.get("recommendation_id"));
        State.User user = state.user(r.get("auth_key"));
        if (rec == null)
            return error("B101", "The offer is not found or has expired; search again");
        if (user == null)
            return error("U401", "Sign in to book");
        if (!rec.supplier().code.equals(r.get("validating_supplier")))
            return error("B102", "The validating carrier of this offer is " + rec.supplier().code);
        List<Data.Leg> lastRoute = rec.routes.get(rec.routes.size() - 1);
        LocalDate departure = rec.routes.get(0).get(0).departure.toLocalDate();
        LocalDate end = lastRoute.get(lastRoute.size() - 1).arrival.toLocalDate();

        State.Booking booking = new State.Booking();
        int[] counted = new int[3];
        for (int i = 0; r.params.containsKey("passengers[" + i + "][lastname]")
                || r.params.containsKey("passengers[" + i + "][type]"); i++) {
            String key = "passengers[" + i + "]";
            State.BookedPassenger p = new State.BookedPassenger();
            p.type = r.get(key + "[type]").toUpperCase();
            p.firstname = r.get(key + "[firstname]");
            p.lastname = r.get(key + "[lastname]");
            p.patronymic = r.get(key + "[patronymic]");
            p.gender = r.get(key + "[gender]").toUpperCase();
            p.citizenship = r.get(key + "[citizenship]");
            p.docnum = r.get(key + "[docnum]");
            p.bonusCard = r.get(key + "[bonus_card]");
            String who = "Passenger " + (i + 1);
            if (p.firstname.isEmpty() || p.lastname.isEmpty())
                return error("B103", who + ": first and last name are needed");
            if (!p.gender.equals("M") && !p.gender.equals("F"))
                return error("B104", who + ": gender must be M or F");
            if (p.docnum.isEmpty())
                return error("B105", who + ": a travel document number is needed");
            LocalDate birthday;
            try {
                birthday = LocalDate.parse(r.get(key + "[birthday]"), DASH_DATE);
            } catch (DateTimeParseException e) {
                return error("B106", who + ": birthday must be dd-MM-yyyy");
            }
            p.birthday = birthday.format(DOT_DATE);
            if (!r.get(key + "[doc_expire_date]").isEmpty()) {
                try {
                    LocalDate expiry = LocalDate.parse(r.get(key + "[doc_expire_date]"), DASH_DATE);
                    if (!expiry.isAfter(end))
                        return error("B107", who + ": the document expires before the trip ends");
                    p.docExpireDate = expiry.format(DOT_DATE);
                } catch (DateTimeParseException e) {
                    return error("B107", who + ": document expiry must be dd-MM-yyyy");
                }
            }
            long age = ChronoUnit.YEARS.between(birthday, departure);
            String byAge = age >= 12 ? "ADT" : age >= 2 ? "CHD" : "INF";
            if (!byAge.equals(p.type))
                return error("B108", who + ": aged " + age + " at departure travels as " + byAge + ", not " + p.type);
            counted[byAge.equals("ADT") ? 0 : byAge.equals("CHD") ? 1 : 2]++;
            booking.passengers.add(p);
        }
        if (counted[0] != rec.adults || counted[1] != rec.children || counted[2] != rec.infants)
            return error("B109", "The offer is for " + rec.adults + " adults, " + rec.children + " children and "
                    + rec.infants + " infants");

        double price = rec.total();
        for (Map.Entry<String, List<String>> e : r.params.entrySet()) {
            if (!e.getKey().matches("additional_services\\[\\d+]"))
                continue;
            Data.Service service = null;
            for (Data.Service s : Data.SERVICES)
                if (s.code.equals(e.getValue().get(0)))
                    service = s;
            if (service == null)
                return error("B110", "Unknown additional service: " + e.getValue().get(0));
            booking.services.put(service.code, servicePrice(service, rec));
            price += servicePrice(service, rec);
        }
        for (int i = 0; i < booking.passengers.size(); i++) {
            for (String hash : r.all("passengers[" + i + "][ancilary_service][BG][]")) {
                Matcher m = BAG_HASH.matcher(hash);
                if (!m.matches() || !m.group(1).equals(rec.id) || Integer.parseInt(m.group(2)) >= rec.routes.size())
                    return error("B111", "Unknown baggage service: " + hash);
                if (booking.passengers.get(i).type.equals("INF"))
                    return error("B112", "Infants have no baggage of their own");
                State.BookedAncillary bag = ancillary("BG", hash, i, Integer.parseInt(m.group(2)));
                List<Data.Leg> route = rec.routes.get(bag.route);
                int km = 0;
                for (int j = 0; j < route.size(); j++) {
                    bag.segments.add(j);
                    km += route.get(j).flight.distance();
                }
                bag.description = m.group(3) + " x 23 kg";
                bag.price = Data.bagPrice(km, Integer.parseInt(m.group(3)));
                booking.ancillaries.add(bag);
            }
            for (String hash : r.all("passengers[" + i + "][ancilary_service][SA][]")) {
                Matcher m = SEAT_HASH.matcher(hash);
                State.BookedAncillary seat = m.matches() ? seat(rec, m.group(1), i) : null;
                if (seat == null)
                    return error("B113", "Unknown seat: " + hash);
                Data.Leg leg = rec.routes.get(seat.route).get(seat.segments.get(0));
                String number = m.group(2) + m.group(3);
                int row = Integer.parseInt(m.group(2));
                int[] rows = Data.seatRows(leg.flight, rec.business());
                if (row < rows[0] || row > rows[1]
                        || !Arrays.asList(Data.seatColumns(leg.flight, rec.business())).contains(m.group(3)))
                    return error("B113", "No seat " + number + " in this cabin");
                if (!seatFree(leg, number))
                    return error("B114", "Seat " + number + " is taken");
                seat.hash = hash;
                seat.description = "Seat " + number;
                seat.price = Data.seatPrice(leg.flight, rec.business(), row, m.group(3));
                booking.ancillaries.add(seat);
            }
        }
        for (State.BookedAncillary a : booking.ancillaries)
            price += a.price;

        booking.id = state.nextId();
        booking.locator = state.newLocator();
        booking.owner = user;
        booking.recommendation = rec;
        booking.marker = r.get("marker");
        booking.price = price;
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime limit = rec.routes.get(0).get(0).departure.minusHours(3);
        booking.expiresAt = now.plusHours(24).isBefore(limit) ? now.plusHours(24) : limit;
        booking.created = now.format(DATE_TIME);
        booking.expires = booking.expiresAt.format(DATE_TIME);
        String useBonuses = r.get("use_bonuses");
        if (useBonuses.equals("1") || useBonuses.equals("3")) {
            double available = useBonuses.equals("1") ? user.bonusBalance()
                    : user.loyalty == null ? 0 : user.loyalty.balance();
            if (useBonuses.equals("3") && user.loyalty == null)
                return error("B115", "Join the loyalty programme to pay with its bonuses");
            booking.bonusProgram = Integer.parseInt(useBonuses);
            booking.bonusesUsed = Math.floor(Math.min(available, rec.total() * Loyalty.MAX_BONUS_SHARE));
            if (booking.bonusesUsed > 0)
                Loyalty.move(state, user, booking, booking.bonusProgram, -booking.bonusesUsed,
                        booking.bonusProgram == 1 ? "1" : "charge");
        }
        for (List<Data.Leg> route : rec.routes)
            for (Data.Leg leg : route)
                state.soldSeats.merge(leg.key(), rec.seated(), Integer::sum);
        for (State.BookedAncillary a : booking.ancillaries)
            if (a.category.equals("SA"))
                state.taken(rec.routes.get(a.route).get(a.segments.get(0))).add(a.description.substring(5));
        state.bookings.put(booking.locator, booking);
        return Reply.xml(Xml.ok().open("booking").el("locator", booking.locator)
                .el("ticketing-time-limit", booking.expires).close());
    }

    private static State.BookedAncillary ancillary(String category, String hash, int passenger, int route) {
        State.BookedAncillary a = new State.BookedAncillary();
        a.category = category;
        a.hash = hash;
        a.passenger = passenger;
        a.route = route;
        return a;
    }

    /** The seat service of the flight (Leg.key()) within the offer, or null when the offer has no such flight. */
    private static State.BookedAncillary seat(State.Recommendation rec, String legKey, int passenger) {
        for (int k = 0; k < rec.routes.size(); k++)
            for (int j = 0; j < rec.routes.get(k).size(); j++)
                if (rec.routes.get(k).get(j).key().equals(legKey)) {
                    State.BookedAncillary seat = ancillary("SA", null, passenger, k);
                    seat.segments.add(j);
                    return seat;
                }
        return null;
    }

    /** avia/bookings_list: auth_key with page (from 1) and limit, or with locator. */
    Reply bookings(Request r) {
        State.User user = state.user(r.get("auth_key"));
        if (user == null)
            return error("U401", "Unknown auth key; sign in again");
        List<State.Booking> list = new ArrayList<>();
        if (!r.get("locator").isEmpty()) {
            State.Booking booking = ownBooking(r.get("auth_key"), r.get("locator"));
            if (booking == null)
                return error("B404", "No such booking of this user: " + r.get("locator"));
            list.add(booking);
        } else {
            for (State.Booking b : state.bookings.values())
                if (b.owner == user)
                    list.add(0, b);
        }
        int items = list.size();
        int limit = Math.max(1, r.number("limit", 10));
        int page = Math.max(1, r.number("page", 1));
        List<State.Booking> shown = r.get("locator").isEmpty()
                ? list.subList(Math.min(items, (page - 1) * limit), Math.min(items, page * limit)) : list;
        Xml xml = Xml.ok().open("count").el("items", items).el("pages", (items + limit - 1) / limit).close()
                .open("bookings");
        for (State.Booking b : shown) {
            expire(b);
            booking(xml, b);
        }
        return Reply.xml(xml.close());
    }

    /** A booking unpaid past its time limit is cancelled. */
    void expire(State.Booking b) {
        if (b.status.matches("WA?") && LocalDateTime.now().isAfter(b.expiresAt))
            release(b);
    }

    /** Cancels: frees seats and gives back bonuses spent. */
    private void release(State.Booking b) {
        b.status = "C";
        State.Recommendation rec = b.recommendation;
        for (List<Data.Leg> route : rec.routes)
            for (Data.Leg leg : route)
                state.soldSeats.merge(leg.key(), -rec.seated(), Integer::sum);
        for (State.BookedAncillary a : b.ancillaries)
            if (a.category.equals("SA"))
                state.taken(rec.routes.get(a.route).get(a.segments.get(0))).remove(a.description.substring(5));
        if (b.bonusesUsed > 0)
            Loyalty.move(state, b.owner, b, b.bonusProgram, b.bonusesUsed, b.bonusProgram == 1 ? "2" : "unlock");
    }

    private void booking(Xml xml, State.Booking b) {
        State.Recommendation rec = b.recommendation;
        xml.open("booking").el("locator", b.locator).el("status", b.status).amounts("final-price", b.finalPrice())
                .el("booking-date", b.created).el("expiration-date", b.expires)
                .el("reward", (long) b.reward()).el("transaction-total", (long) Math.round(b.toPay()))
                .el("payed-currency", b.payedCurrency).el("pay-system", b.paySystem)
                .el("preauth_url", b.status.equals("WA") ? b.preauthUrl : null)
                .el("validating-supplier", rec.supplier().code).open("locations");
        for (int k = 0; k < rec.routes.size(); k++)
            for (int j = 0; j < rec.routes.get(k).size(); j++) {
                Data.Leg leg = rec.routes.get(k).get(j);
                Data.Flight f = leg.flight;
                xml.open("location").el("departure-city", f.from.city().name).el("supplier-iata", f.airline.code)
                        .el("carrier", f.number).el("departure-terminal", f.from.terminal)
                        .el("arrival-time", leg.arrival.format(DATE_TIME)).el("flight-duration", f.minutes())
                        .el("arrival-location", f.to.code).el("supplier-name", f.airline.name)
                        .el("aircraft", Data.AIRCRAFT.get(f.aircraft)).el("other-supplier-iata", f.airline.code)
                        .el("other-supplier-name", f.airline.name).el("baggage", rec.family.bag ? "1PC" : "0PC")
                        .el("arrival-city", f.to.city().name).el("segment-id", j)
                        .el("booking-class-type", rec.business() ? "business" : "economy")
                        .el("departure-location", f.from.code).el("departure-time", leg.departure.format(DATE_TIME))
                        .el("arrival-terminal", f.to.terminal).el("arrival-country", f.to.city().country)
                        .el("trip-part", k).el("aircraft-code", f.aircraft).el("booking-class", rec.family.bookingClass)
                        .el("departure-country", f.from.city().country).empty("stops-list").close();
            }
        xml.close().open("passengers");
        for (State.BookedPassenger p : b.passengers)
            xml.open("passenger").el("ticket-number", p.ticket).el("bonus-card", emptyToNull(p.bonusCard))
                    .el("gender", p.gender).el("age_type", p.type).el("birthday", p.birthday)
                    .el("citizenship", emptyToNull(p.citizenship)).el("lastname", p.lastname)
                    .el("firstname", p.firstname).el("patronymic", emptyToNull(p.patronymic))
                    .el("doc-expire-date", p.docExpireDate).el("docnum", p.docnum).close();
        xml.close().open("insurances");
        for (State.Insurance i : b.insurances)
            xml.open("insurance").el("reservation-id", i.id).amounts("exchanges", i.price).close();
        xml.close().open("ancillary-services");
        for (State.BookedAncillary a : b.ancillaries) {
            xml.open("ancillary-service").el("status", b.status.equals("P") ? "ISSUED" : "CONFIRMED")
                    .el("description", a.description + ", " + b.passengers.get(a.passenger).lastname)
                    .el("trip-part", a.route).el("ssr-cat", a.category).open("segment-id");
            for (int s : a.segments)
                xml.el("segment-id", s);
            xml.close().close();
        }
        xml.close();
        if (b.bonusProgram > 0)
            xml.el("bonus-program-id", b.bonusProgram);
        xml.close();
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    /** avia/cancel_pnr: auth_key, locator. Only an unpaid booking can be cancelled. */
    Reply cancel(Request r) {
        State.Booking booking = ownBooking(r.get("auth_key"), r.get("locator"));
        if (booking == null)
            return Reply.xml(Xml.response("B404", "No such booking of this user: " + r.get("locator"))
                    .open("status").el("success", "false").close());
        expire(booking);
        if (!booking.status.equals("W"))
            return Reply.xml(Xml.response("B120", "Only an unpaid booking can be cancelled; this one is "
                    + booking.status).open("status").el("success", "false").close());
        release(booking);
        return Reply.xml(Xml.ok().open("status").el("success", "true").close());
    }

    /** avia/mco: action=get_avail_categories, auth_key, locator. What can be asked for the booking. */
    Reply categories(Request r) {
        State.Booking booking = ownBooking(r.get("auth_key"), r.get("locator"));
        if (booking == null)
            return error("B404", "No such booking of this user: " + r.get("locator"));
        expire(booking);
        boolean paid = booking.status.equals("P");
        boolean flown = booking.recommendation.routes.get(0).get(0).departure.isBefore(LocalDateTime.now());
        Data.Family f = booking.recommendation.family;
        Xml xml = Xml.ok().open("categories");
        category(xml, "refund", paid && !flown, f.refundBefore ? "Refund with a fee" : "Refund of taxes only");
        category(xml, "change_trip", paid && !flown && f.changeBefore, "Change of dates");
        return Reply.xml(xml.close());
    }

    private static void category(Xml xml, String type, boolean available, String description) {
        xml.open("category").el("type", type).el("status", available ? "WP" : "WU")
                .el("status-desc", available ? description : null).el("action-code", available ? "1" : "0").close();
    }

    /** The booking with this locator when it belongs to the user of the auth key, else null. */
    State.Booking ownBooking(String authKey, String locator) {
        State.User user = state.user(authKey);
        State.Booking booking = state.bookings.get(locator.toUpperCase());
        return user == null || booking == null || booking.owner != user ? null : booking;
    }

    static Reply error(String code, String description) {
        return Reply.xml(Xml.response(code, description));
    }
}
