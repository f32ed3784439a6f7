package standin.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had: the stand-in server's own small data set.
 * Countries, cities, airports (with coordinates, from which flight times and prices follow),
 * airlines, a weekly flight timetable, cabin and fare-family rules, fare conditions, additional
 * services, insurance products, baggage and seat-map rules, and currency rates.
 */
final class Data {

    private Data() {
    }

    static final class Country {
        final String code, name, id;

        Country(String code, String name, String id) {
            this.code = code;
            this.name = name;
            this.id = id;
        }
    }

    static final class City {
        final String code, name, id, country, tzName;
        final int utcOffset;

        City(String code, String name, String id, String country, int utcOffset, String tzName) {
            this.code = code;
            this.name = name;
            this.id = id;
            this.country = country;
            this.utcOffset = utcOffset;
            this.tzName = tzName;
        }
    }

    static final class Airport {
        final String code, name, city, terminal;
        final double lat, lon;

        Airport(String code, String name, String city, String terminal, double lat, double lon) {
            this.code = code;
            this.name = name;
            this.city = city;
            this.terminal = terminal;
            this.lat = lat;
            this.lon = lon;
        }

        City city() {
            return CITIES.get(city);
        }
    }

    static final class Airline {
        final String code, name, id;
        /** Price level against the data set's base fare. */
        final double priceFactor;
        /** Low-cost: economy only, no bag in the fare, no fare families. */
        final boolean lowCost;

        Airline(String code, String name, String id, double priceFactor, boolean lowCost) {
            this.code = code;
            this.name = name;
            this.id = id;
            this.priceFactor = priceFactor;
            this.lowCost = lowCost;
        }
    }

    /** One timetable entry: a flight that operates on the given weekdays (1 = Monday) at a local time. */
    static final class Flight {
        final Airline airline;
        final String number, aircraft, days;
        final Airport from, to;
        final LocalTime departure;

        Flight(Airline airline, String number, Airport from, Airport to, LocalTime departure, String days,
                String aircraft) {
            this.airline = airline;
            this.number = number;
            this.from = from;
            this.to = to;
            this.departure = departure;
            this.days = days;
            this.aircraft = aircraft;
        }

        boolean operatesOn(LocalDate date) {
            return days.indexOf((char) ('0' + date.getDayOfWeek().getValue())) >= 0;
        }

        int distance() {
            return distanceKm(from, to);
        }

        /** Block time: cruise at 780 km/h plus 25 minutes, to 5 minutes. */
        int minutes() {
            return (int) Math.round((distance() / 780.0 * 60 + 25) / 5) * 5;
        }

        boolean wideBody() {
            return WIDE_BODIES.contains(aircraft);
        }
    }

    /** A flight on a date, with local departure and arrival times. */
    static final class Leg {
        final Flight flight;
        final LocalDateTime departure, arrival;

        Leg(Flight flight, LocalDate date) {
            this.flight = flight;
            this.departure = date.atTime(flight.departure);
            this.arrival = departure.plusMinutes(flight.minutes())
                    .plusHours(flight.to.city().utcOffset - flight.from.city().utcOffset);
        }

        /** Departure and arrival as minutes on one clock (UTC), for connections and durations. */
        long departureUtc() {
            return utcMinutes(departure, flight.from);
        }

        long arrivalUtc() {
            return utcMinutes(arrival, flight.to);
        }

        private static long utcMinutes(LocalDateTime time, Airport airport) {
            return time.toEpochSecond(java.time.ZoneOffset.ofHours(airport.city().utcOffset)) / 60;
        }

        /** The flight on this date, the key of its seats and sales. */
        String key() {
            return flight.airline.code + flight.number + "." + departure.toLocalDate().toString().replace("-", "");
        }
    }

    /** A fare family: a price step over the basic fare and the services it holds. */
    static final class Family {
        final String name, en, uk, bookingClass;
        final double factor;
        final boolean bag, changeBefore, changeAfter, refundBefore, refundAfter;

