/*
 * Checks the listener's start and stop lifecycle against a running hub. Each test builds its own
 * listener on a free port and attaches recording services whose target is either a [hub, topic]
 * tuple or a topic URL to discover. It then starts the listener and polls the hub's subscription
 * table until the expected callbacks appear or disappear. `seen` is shared by every test and
 * filled from listener threads, so assertions look for specific entries and never check the size.
 * The tests cover subscribing directly and through discovery, delivery of published content,
 * unsubscribing on graceful stop, giving up after the shutdown period, and failures during start.
 */
package ballerina.websub._2;

import ballerina.websub._2.TestSupport.Service;
import ballerina.websub._2.constants.$_tuple_type_constants;
import ballerina.websub._2.creators.$_function_calls;

import com.sun.net.httpserver.HttpServer;
import hub.StandInHub;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static ballerina.websub._2.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

class LifecycleTest {
    static StandInHub hub;
    static String hubUrl;
    /**
     * Copy-on-write list so that service threads can append while test threads read without
     * locking.
     */
    static final List<String> seen = new CopyOnWriteArrayList<>();

    @BeforeAll
    static void startHub() throws Exception {
        assertNull($_init.$moduleInit(strand()));
        hub = StandInHub.start((int) freePort());
        hubUrl = "http://localhost:" + hub.port();
    }

    @AfterAll
    static void stopHub() {
        hub.stop();
    }

    static Object pair(String hub, String topic) {
        // A typed two-element tuple, hub first and topic second, as a subscriber target.
        return new ArrayValueImpl($_tuple_type_constants.$tupleType1, s(hub), s(topic));
    }

    /** A service that records what it receives as "method:topic-or-content". */
    static Service recording(MapValue config) {
        return new Service(config, Map.of(
                "onSubscriptionVerification", (st, a) -> record("sub", a[0], "hubTopic", $_init.SUBSCRIPTION_VERIFICATION_SUCCESS),
                "onUnsubscriptionVerification", (st, a) -> record("unsub", a[0], "hubTopic",
                        $_init.UNSUBSCRIPTION_VERIFICATION_SUCCESS),
                "onEventNotification", (st, a) -> record("event", a[0], "content", $_init.ACKNOWLEDGEMENT)));
    }

    static Object record(String kind, Object msg, String key, Object answer) {
        // For example, a verification for topic "news" adds "sub:news", and content {"a":1} adds
        // "event:{"a":1}".
        seen.add(kind + ":" + ((MapValue) msg).get(s(key)));
        return answer;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 100 times, 50 ms apart, so it waits about 5 seconds before the assertion
        // fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    void j4StartSubscribesDirectlyAndAfterDiscovery() throws Exception {
        long port = freePort();
        BObject listener = listener(port, "host", "localhost");
        listener.call(strand(), "attach", recording(serviceConfig("target", pair(hubUrl + "/hub", "news"))), s("direct"));
        // A string target is a topic URL, so the hub is found through discovery and that URL
        // itself becomes the hub's topic key.
        listener.call(strand(), "attach", recording(serviceConfig("target", hubUrl + "/topic")), s("found"));
        assertNull(listener.call(strand(), "start"));
        // Each callback URL is the listener's base URL plus the path the service was attached at.
        await(() -> List.of("http://localhost:" + port + "/direct").equals(hub.subscriptions().get("news"))
                && List.of("http://localhost:" + port + "/found").equals(hub.subscriptions().get(hubUrl + "/topic")));
        assertTrue(seen.contains("sub:news") && seen.contains("sub:" + hubUrl + "/topic"));
        // Publishing to the hub must reach the "direct" service as content.
        send("POST", hubUrl + "/publish?topic=news", "application/json", "{\"a\":1}");
        await(() -> seen.contains("event:{\"a\":1}"));
        assertNull(listener.call(strand(), "immediateStop"));
        // After `immediateStop` nothing listens on the port any more, so the connection is
        // refused.
        assertThrows(ConnectException.class, () -> send("GET", "http://localhost:" + port + "/direct", null, null));
    }

