package standin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.LoyaltyApiClient;
import ua.lorvotix.api.models.ancillary.AncillaryService;
import ua.lorvotix.api.models.avia.AirportsResponse;
import ua.lorvotix.api.models.avia.AvailabilityResponse;
import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Booking2;
import ua.lorvotix.api.models.avia.BookingResponse;
import ua.lorvotix.api.models.avia.PassengersResponse;
import ua.lorvotix.api.models.avia.Segment;
import ua.lorvotix.api.models.avia.StatusResponse;
import ua.lorvotix.api.models.avia.fare.FareFamily;
import ua.lorvotix.api.models.client.UserResponse;
import ua.lorvotix.api.models.loyalty.BonusProgram;
import ua.lorvotix.api.models.loyalty.CardResponse;
import ua.lorvotix.api.models.payment.transaction.PaymentTransaction;
import ua.lorvotix.api.models.products.ProductResponse;
import ua.lorvotix.api.node.AviaApi;
import ua.lorvotix.api.node.LoyaltyApi;
import ua.lorvotix.api.node.UserApi;
import ua.lorvotix.api.utils.ServerSetting;

/** The stand-in server, through the app's own ApiClient and LoyaltyApiClient and its models. */
public class StandInServerTest {

    private static final String SUCCESS_URL = "http://partner.merchant.example/success.php";
    private static final String FAILURE_URL = "http://partner.merchant.example/fail.php";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerSetting.PROPERTY);
        server.stop();
    }

    @Test
    public void vocabularyComesFromTheDataSet() throws Exception {
        ua.lorvotix.api.node.VocabularyApi api = ApiClient.getInstance().getVocabularyApi();
        assertTrue(api.countryList(params()).execute().body().getCountries().size() > 20);
        AirportsResponse london = api.getAirportList(params("value", "lon")).execute().body();
        assertEquals("LON", london.getAirports().get(0).getCode());
        assertEquals(3, london.getAirports().size());
        assertEquals("IEV", api.getAirport(params("value", "KBP")).execute().body().getAirport().getCityCode());
        assertEquals("London", api.getCityByAirport(params("value", "LGW")).execute().body().getCity().getName());
        assertEquals("Lufthansa", api.getAirlineList(params("value", "LH")).blockingGet().getAirline().getName());
        assertEquals("KBP", LoyaltyApiClient.getInstance().getAviaApi().getNearest(params()).execute().body()
                .getNearestAirport().toAirport().getCode());

        assertEquals("1.0.0", ApiClient.getInstance().getMobileApp().getMinVersion(params()).execute().body()
                .getRequiredVersion());
        System.setProperty("standin.minVersion", "2.1.0");
        try {
            assertEquals("2.1.0", ApiClient.getInstance().getMobileApp().getMinVersion(params()).execute().body()
                    .getRequiredVersion());
        } finally {
            System.clearProperty("standin.minVersion");
        }
    }

    @Test
    public void searchBookListAndCancel() throws Exception {
        String auth = signUp("booker@example.com");
        AviaApi xml = ApiClient.getInstance().getAviaApi(), json = LoyaltyApiClient.getInstance().getAviaApi();
        LocalDate date = LocalDate.now().plusDays(40);
        AvailabilityResponse found = search("KBP", "AMS", date, 2, 1, "E");
        assertTrue(found.isSuccess());
        for (Booking offer : found.getRecommendations()) {
            List<Segment> segments = offer.getRoutes().get(0).getSegments();
            assertEquals("KBP", segments.get(0).getDepartureAirport());
            assertEquals("AMS", segments.get(segments.size() - 1).getArrivalAirport());
            assertTrue(segments.get(0).getDepartureTime().startsWith(date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))));
        }
        Booking offer = direct(found, "PS");
        // Other passengers, class, route or date: other answers.
        assertTrue(price(direct(search("KBP", "AMS", date, 1, 0, "E"), "PS")) < price(offer));
        assertTrue(price(direct(search("KBP", "AMS", date, 2, 1, "B"), "PS")) > price(offer));
        assertNotEquals(segment(offer).getDepartureTime(), segment(direct(search("KBP", "AMS", date.plusDays(1), 2, 1, "E"), "PS")).getDepartureTime());
        assertEquals("LHR", segment(direct(search("KBP", "LON", date.minusDays(date.getDayOfWeek().getValue() - 1), 1, 0, "E"), "PS")).getArrivalAirport());

        List<FareFamily> families = json.getAvailableFareFamilies(params("session_id", "S", "recommendation_id", offer.getId()))
                .execute().body().getResponse().getFareFamilyCombinations();
        assertEquals(3, families.size());
        assertEquals(offer.getId(), families.get(0).getRecommendationId());
        assertTrue(families.get(2).getAmounts().get("UAH") > families.get(0).getAmounts().get("UAH"));
        assertFalse(json.fareConditions(params("recommendation_id", offer.getId())).execute().body().getResponse()
                .getConditions().get(0).isCancellableBefore());
        assertEquals(7, xml.getAdditionalServices(params("recommendation_id", offer.getId())).execute().body()
                .getServicesList().size());
        AncillaryService ancillaries = json.getAncillaryServices(params("recommendation_id", offer.getId())).execute()
                .body().getResponse().getAncillaryServices();
        String bag = ancillaries.getAdditionalBaggages().get(0).getService_hash();
        double bagPrice = ancillaries.getAdditionalBaggages().get(0).getAmounts().get("UAH");
        String seat = ancillaries.getSeatMaps().get(0).getAvailable_seat_and_amount().get(0).getSeats().get(0).getService_hash();

        String passengers = passenger(0, "ADT", "IVAN", "01-02-1985") + passenger(1, "ADT", "OLHA", "03-04-1987")
                + passenger(2, "CHD", "TARAS", LocalDate.now().minusYears(8).format(Flights.DASH_DATE));
        BookingResponse refused = book(auth, offer, passenger(0, "ADT", "IVAN", "01-02-1985")
                + passenger(1, "ADT", "OLHA", "03-04-1987") + passenger(2, "ADT", "TARAS", LocalDate.now().minusYears(5).format(Flights.DASH_DATE)), "");
        assertEquals("B108", refused.getResult().getCode());
        String locator = book(auth, offer, passengers,
                "&passengers[0][ancilary_service][BG][]=" + bag + "&passengers[1][ancilary_service][SA][]=" + seat)
                .getLocator();

        Booking2 booked = xml.getBookingList(params("auth_key", auth, "page", "1", "limit", "10")).execute().body()
                .getBookings().get(0);
        assertEquals(locator, booked.getLocator());
        assertEquals("W", booked.getStatus());
        assertEquals(3, booked.getPassengers().size());
        assertEquals(2, booked.getBookedAncillaryServices().size());
        assertTrue(Double.parseDouble(booked.getAmount().getAmount("UAH")) >= price(offer) + bagPrice);
        assertTrue(json.fareConditionsByBooking(params("auth_key", auth, "locator", locator)).execute().body()
                .getResponse().isSuccess());
        // The seat is taken now.
        assertEquals("B114", book(auth, offer, passengers, "&passengers[1][ancilary_service][SA][]=" + seat)
                .getResult().getCode());

        StatusResponse cancelled = xml.cancelBook(params("auth_key", auth, "locator", locator)).execute().body();
        assertTrue(cancelled.isSuccess() && cancelled.isSuccess2());
        assertEquals("C", xml.getBookingList(params("auth_key", auth, "locator", locator)).execute().body()
                .getBookings().get(0).getStatus());
        assertFalse(xml.cancelBook(params("auth_key", auth, "locator", locator)).execute().body().isSuccess());
        assertFalse(xml.getBookingList(params("auth_key", signUp("other@example.com"), "locator", locator)).execute()
                .body().isSuccess());
    }

    @Test
    public void signUpSignInProfileAndPassengers() throws Exception {
        UserApi api = ApiClient.getInstance().getUserApi();
        UserResponse signedUp = api.signUp(params("email", "Anna@Example.com", "phone", "+380501112233", "name", "Anna"))
                .execute().body();
        assertTrue(signedUp.isSuccess());
        assertEquals("anna@example.com", signedUp.getCard().getEmail());
        assertFalse(api.signUp(params("email", "anna@example.com", "phone", "1", "name", "A")).execute().body().isSuccess());
        assertTrue(api.exist(params("email", "anna@example.com")).execute().body().getExists());
        assertFalse(api.exist(params("email", "nobody@example.com")).execute().body().getExists());

        String password = server.lastMail("anna@example.com").replaceAll(".*: ", "");
        assertFalse(api.signIn(params("email", "anna@example.com", "password", password + "x")).execute().body().isSuccess());
        UserResponse signedIn = api.signIn(params("email", "anna@example.com", "password", password)).execute().body();
        String auth = signedIn.getAuthKey();
        assertEquals(signedUp.getAuthKey(), auth);

        UserResponse changed = api.changeUserData(params("auth_key", auth, "name", "Anna K", "phone", "+380509998877",
                "subscribe_status", "true")).execute().body();
        assertEquals("Anna K", changed.getCard().getName());
        assertTrue(api.getUserProfileCard(params("auth_key", auth)).execute().body().getCard().getSubscribed());
        assertFalse(api.changePassword(params("auth_key", auth, "password", "wrong!", "new_password", "secret1"))
                .execute().body().isSuccess());
        assertTrue(api.changePassword(params("auth_key", auth, "password", password, "new_password", "secret1"))
                .execute().body().isSuccess());
        assertTrue(api.remindPassword(params("email", "anna@example.com")).execute().body().isSuccess());
        String key = server.lastMail("anna@example.com").replaceAll(".*key: (\\d+).*", "$1");
        assertTrue(api.restorePassword(params("restoration_key", key, "password", "secret2")).execute().body().isSuccess());
        assertFalse(api.restorePassword(params("restoration_key", key, "password", "secret3")).execute().body().isSuccess());
        assertFalse(api.signIn(params("email", "anna@example.com", "password", "secret1")).execute().body().isSuccess());
        assertTrue(api.signIn(params("email", "anna@example.com", "password", "secret2")).execute().body().isSuccess());
        assertFalse(api.getUserProfileCard(params("auth_key", "unknown")).execute().body().isSuccess());

        ua.lorvotix.api.node.UserPassengerApi passengers = ApiClient.getInstance().getUserPassengerApi();
        Map<String, String> petro = params("token", auth, "service", "avia", "firstname", "Petro", "lastname", "Bondar",
                "birth_day", "05-06-1990", "gender", "M", "docnum", "FF123456", "doc_expire_date", "01-01-1970",
                "country_id", "UA");
        PassengersResponse created = passengers.createPassenger(petro).execute().body();
        String id = created.getPassengers().get(0).getId();
        assertEquals("05.06.1990", created.getPassengers().get(0).getBirthday());
        petro.put("passenger_id", id);
        petro.put("lastname", "Bondarenko");
        passengers.updatePassenger(petro).execute();
        assertEquals("BONDARENKO", passengers.getPassengerList(params("token", auth, "service", "avia")).execute().body()
                .getPassengers().get(0).getLastname());
        passengers.destroyPassenger(params("token", auth, "service", "avia", "passenger_id", id)).execute();
        assertTrue(passengers.getPassengerList(params("token", auth)).execute().body().getPassengers().isEmpty());
    }

    @Test
    public void paymentIsPaidOnlyWhenConfirmedOnTheSecurePage() throws Exception {
        String auth = signUp("payer@example.com");
        AviaApi xml = ApiClient.getInstance().getAviaApi();
        Booking offer = direct(search("KBP", "FRA", LocalDate.now().plusDays(50), 1, 0, "E"), "PS");
        String locator = book(auth, offer, passenger(0, "ADT", "IVAN", "01-02-1985"), "").getLocator();

        ProductResponse quote = ApiClient.getInstance().getInsuranceApi().calculate(params("recommendation_id", offer.getId(),
                "passengers[0][type]", "ADT", "passengers[0][birthday]", "476064000")).execute().body();
        assertEquals(3, quote.getProductList().size());
        assertTrue(ApiClient.getInstance().getInsuranceApi().create(params("user_token", auth, "locator", locator,
                "cache_key", quote.getCacheKey(), "packets[0][packets]", quote.getProductList().get(0).getId()))
                .execute().body().isSuccess());

        assertEquals("UAH", LoyaltyApiClient.getInstance().getPaymentApi().paymentMethods("https://v2.api.example/payment_v2/payment_methods",
                params("auth_key", auth, "order_id", locator)).execute().body().getResponse().getPaymentMethods()
                .getPaymentMethods().get(0).getPaymentSystemCurrency());
        assertEquals("2", pay(auth, locator, "4111111111111112").getStatus());
        PaymentTransaction transaction = pay(auth, locator, "4111111111111111");
        assertEquals("0", transaction.getStatus());
        // make_payment alone pays nothing; the booking waits for the 3-D Secure answer.
        assertEquals("WA", booking(auth, locator).getStatus());
        assertNull(ApiClient.getInstance().getPaymentApi().getCards(params("auth_key", auth)).execute().body().getCards());

        HttpURLConnection page = open(transaction.getUrl());
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.contains(locator) && html.contains(Payments.SECURE_CONFIRM));
        String transactionId = transaction.getUrl().replaceAll(".*=", "");
        // As the page's Confirm button does: a form POST.
        HttpURLConnection confirm = open(server.url() + Payments.SECURE_CONFIRM);
        confirm.setDoOutput(true);
        confirm.getOutputStream().write(("transaction_id=" + transactionId).getBytes(StandardCharsets.UTF_8));
        assertEquals(302, confirm.getResponseCode());
        assertEquals(SUCCESS_URL, confirm.getHeaderField("Location"));

        Booking2 paid = booking(auth, locator);
        assertEquals("P", paid.getStatus());
        assertEquals(1, paid.getInsurances().size());
        assertNotNull(paid.getPassengers().get(0).getTicketNumber());
        assertEquals("WP", xml.getMcoList(params("action", "get_avail_categories", "auth_key", auth, "locator", locator))
                .execute().body().getCategoryList().get(0).getStatus());
        assertEquals("1111", ApiClient.getInstance().getPaymentApi().getCards(params("auth_key", auth)).execute().body()
                .getCards().getCardList().get(0).getPan4());
        assertEquals(1, ApiClient.getInstance().getUserApi().getBonusList(params("auth_key", auth, "limit", "0"))
                .execute().body().getBonuses().getCount());

        String second = book(auth, direct(search("KBP", "FRA", LocalDate.now().plusDays(51), 1, 0, "E"), "PS"),
                passenger(0, "ADT", "IVAN", "01-02-1985"), "").getLocator();
        String url = pay(auth, second, "4111111111111111").getUrl();
        HttpURLConnection decline = open(server.url() + Payments.SECURE_DECLINE + "?transaction_id=" + url.replaceAll(".*=", ""));
        assertEquals(FAILURE_URL, decline.getHeaderField("Location"));
        assertEquals("W", booking(auth, second).getStatus());
        assertFalse(xml.cancelBook(params("auth_key", auth, "locator", locator)).execute().body().isSuccess());
    }

    @Test
    public void loyaltyProgrammeAnswersJson() throws Exception {
        String auth = signUp("loyal@example.com");
        LoyaltyApi api = LoyaltyApiClient.getInstance().getLoyaltyApi();
        assertEquals("", api.getClientData(params("auth_token", auth)).blockingGet().getResponse().getData().getLp_client_id());
        assertTrue(api.registerUser(params("auth_token", auth, "user_name", "Oleh", "user_surname", "Koval",
                "phone_number", "+380671234567", "card_number", "4363230000000015")).blockingGet().getResponse()
                .getData().isEmpty());
        assertEquals("success", api.registerUser(params("auth_token", auth, "user_name", "Oleh", "user_surname", "Koval",
                "phone_number", "+380671234567", "card_number", "4363230000000014")).blockingGet().getResponse()
                .getData().get("status"));

        CardResponse added = api.registerCard(params("auth_token", auth, "card_number", "4363230000000022")).blockingGet();
        assertEquals(2, added.getResponse().getData().size());
        CardResponse left = api.deleteCard(params("auth_token", auth, "card_id",
                String.valueOf(added.getResponse().getData().get(0).getCard_id()))).blockingGet();
        assertEquals("4363230000000022", left.getResponse().getData().get(0).getCard_number());
        assertEquals(1, left.getResponse().getData().size());

        assertEquals(100.0, api.getClientData(params("auth_token", auth)).blockingGet().getResponse().getData()
                .getLp_bonus_ammount().get("UAH"), 0.0);
        assertEquals(1, api.getTransactionsList(params("auth_token", auth)).blockingGet().getResponse().getData()
                .getTransaction_list().size());
        Booking offer = direct(search("KBP", "IST", LocalDate.now().plusDays(44), 1, 0, "E"), "PS");
        List<BonusProgram> programs = api.getAvailableBonus(params("auth_token", auth, "recommendation_id", offer.getId(),
                "currency_list", "UAH,EUR")).blockingGet().getResponse().getData();
        assertEquals(0.0, programs.get(0).getAvailable_bonuses_for_charge().get("UAH"), 0.0);
        assertEquals(100.0, programs.get(1).getAvailable_bonuses_for_charge().get("UAH"), 0.0);
        assertEquals("4363230000000022", programs.get(1).getCards_list().get(0));
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, String> params(String... pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("key", "YOUR_API_KEY");
        map.put("lang", "en");
        for (int i = 0; i + 1 < pairs.length; i += 2)
            map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    private static String signUp(String email) throws Exception {
        return ApiClient.getInstance().getUserApi().signUp(params("email", email, "phone", "+380500000000", "name", "T"))
                .execute().body().getAuthKey();
    }

    private static AvailabilityResponse search(String from, String to, LocalDate date, int adults, int children,
            String serviceClass) throws Exception {
        return ApiClient.getInstance().getAviaApi().getRecommendationList(params("destinations[0][departure]", from,
                "destinations[0][arrival]", to, "destinations[0][date]", date.format(Flights.DASH_DATE),
                "adt", String.valueOf(adults), "chd", String.valueOf(children), "inf", "0",
                "service_class", serviceClass)).execute().body();
    }

    /** The direct offer of the airline. */
    private static Booking direct(AvailabilityResponse found, String airline) {
        for (Booking offer : found.getRecommendations())
            if (offer.isDirect() && offer.getValidatingSupplier().equals(airline))
                return offer;
        throw new AssertionError("No direct flight of " + airline);
    }

    private static Segment segment(Booking offer) {
        return offer.getRoutes().get(0).getSegments().get(0);
    }

    private static double price(Booking offer) {
        return Double.parseDouble(offer.getAmount().getAmount("UAH"));
    }

    private static String passenger(int i, String type, String name, String birthday) {
        String p = "&passengers[" + i + "]";
        return p + "[type]=" + type + p + "[firstname]=" + name + p + "[lastname]=SHEVCHENKO" + p + "[birthday]="
                + birthday + p + "[gender]=M" + p + "[citizenship]=UA" + p + "[docnum]=FF00000" + i;
    }

    /** As the app's BookingQueryBuilder does: a raw, string-built query on avia/book. */
    private static BookingResponse book(String auth, Booking offer, String passengers, String services) throws Exception {
        return ApiClient.getInstance().getAviaApi().makeBook("avia/book?key=YOUR_API_KEY&session_id=S&recommendation_id="
                + offer.getId() + "&validating_supplier=" + offer.getValidatingSupplier() + "&auth_key=" + auth
                + "&marker=" + passengers + services).execute().body();
    }

    private static Booking2 booking(String auth, String locator) throws Exception {
        return ApiClient.getInstance().getAviaApi().getBookingList(params("auth_key", auth, "locator", locator)).execute()
                .body().getBookings().get(0);
    }

    private static PaymentTransaction pay(String auth, String locator, String card) throws Exception {
        return LoyaltyApiClient.getInstance().getPaymentApi().makePayment("https://v2.api.example/payment_v2/make_payment",
                params("auth_key", auth, "order_id", locator, "payment_system_id", "1", "service", "avia",
                        "success_url", SUCCESS_URL, "failure_url", FAILURE_URL, "card_number", card,
                        "card_exp_month", "12", "card_exp_year", "2099", "card_cvv", "123", "card_holder", "IVAN SHEVCHENKO",
                        "pay_token_flag", "1")).execute().body().getResponse().getMakePayment();
    }

    /** A browser's request that does not follow redirects. */
    private static HttpURLConnection open(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(false);
        return connection;
    }
}