        Family(String name, String en, String uk, String bookingClass, double factor, boolean bag,
                boolean changeBefore, boolean changeAfter, boolean refundBefore, boolean refundAfter) {
            this.name = name;
            this.en = en;
            this.uk = uk;
            this.bookingClass = bookingClass;
            this.factor = factor;
            this.bag = bag;
            this.changeBefore = changeBefore;
            this.changeAfter = changeAfter;
            this.refundBefore = refundBefore;
            this.refundAfter = refundAfter;
        }
    }

    /** An additional service: a fixed price per passenger, or a share of the fare with a minimum. */
    static final class Service {
        final String code, name;
        final double perPassenger, fareShare, minimum;

        Service(String code, String name, double perPassenger, double fareShare, double minimum) {
            this.code = code;
            this.name = name;
            this.perPassenger = perPassenger;
            this.fareShare = fareShare;
            this.minimum = minimum;
        }
    }

    /** An insurance product: a price per insured day, or a share of the fare; its insurer by the app's key for it. */
    static final class Product {
        final String id, provider, title, info;
        final List<String> details;
        final double perDay, fareShare;

        Product(String id, String provider, String title, String info, double perDay, double fareShare,
                String... details) {
            this.id = id;
            this.provider = provider;
            this.title = title;
            this.info = info;
            this.perDay = perDay;
            this.fareShare = fareShare;
            this.details = Arrays.asList(details);
        }
    }

    static final Map<String, Country> COUNTRIES = new LinkedHashMap<>();
    static final Map<String, City> CITIES = new LinkedHashMap<>();
    static final Map<String, Airport> AIRPORTS = new LinkedHashMap<>();
    static final Map<String, Airline> AIRLINES = new LinkedHashMap<>();
    static final List<Flight> TIMETABLE = new ArrayList<>();
    static final Map<String, String> AIRCRAFT = new LinkedHashMap<>();
    static final List<String> WIDE_BODIES = Arrays.asList("333", "763", "788", "744", "77W", "388");

    /** Where the server places a client on this machine (its nearest airport). */
    static final String HOME_AIRPORT = "KBP";

    /** UAH for one unit of each currency the server prices in; UAH first. */
    static final Map<String, Double> RATES = new LinkedHashMap<>();

    /** Fare families, from the basic one up, for airlines that sell them in economy. */
    static final List<Family> FAMILIES = Arrays.asList(
            new Family("LIGHT", "Light", "Легкий", "V", 1.0, false, false, false, false, false),
            new Family("CLASSIC", "Classic", "Класичний", "M", 1.18, true, true, false, false, false),
            new Family("FLEX", "Flex", "Гнучкий", "Y", 1.5, true, true, true, true, false));
    /** The one fare of low-cost airlines and of business class. */
    static final Family LOW_COST = new Family("BASIC", "Basic", "Базовий", "O", 1.0, false, false, false, false, false);
    /** The flexible fare low-cost airlines sell beside the basic one, offered as its pair. */
    static final Family LOW_COST_FLEX = new Family("FLEXIBLE", "Flexible", "Гнучкий", "B", 1.4, true, true, false, false, false);
    static final Family BUSINESS = new Family("BUSINESS", "Business", "Бізнес", "C", 1.0, true, true, true, true, true);

    /** Fare-family services with their names (code first, then one entry per language). */
    static final String[][] FAMILY_SERVICES = {
            {"BAG", "Checked baggage 1 x 23 kg", "Багаж 1 x 23 кг"},
            {"CHG", "Change before departure", "Обмін до вильоту"},
            {"CHA", "Change after departure", "Обмін після вильоту"},
            {"RFD", "Refund before departure", "Повернення до вильоту"},
            {"SEAT", "Seat choice", "Вибір місця"}};

