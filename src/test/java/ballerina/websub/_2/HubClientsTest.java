/*
 * Exercises the resource-discovery and subscription clients against two local HTTP servers. `hub`
 * is a full hub that verifies subscribers through their callbacks. `fake` is a plain JDK server
 * whose answer depends only on the request path. Each time `fake` is called it adds a line "path
 * accept x-trace body" to the shared `seen` queue, and tests poll that queue with a timeout to see
 * exactly what the client sent. The client objects are created by class name through `$_objects`,
 * and each result is checked by its runtime type and its exact error message. Tests that use
 * `seen` clear it first.
 */
package ballerina.websub._2;

import ballerina.websub._2.constants.$_string_constants_0;
import ballerina.websub._2.constants.$_typeref_type_constants;
import ballerina.websub._2.creators.$_objects;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import hub.StandInHub;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static ballerina.websub._2.TestSupport.freePort;
import static ballerina.websub._2.TestSupport.strand;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HubClientsTest {
    static StandInHub hub;
    static HttpServer fake;
    /**
     * Blocking queue because `fake` adds to it on server threads while tests wait on it with
     * `poll`.
     */
    static final BlockingQueue<String> seen = new LinkedBlockingQueue<>();

    @BeforeAll
    static void start() throws Exception {
        assertNull($_init.$moduleInit(strand()));
        hub = StandInHub.start((int) freePort());
        // Port 0 lets the OS choose the port, and `fakeUrl` reads it back.
        fake = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        fake.createContext("/", HubClientsTest::fakeAnswer);
        fake.start();
    }

    @AfterAll
    static void stop() {
        hub.stop();
        fake.stop(0);
    }

    /** Answers by path: a Link set, a bare status, or a record of what the request carried. */
    static void fakeAnswer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        List<String> links = Map.of(
                "/links", List.of("<http://h/hub>; rel=\"hub\", <http://h/t?a=1,2;b>; rel=\"self\"", "<http://h/hub2>; rel=\"hub\""),
                "/twoself", List.of("<http://h/hub>; rel=\"hub\"", "<http://h/a>; rel=\"self\"", "<http://h/b>; rel=\"self\""),
                "/nohub", List.of("<http://h/t>; rel=\"self\"")).getOrDefault(path, List.of());
        links.forEach(l -> ex.getResponseHeaders().add("Link", l));
        // A missing header is printed as "null" and an empty body leaves a trailing space, so
        // expected lines must match this layout exactly.
        seen.add(path + " " + ex.getRequestHeaders().getFirst("Accept") + " " + ex.getRequestHeaders().getFirst("X-Trace")
                + " " + body);
        // "/406", "/moved" and "/bad" map to 406, 302 and 400, and every other path gets 200.
        int status = path.equals("/406") ? 406 : path.equals("/moved") ? 302 : path.equals("/bad") ? 400 : 200;
        // "/bad" sends "topic unknown", which the client copies into its error. Every other path
        // sends "hub.extra=1", which the subscribe response parses into a map.
        byte[] text = (path.equals("/bad") ? "topic unknown" : "hub.extra=1").getBytes(StandardCharsets.UTF_8);
        // The Location header is on every answer but matters only for the 302 from "/moved".
        ex.getResponseHeaders().set("Location", "/elsewhere");
        ex.getResponseHeaders().set("Content-Type", "application/x-www-form-urlencoded");
        ex.sendResponseHeaders(status, text.length);
        ex.getResponseBody().write(text);
        ex.close();
    }

    static String fakeUrl(String path) {
        return "http://localhost:" + fake.getAddress().getPort() + path;
    }

    static BObject discovery(String url) {
        // The constructor arguments are the resource URL and nil for the second parameter.
        return $_objects.createObjectValue("DiscoveryService", null, strand(), null,
                new Object[] { StringUtils.fromString(url), null });
    }

    static BObject subscriber(String url) {
        return $_objects.createObjectValue("SubscriptionClient", null, strand(), null,
                new Object[] { StringUtils.fromString(url) });
    }

    static MapValue request(String topic, String callback) {
        // An empty record instance from its typedesc; only the fields set below, plus any the
        // tests add, are present.
        MapValue req = (MapValue) $_init.$typedesce$SubscriptionChangeRequest.instantiate(strand(), new BMapInitialValueEntry[0]);
        req.put($_string_constants_0.$bString13, StringUtils.fromString(topic));
        req.put($_string_constants_0.$bString14, StringUtils.fromString(callback));
        return req;
    }

    static void assertError(Object result, Type kind, String message) {
        // The result's string form is used as the failure message, so an unexpected value shows up
        // in the report.
        assertTrue(TypeChecker.checkIsType(result, kind), String.valueOf(result));
        assertEquals(message, ((ErrorValue) result).getMessage());
    }

    static Object discover(String path, Object accept) {
        // `accept` may be null, a single string or an array of strings, and the last argument is
        // nil.
        return discovery(fakeUrl(path)).call(strand(), "discoverResourceUrls", accept, null);
    }

    @Test
    void discoveryFindsHubAndTopicAtTheHub() {
        String base = "http://localhost:" + hub.port();
        Object urls = discovery(base + "/topic").call(strand(), "discoverResourceUrls", null, null);
        // The hub's "/topic" resource advertises "/hub" as its hub and itself as the topic, so the
        // array prints as [hub, topic].
        assertEquals("[" + base + "/hub, " + base + "/topic]", urls.toString());
    }

    @Test
    void subscribeIsVerifiedByTheHubAndUnsubscribeUndoesIt() throws Exception {
        HttpServer callback = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        BlockingQueue<String> queries = new LinkedBlockingQueue<>();
        callback.createContext("/cb", ex -> {
            String query = ex.getRequestURI().getQuery();
            queries.add(query);
            // The greedy pattern keeps only the `hub.challenge` value, up to the next '&'. For
            // "hub.mode=subscribe&hub.topic=news&hub.challenge=abc&hub.lease_seconds=600" it
            // returns "abc", which the hub expects echoed back.
            byte[] challenge = query.replaceAll(".*hub.challenge=([^&]*).*", "$1").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, challenge.length);
            ex.getResponseBody().write(challenge);
            ex.close();
        });
        callback.start();
        try {
            String hubUrl = "http://localhost:" + hub.port() + "/hub";
            String cb = "http://localhost:" + callback.getAddress().getPort() + "/cb";
            MapValue req = request("news", cb);
            // A lease of 600 seconds must reach the callback as `hub.lease_seconds=600` at the end
            // of the verification query.
            req.put($_string_constants_0.$bString15, 600L);
            MapValue response = (MapValue) subscriber(hubUrl).call(strand(), "subscribe", req);
            assertEquals(hubUrl, response.get($_string_constants_0.$bString17).toString());
            assertEquals("news", response.get($_string_constants_0.$bString13).toString());
            assertNotNull(response.get($_string_constants_0.$bString117));
            // The hub verifies asynchronously, so the test waits up to 10 seconds for the callback
            // to be hit.
            String query = queries.poll(10, TimeUnit.SECONDS);
            assertTrue(query.startsWith("hub.mode=subscribe&hub.topic=news&hub.challenge="), query);
            assertTrue(query.endsWith("&hub.lease_seconds=600"), query);
            awaitSubscribers("news", List.of(cb));
            assertTrue(TypeChecker.checkIsType(subscriber(hubUrl).call(strand(), "unsubscribe", request("news", cb)),
                    $_typeref_type_constants.$typeRefType$SubscriptionChangeResponse));
            assertTrue(queries.poll(10, TimeUnit.SECONDS).startsWith("hub.mode=unsubscribe"));
            // A null expectation means the hub's subscription map no longer holds a value for
            // "news".
            awaitSubscribers("news", null);
        } finally {
            callback.stop(0);
        }
    }

    static void awaitSubscribers(String topic, List<String> expected) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart, so it waits about 5 seconds before the final
        // assertion reports a mismatch.
        for (int i = 0; i < 100 && !Objects.equals(hub.subscriptions().get(topic), expected); i++) {
            Thread.sleep(50);
        }
        assertEquals(expected, hub.subscriptions().get(topic));
    }

    @Test
    void discoveryBranches() throws Exception {
        seen.clear();
        Type failed = $_typeref_type_constants.$typeRefType$ResourceDiscoveryFailedError;
        ArrayValue accept = new ArrayValueImpl(new BString[] {
                StringUtils.fromString("text/html"), StringUtils.fromString("application/json") });
        Object urls = discover("/links", accept);
        assertEquals("[http://h/hub, http://h/t?a=1,2;b]", urls.toString());
        // The array is sent as one Accept header joined with ", "; no X-Trace is sent and the body
        // is empty.
        assertEquals("/links text/html, application/json null ", seen.poll(5, TimeUnit.SECONDS));
        assertError(discover("/406", StringUtils.fromString("text/html")), failed,
                "Content negotiation failed.Accept and/or Accept-Language headers mismatch");
        // "/plain" has no Link header.
        assertError(discover("/plain", null), failed, "Link header unavailable in discovery response");
        // Two self links are an error.
        assertError(discover("/twoself", null), failed, "Link Header contains > 1 self URLs");
        // "/nohub" has a self link but no hub.
        assertError(discover("/nohub", null), failed,
                "Hub and/or Topic URL(s) not identified in link header of discovery response");
        // A port from `freePort` with nothing listening, so the connection is refused. The message
        // is only checked by its prefix because the cause text comes from the transport.
        String refused = "http://localhost:" + freePort() + "/";
        Object error = discovery(refused).call(strand(), "discoverResourceUrls", null, null);
        assertTrue(TypeChecker.checkIsType(error, failed));
        assertTrue(((ErrorValue) error).getMessage().startsWith(
                "Error occurred with WebSub discovery for Resource URL [" + refused + "]: "), error.toString());
    }

    @Test
    void subscriptionBranches() throws Exception {
        seen.clear();
        Type failed = $_typeref_type_constants.$typeRefType$SubscriptionInitiationError;
        MapValue req = request("t 1", "http://cb/x");
        req.put($_string_constants_0.$bString15, 3600L);
        MapValue<Object, Object> params = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
        params.put(StringUtils.fromString("foo"), StringUtils.fromString("b&r"));
        req.put($_string_constants_0.$bString84, params);
        MapValue<Object, Object> headers = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
        headers.put(StringUtils.fromString("X-Trace"), StringUtils.fromString("7"));
        req.put($_string_constants_0.$bString68, headers);
        MapValue response = (MapValue) subscriber(fakeUrl("/form")).call(strand(), "subscribe", req);
        // The request body is form-encoded in a fixed order. The space in "t 1" becomes '+', the
        // callback URL is percent-encoded, and the extra parameter's '&' becomes %26. Extra
        // headers such as X-Trace are forwarded, and no Accept header is sent.
        assertEquals("/form null 7 hub.mode=subscribe&hub.topic=t+1&hub.callback=http%3A%2F%2Fcb%2Fx"
                + "&hub.lease_seconds=3600&foo=b%26r", seen.poll(5, TimeUnit.SECONDS));
        MapValue common = (MapValue) response.get($_string_constants_0.$bString117);
        // The "hub.extra=1" form body from `fake` is parsed into a map and shown as JSON.
        assertEquals("{\"hub.extra\":\"1\"}", common.get($_string_constants_0.$bString32).toString());
        String hubUrl = fakeUrl("/moved");
        // `fake` answers "/moved" with 302, and the client reports the redirect instead of
        // following it.
        assertError(subscriber(hubUrl).call(strand(), "unsubscribe", request("t", "c")), failed,
                "Redirection response received for subscription change request made with followRedirects disabled"
                        + " or after maxCount exceeded: Hub [" + hubUrl + "], Topic [t]");
        hubUrl = fakeUrl("/bad");
        // For a 400, the hub's body text is appended to the error message after " - ".
        assertError(subscriber(hubUrl).call(strand(), "subscribe", request("t", "c")), failed,
                "Error in request: Mode[subscribe] at Hub[" + hubUrl + "] - topic unknown");
        hubUrl = "http://localhost:" + freePort() + "/hub";
        Object error = subscriber(hubUrl).call(strand(), "subscribe", request("t", "c"));
        assertTrue(TypeChecker.checkIsType(error, failed));
        assertTrue(((ErrorValue) error).getMessage().startsWith(
                "Error occurred for request: Mode[subscribe] at Hub[" + hubUrl + "] - "), error.toString());
    }
}