    @Test
    void j7GracefulStopUnsubscribesAndWaitsForTheHub() throws Exception {
        long port = freePort();
        BObject listener = listener(port, "host", "localhost");
        // `unsubscribeOnShutdown` makes `gracefulStop` unsubscribe from the hub before it closes.
        listener.call(strand(), "attach", recording(serviceConfig("target", pair(hubUrl + "/hub", "bye"),
                "unsubscribeOnShutdown", true)), s("leaving"));
        assertNull(listener.call(strand(), "start"));
        await(() -> hub.subscriptions().containsKey("bye") && !hub.subscriptions().get("bye").isEmpty());
        // The progress message goes to stderr, which `stderrOf` captures.
        String logged = stderrOf(() -> assertNull(listener.call(strand(), "gracefulStop")));
        assertTrue(logged.contains("Unsubscribing from the hub..."), logged);
        assertTrue(seen.contains("unsub:bye"));
        // `getOrDefault` accepts either an empty list or a removed key as "no subscribers".
        await(() -> hub.subscriptions().getOrDefault("bye", List.of()).isEmpty());
        assertThrows(ConnectException.class, () -> send("GET", "http://localhost:" + port + "/leaving", null, null));
    }

    @Test
    void gracefulStopGivesUpAfterThePeriodWhenTheHubNeverVerifies() throws Exception {
        HttpServer silent = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Answers 202 with no body (-1) to every request and never calls back, so the
        // unsubscription is never verified.
        silent.createContext("/", exchange -> {
            exchange.sendResponseHeaders(202, -1);
            exchange.close();
        });
        silent.start();
        try {
            BObject listener = listener(freePort(), "host", "localhost", "gracefulShutdownPeriod",
                    DecimalValue.valueOf(1));
            listener.call(strand(), "attach", recording(serviceConfig("target",
                    pair("http://localhost:" + silent.getAddress().getPort() + "/", "t"),
                    "unsubscribeOnShutdown", true)), s("mute"));
            assertNull(listener.call(strand(), "start"));
            long begin = System.nanoTime();
            assertNull(listener.call(strand(), "gracefulStop"));
            long millis = (System.nanoTime() - begin) / 1_000_000;
            // The stop must wait at least the full period, but it must not block indefinitely.
            assertTrue(millis >= 1000 && millis < 5000, "took " + millis + " ms");
        } finally {
            silent.stop(0);
        }
    }

    @Test
    void startBranches() throws Exception {
        BObject listener = listener(freePort(), "host", "localhost");
        // No target is configured, so start only logs and never subscribes.
        listener.call(strand(), "attach", recording(serviceConfig("unsubscribeOnShutdown", true)), s("none"));
        String logged = stderrOf(() -> assertNull(listener.call(strand(), "start")));
        assertTrue(logged.contains("Subscription not initiated as subscriber target-URL is not provided"), logged);
        long begin = System.nanoTime();
        assertNull(listener.call(strand(), "gracefulStop"));
        // With no subscription made, `gracefulStop` must not wait for a verification even though
        // `unsubscribeOnShutdown` is set.
        assertTrue(System.nanoTime() - begin < 5_000_000_000L, "waited for a verification that cannot come");

        // A free port that nothing listens on, used as an unreachable hub.
        long closed = freePort();
        BObject refused = listener(freePort(), "host", "localhost");
        refused.call(strand(), "attach", recording(serviceConfig("target",
                pair("http://localhost:" + closed + "/hub", "t"))), s("x"));
        ErrorValue error = (ErrorValue) refused.call(strand(), "start");
        // A failed subscription during start is returned as the module's ListenerError, not
        // thrown.
        assertSame($_init.$type$ListenerError, error.getType());
        assertTrue(error.getMessage().startsWith("Subscription initiation failed due to: Error occurred for request: "
                + "Mode[subscribe] at Hub[http://localhost:" + closed + "/hub] - "), error.getMessage());
        assertNull(refused.call(strand(), "immediateStop"));

        // Module functions can be called by name; 202 counts as a success status.
        assertEquals(Boolean.TRUE, $_function_calls.call(strand(), "isSuccessStatusCode", new Object[] { 202L }));
        // An unknown function name throws an error value instead of returning one.
        ErrorValue missing = assertThrows(ErrorValue.class, () -> $_function_calls.call(strand(), "nope", new Object[0]));
        assertEquals("No such function: nope", missing.getMessage());
    }
}