    static final List<Service> SERVICES = Arrays.asList(
            new Service("sms-flight-cancel", "SMS on flight cancellation", 49, 0, 0),
            new Service("sms-flight-cancel-move", "SMS on flight cancellation or change", 69, 0, 0),
            new Service("warranty_return_ticket", "Ticket refund warranty", 0, 0.06, 250),
            new Service("online-checkin", "Online check-in", 120, 0, 0),
            new Service("sms-ticket", "Ticket by SMS", 29, 0, 0),
            new Service("mobile-route", "Route in the phone", 19, 0, 0),
            new Service("quick_return", "Quick refund", 0, 0.03, 150));

    static final List<Product> PRODUCTS = Arrays.asList(
            new Product("MED-BASIC", "lis", "Medical basic",
                    "Medical expenses abroad up to EUR 30 000", 18, 0,
                    "Medical expenses up to EUR 30 000", "Repatriation"),
            new Product("MED-PLUS", "lis", "Medical plus",
                    "Medical expenses up to EUR 50 000 and baggage loss", 31, 0,
                    "Medical expenses up to EUR 50 000", "Repatriation", "Baggage loss up to EUR 500"),
            new Product("CANCEL", "cherehapa", "Trip cancellation",
                    "The fare back if the trip is cancelled for illness", 0, 0.04,
                    "Illness of the traveller or a close relative", "Visa refusal"));

