/*
 * Runs both API clients, obtained through their getInstance singletons, against an in-process HTTP
 * server. The server's address is published through the ServerSetting system property. The server
 * lives for the whole class: it answers the airport-list path with XML and every other path with a
 * loyalty JSON body, and it records each request's query string by path. Each test then checks
 * both the parsed models and the query that was sent. The property is set before any test runs and
 * cleared at the end.
 */
package ua.lorvotix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.Response;
import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.models.avia.AirportsResponse;
import ua.lorvotix.api.models.loyalty.ClientResponse;
import ua.lorvotix.api.utils.ServerSetting;

/** Both API clients, as the app builds them, against a local server through the server setting. */
public class ApiClientsTest {

    private static HttpServer server;
    /**
     * Shared by both tests and filled on the server's thread. Each path keeps only its latest
     * query.
     */
    private static final Map<String, String> queries = new HashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back for the property below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            queries.put(path, exchange.getRequestURI().getQuery());
            // The body is chosen by path alone: the airport-list path gets XML and any other path
            // gets the loyalty JSON.
            String body = path.equals("/vocabulary/get_airports_list")
                    ? "<response><result code=\"0\" description=\"\" execution_time=\"0\"/><airports>"
                    + "<airport><code>KBP</code><name>Boryspil</name><city_code>IEV</city_code></airport>"
                    + "<airport><code>IEV</code><name>Zhuliany</name><city_code>IEV</city_code></airport>"
                    + "</airports></response>"
                    : "{\"response\":{\"result\":{\"code\":\"0\",\"description\":\"\"},\"data\":{\"lp_client_id\":\"C7\","
                    + "\"lp_bonus_ammount\":{\"UAH\":120.5},\"lp_card_list\":[{\"card_id\":4,\"card_number\":\"1234\",\"status\":\"active\"}]}}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The exact byte length is sent as Content-Length, so the clients read the whole body.
            // close() ends the exchange.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Set before any test runs, so both clients address this server rather than their usual
        // host.
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared so later test classes are not pointed at a server that has stopped.
        System.clearProperty(ServerSetting.PROPERTY);
        server.stop(0);
    }

    @Test
    public void airportListComesBackAsParsedXmlModels() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("value", "Kyi");
        // execute() runs the call synchronously on the test thread.
        Response<AirportsResponse> response =
                ApiClient.getInstance().getVocabularyApi().getAirportList(params).execute();

        AirportsResponse body = response.body();
        assertTrue(body.isSuccess());
        assertEquals(2, body.getAirports().size());
        Airport airport = body.getAirports().get(0);
        assertEquals("KBP", airport.getCode());
        assertEquals("Boryspil", airport.getName());
        assertEquals("IEV", airport.getCityCode());
        // The parameter map must reach the server as the query string.
        assertEquals("value=Kyi", queries.get("/vocabulary/get_airports_list"));
    }

    @Test
    public void loyaltyClientComesBackAsParsedJsonModels() {
        Map<String, String> params = new HashMap<>();
        params.put("auth_token", "T1");
        ClientResponse response =
                LoyaltyApiClient.getInstance().getLoyaltyApi().getClientData(params).blockingGet();

        assertEquals("C7", response.getResponse().getData().getLp_client_id());
        // A delta of 0.0 is enough because 120.5 is exactly representable as a double.
        assertEquals(120.5, response.getResponse().getData().getLp_bonus_ammount().get("UAH"), 0.0);
        assertEquals("1234", response.getResponse().getData().getLp_card_list().get(0).getCard_number());
        // The loyalty client must call /loyalty_api/get_client with the token as the query.
        assertEquals("auth_token=T1", queries.get("/loyalty_api/get_client"));
    }
}