    static {
        for (String row : new String[]{
                "UA Ukraine 1", "PL Poland 2", "DE Germany 3", "NL Netherlands 4", "FR France 5",
                "GB United_Kingdom 6", "TR Turkey 7", "AT Austria 8", "ES Spain 9", "IT Italy 10",
                "CZ Czech_Republic 11", "AE United_Arab_Emirates 12", "US United_States 13", "GE Georgia 14",
                "MD Moldova 15", "LT Lithuania 16", "LV Latvia 17", "EE Estonia 18", "SK Slovakia 19",
                "HU Hungary 20", "RO Romania 21", "BE Belgium 22", "CH Switzerland 23", "SE Sweden 24",
                "NO Norway 25", "FI Finland 26", "DK Denmark 27", "PT Portugal 28", "GR Greece 29",
                "IL Israel 30", "KZ Kazakhstan 31", "CA Canada 32", "IE Ireland 33", "CN China 34",
                "JP Japan 35"}) {
            String[] f = row.split(" ");
            COUNTRIES.put(f[0], new Country(f[0], f[1].replace('_', ' '), f[2]));
        }
        for (String row : new String[]{
                "IEV Kyiv 101 UA 2 Europe/Kyiv", "LWO Lviv 102 UA 2 Europe/Kyiv",
                "ODS Odesa 103 UA 2 Europe/Kyiv", "WAW Warsaw 201 PL 1 Europe/Warsaw",
                "KRK Krakow 202 PL 1 Europe/Warsaw", "BER Berlin 301 DE 1 Europe/Berlin",
                "FRA Frankfurt 302 DE 1 Europe/Berlin", "MUC Munich 303 DE 1 Europe/Berlin",
                "AMS Amsterdam 401 NL 1 Europe/Amsterdam", "PAR Paris 501 FR 1 Europe/Paris",
                "LON London 601 GB 0 Europe/London", "IST Istanbul 701 TR 3 Europe/Istanbul",
                "VIE Vienna 801 AT 1 Europe/Vienna", "BCN Barcelona 901 ES 1 Europe/Madrid",
                "ROM Rome 1001 IT 1 Europe/Rome", "PRG Prague 1101 CZ 1 Europe/Prague",
                "DXB Dubai 1201 AE 4 Asia/Dubai", "NYC New_York 1301 US -5 America/New_York",
                "TBS Tbilisi 1401 GE 4 Asia/Tbilisi", "BJS Beijing 3401 CN 8 Asia/Shanghai",
                "TYO Tokyo 3501 JP 9 Asia/Tokyo"}) {
            String[] f = row.split(" ");
            CITIES.put(f[0], new City(f[0], f[1].replace('_', ' '), f[2], f[3], Integer.parseInt(f[4]), f[5]));
        }
        for (String row : new String[]{
                "KBP Boryspil IEV D 50.345 30.895", "IEV Zhuliany IEV A 50.401 30.452",
                "LWO Lviv_Danylo_Halytskyi LWO A 49.812 23.956", "ODS Odesa ODS A 46.427 30.676",
                "WAW Warsaw_Chopin WAW A 52.166 20.967", "KRK Krakow_Balice KRK T1 50.078 19.785",
                "BER Berlin_Brandenburg BER T1 52.366 13.503", "FRA Frankfurt_am_Main FRA T1 50.033 8.571",
                "MUC Munich_Franz_Josef_Strauss MUC T2 48.354 11.786", "AMS Amsterdam_Schiphol AMS 1 52.310 4.768",
                "CDG Paris_Charles_de_Gaulle PAR 2E 49.010 2.548", "ORY Paris_Orly PAR 3 48.723 2.379",
                "LHR London_Heathrow LON 5 51.470 -0.454", "LGW London_Gatwick LON S 51.148 -0.190",
                "IST Istanbul IST I 41.275 28.752", "SAW Istanbul_Sabiha_Gokcen IST I 40.898 29.309",
                "VIE Vienna_Schwechat VIE 3 48.110 16.570", "BCN Barcelona_El_Prat BCN T1 41.297 2.078",
                "FCO Rome_Fiumicino ROM 1 41.800 12.239", "PRG Prague_Vaclav_Havel PRG 1 50.101 14.260",
                "DXB Dubai_International DXB 3 25.253 55.366", "JFK New_York_John_F_Kennedy NYC 4 40.640 -73.779",
                "TBS Tbilisi_Shota_Rustaveli TBS 1 41.669 44.955", "PEK Beijing_Capital BJS 3 40.080 116.584",
                "NRT Tokyo_Narita TYO 1 35.765 140.386"}) {
            String[] f = row.split(" ");
            AIRPORTS.put(f[0], new Airport(f[0], f[1].replace('_', ' '), f[2], f[3],
                    Double.parseDouble(f[4]), Double.parseDouble(f[5])));
        }
        for (String row : new String[]{
                "PS Ukraine_International_Airlines 1 1.0 -", "LO LOT_Polish_Airlines 2 1.05 -",
                "LH Lufthansa 3 1.25 -", "KL KLM 4 1.2 -", "AF Air_France 5 1.2 -",
                "BA British_Airways 6 1.3 -", "TK Turkish_Airlines 7 1.1 -", "OS Austrian_Airlines 8 1.15 -",
                "EK Emirates 9 1.35 -", "W6 Wizz_Air 10 0.6 lcc", "FR Ryanair 11 0.55 lcc",
                "CA Air_China 12 1.0 -"}) {
            String[] f = row.split(" ");
            AIRLINES.put(f[0], new Airline(f[0], f[1].replace('_', ' '), f[2], Double.parseDouble(f[3]),
                    f[4].equals("lcc")));
        }
        for (String row : new String[]{
                "738 Boeing_737-800", "73H Boeing_737-800", "E90 Embraer_190", "E95 Embraer_195",
                "E75 Embraer_175", "DH4 De_Havilland_Dash_8-400", "319 Airbus_A319", "320 Airbus_A320",
                "321 Airbus_A321", "333 Airbus_A330-300", "763 Boeing_767-300", "788 Boeing_787-8",
                "744 Boeing_747-400", "77W Boeing_777-300ER", "388 Airbus_A380-800"}) {
            String[] f = row.split(" ");
            AIRCRAFT.put(f[0], f[1].replace('_', ' '));
        }
        // Each row is a pair of flights per departure: the number from A to B at the first time,
        // the next number back from B to A at the second time (local times), on the same weekdays.
        // More times (comma-separated) are more flights a day, numbered on by two.
        for (String row : new String[]{
                "PS 101 KBP AMS 07:25,17:10 12:40,20:55 1234567 738", "PS 111 KBP CDG 08:10 14:05 1234567 738",
                "PS 121 KBP LHR 09:00 15:10 1357 738", "PS 131 KBP FRA 06:55,15:20 12:15,19:50 1234567 E90",
                "PS 141 KBP VIE 07:40 11:50 12345 E90", "PS 151 KBP IST 10:20,19:40 14:30,06:45 1234567 738",
                "PS 161 KBP BCN 11:05 17:00 2467 738", "PS 171 KBP TBS 22:10 04:20 1357 E90",
                "PS 181 KBP JFK 12:30 19:00 146 763", "PS 191 KBP DXB 15:00 22:30 25 738",
                "PS 11 KBP LWO 07:00,18:30 09:20,20:40 1234567 E90", "PS 21 KBP ODS 08:00 10:45 1234567 E90",
                "PS 201 IEV WAW 07:15 10:30 12345 E90", "PS 211 IEV MUC 13:15 17:30 246 E95",
                "LO 751 WAW KBP 07:30,16:45 11:35,20:15 1234567 E75", "LO 3 WAW JFK 16:10 18:30 1234567 788",
                "LO 331 WAW AMS 08:15,14:20 11:55,18:05 1234567 73H",
                "LO 281 WAW LHR 07:40,13:05 11:45,17:30 1234567 73H",
                "LO 3915 WAW KRK 09:05 11:20 1234567 E75", "LO 761 WAW LWO 10:30 13:05 1234567 DH4",
                "LO 379 WAW FRA 06:45 10:10 1234567 E90", "LO 517 WAW PRG 12:40 15:25 12345 E75",
                "LH 1490 FRA KBP 10:15 15:20 1234567 320", "LH 992 FRA AMS 08:00,14:30 11:30,17:40 1234567 320",
                "LH 1028 FRA CDG 07:30,16:00 10:30,18:45 1234567 321",
                "LH 900 FRA LHR 07:05,12:40,18:20 09:55,15:25,21:00 1234567 321",
                "LH 400 FRA JFK 10:35 17:45 1234567 744", "LH 1622 MUC KBP 11:20 16:25 1234567 320",
                "LH 2012 MUC BER 07:00,17:30 09:30,19:45 1234567 320", "LH 1808 MUC BCN 09:40 13:05 1234567 320",
                "LH 1674 MUC IST 12:10 18:20 1357 321", "LH 1886 MUC FCO 08:20 11:25 1234567 320",
                "LH 98 FRA MUC 06:30,13:30 08:10,15:10 1234567 320",
                "KL 1385 AMS KBP 11:30 16:20 1234567 73H",
                "KL 1007 AMS LHR 07:10,11:50,16:35 09:20,13:55,18:50 1234567 73H",
                "KL 641 AMS JFK 10:30 18:00 1234567 77W", "KL 1661 AMS BCN 09:35,15:10 13:15,18:55 1234567 73H",
                "KL 1995 AMS WAW 08:50 12:10 1234567 E90",
                "AF 1752 CDG KBP 13:20 18:25 1234567 320", "AF 1148 CDG FCO 07:45,15:40 11:05,19:20 1234567 320",
                "AF 1548 CDG BCN 10:00,17:20 13:15,20:35 1234567 319", "AF 22 CDG JFK 13:30 22:40 1234567 77W",
                "AF 1680 CDG LHR 09:15,16:50 11:40,19:05 1234567 319",
                "BA 882 LHR KBP 12:15 18:30 246 320", "BA 112 LHR JFK 08:25,14:30 18:40,20:15 1234567 744",
                "BA 860 LHR PRG 07:20 11:40 1234567 319", "BA 478 LHR BCN 11:10 15:15 1234567 320",
                "TK 457 IST KBP 08:25,15:10 10:20,17:05 1234567 321",
                "TK 1957 IST AMS 07:50,13:15 13:40,19:30 1234567 333",
                "TK 1823 IST CDG 07:35,14:05 13:20,19:55 1234567 77W",
                "TK 1979 IST LHR 08:00,14:35 13:00,19:40 1234567 77W",
                "TK 761 IST DXB 11:10,20:30 18:30,04:05 1234567 77W", "TK 381 IST TBS 09:40 16:20 1234567 321",
                "TK 1 IST JFK 13:55 22:00 1234567 77W", "TK 1651 IST VIE 08:40 13:00 1234567 321",
                "TK 1853 IST BCN 08:15 14:10 1234567 321", "TK 1861 IST FCO 09:30 14:55 1234567 321",
                "OS 651 VIE KBP 10:20 14:35 1234567 E95", "OS 371 VIE AMS 06:50,16:10 10:00,19:15 1234567 320",
                "OS 461 VIE LHR 07:00,13:25 10:35,17:05 1234567 320", "OS 501 VIE FCO 08:40 12:05 1234567 320",
                "OS 625 VIE ODS 12:10 16:15 3567 E95", "OS 401 VIE CDG 07:15 11:00 1234567 320",
                "W6 6001 IEV BER 06:20 09:35 1357 320", "W6 6027 IEV BCN 13:40 18:00 246 321",
                "W6 6041 LWO LGW 06:05 10:25 25 321", "W6 1079 KRK SAW 18:40 22:55 146 320",
                "FR 3071 KRK ORY 06:35 10:10 1357 73H", "FR 1882 BER BCN 16:05 20:10 1234567 73H",
                "FR 2345 LWO BER 17:25 20:50 247 73H", "EK 175 DXB KBP 09:50 15:30 1234567 77W",
                "EK 1 DXB LHR 07:45 14:40 1234567 388", "EK 201 DXB JFK 08:30 11:00 1234567 388",
                "EK 73 DXB CDG 08:10 15:45 1234567 388", "CA 910 KBP PEK 19:00 13:30 1234567 333",
                "CA 925 PEK NRT 12:00 18:30 1234567 321"}) {
            String[] f = row.split(" ");
            Airline airline = AIRLINES.get(f[0]);
            String[] out = f[4].split(","), back = f[5].split(",");
            for (int i = 0; i < out.length; i++) {
                int number = Integer.parseInt(f[1]) + 2 * i;
                TIMETABLE.add(new Flight(airline, String.valueOf(number), AIRPORTS.get(f[2]), AIRPORTS.get(f[3]),
                        LocalTime.parse(out[i]), f[6], f[7]));
                TIMETABLE.add(new Flight(airline, String.valueOf(number + 1), AIRPORTS.get(f[3]),
                        AIRPORTS.get(f[2]), LocalTime.parse(back[i]), f[6], f[7]));
            }
        }
        RATES.put("UAH", 1.0);
        RATES.put("EUR", 45.0);
        RATES.put("USD", 41.5);
    }

    /** The airports a code names: the airport itself, or every airport of a city. */
    static List<Airport> airportsOf(String code) {
        Airport airport = AIRPORTS.get(code);
        if (airport != null)
            return Collections.singletonList(airport);
        List<Airport> list = new ArrayList<>();
        for (Airport a : AIRPORTS.values())
            if (a.city.equals(code))
                list.add(a);
        return list;
    }

    /** Airports whose code, name, city name or country name starts with the text (any case). */
    static List<Airport> findAirports(String text) {
        String t = text.trim().toLowerCase(Locale.ROOT);
        List<Airport> list = new ArrayList<>();
        if (t.isEmpty())
            return list;
        for (Airport a : AIRPORTS.values()) {
            City city = a.city();
            if (startsWith(a.code, t) || startsWith(a.name, t) || startsWith(city.code, t)
                    || startsWith(city.name, t) || startsWith(COUNTRIES.get(city.country).name, t))
                list.add(a);
        }
        return list;
    }

    private static boolean startsWith(String value, String lowerText) {
        for (String word : value.toLowerCase(Locale.ROOT).split(" "))
            if (word.startsWith(lowerText))
                return true;
        return value.toLowerCase(Locale.ROOT).startsWith(lowerText);
    }

    static int distanceKm(Airport a, Airport b) {
        double dLat = Math.toRadians(b.lat - a.lat), dLon = Math.toRadians(b.lon - a.lon);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.lat))
                * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (int) Math.round(6371 * 2 * Math.asin(Math.sqrt(h)));
    }

    /** Base economy fare of one adult on a flight, UAH, before date, load and family steps. */
    static double baseFare(Flight flight) {
        return Math.round((700 + flight.distance() * 2.1) * flight.airline.priceFactor / 10) * 10;
    }

    /** Airport taxes of one seated passenger on a flight, UAH. */
    static double taxes(Flight flight) {
        return Math.round((350 + flight.distance() * 0.2) / 10) * 10;
    }

    /** An amount in UAH in every currency the server prices in: UAH whole, others to cents. */
    static Map<String, Number> amounts(double uah) {
        Map<String, Number> map = new LinkedHashMap<>();
        for (Map.Entry<String, Double> rate : RATES.entrySet()) {
            double value = uah / rate.getValue();
            if (rate.getKey().equals("UAH"))
                map.put(rate.getKey(), (long) Math.round(value));
            else
                map.put(rate.getKey(), Math.round(value * 100) / 100.0);
        }
        return map;
    }

    static boolean validLuhn(String number) {
        if (!number.matches("\\d{12,19}"))
            return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9)
                    d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** Seat columns of the cabin, with the aisle after C (narrow) or after C and G (wide). */
    static String[] seatColumns(Flight flight, boolean business) {
        if (business)
            return flight.wideBody() ? new String[]{"A", "D", "G", "K"} : new String[]{"A", "C", "D", "F"};
        return flight.wideBody() ? new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "K"}
                : new String[]{"A", "B", "C", "D", "E", "F"};
    }

    /** First and last row of the cabin. */
    static int[] seatRows(Flight flight, boolean business) {
        if (business)
            return flight.wideBody() ? new int[]{1, 6} : new int[]{1, 3};
        return flight.wideBody() ? new int[]{7, 45} : new int[]{4, 30};
    }

    static List<Integer> exitRows(Flight flight) {
        return flight.wideBody() ? Arrays.asList(20, 32) : Arrays.asList(12, 13);
    }

    static List<Integer> wingRows(Flight flight) {
        return flight.wideBody() ? Arrays.asList(18, 19, 20, 21, 22) : Arrays.asList(10, 11, 12, 13, 14);
    }

    /** W window, A aisle, M middle. */
    static String columnKind(Flight flight, boolean business, String column) {
        String[] columns = seatColumns(flight, business);
        if (column.equals(columns[0]) || column.equals(columns[columns.length - 1]))
            return "W";
        String aisles = business ? (flight.wideBody() ? "ADGK" : "CD") : (flight.wideBody() ? "CDGH" : "CD");
        return aisles.contains(column) ? "A" : "M";
    }

    /** Price of a seat, UAH: exit rows, the front rows, then the rest; window and aisle a bit more. */
    static double seatPrice(Flight flight, boolean business, int row, String column) {
        if (business)
            return 0;
        double price = exitRows(flight).contains(row) ? 450 : row < seatRows(flight, false)[0] + 4 ? 350 : 190;
        return price + (columnKind(flight, false, column).equals("M") ? 0 : 60);
    }

    /** Price of extra checked bags on a route of this length (km), UAH. */
    static double bagPrice(int routeKm, int bags) {
        double one = Math.round((650 + routeKm * 0.12) / 10) * 10;
        return bags == 1 ? one : Math.round(one * 1.8 / 10) * 10;
    }
}
