/*
 * Drives a running websub listener over real HTTP and checks how its callbacks reach the service
 * and what answers go back. `start` attaches three services: "full" handles every callback, "req"
 * takes the message and the request, and "bare" declares no methods. The "full" service's lambdas
 * go through `reply`, which stores the message in the shared `last` and returns either the success
 * value or a one-shot override set in `answer`. Each test clears `last`, sends a request, and then
 * checks the response together with whatever the service recorded. `last` and `answer` are
 * volatile because the service runs on listener threads while the assertions run on the test
 * thread.
 */
package ballerina.websub._2;

import ballerina.websub._2.TestSupport.Service;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.XmlValue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.URLDecoder;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.HexFormat;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static ballerina.websub._2.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

class CallbackTest {
    static BObject listener;
    static String base;
    /** What the "full" service last received, and what it answers next (nil: success). */
    static volatile Object last;
    static volatile Object answer;

    /**
     * Records the message and returns `answer` if one was set, else `success`. Clearing `answer`
     * afterwards makes an override apply to exactly one callback.
     */
    static Object reply(Object message, Object success) {
        last = message;
        Object result = answer == null ? success : answer;
        answer = null;
        return result;
    }

    @BeforeAll
    static void start() throws Exception {
        assertNull($_init.$moduleInit(strand()));
        long port = freePort();
        base = "http://localhost:" + port + "/";
        listener = listener(port, "host", "localhost");
        // The "full" service is configured with secret "s3cret", the same key `post` signs with,
        // so only bodies signed with it should be delivered.
        listener.call(strand(), "attach", new Service(serviceConfig("secret", "s3cret"), Map.of(
                "onSubscriptionVerification", (st, a) -> reply(a[0], $_init.SUBSCRIPTION_VERIFICATION_SUCCESS),
                "onUnsubscriptionVerification", (st, a) -> reply(a[0], $_init.UNSUBSCRIPTION_VERIFICATION_SUCCESS),
                "onSubscriptionValidationDenied", (st, a) -> reply(a[0], $_init.ACKNOWLEDGEMENT),
                "onEventNotification", (st, a) -> reply(a[0], $_init.ACKNOWLEDGEMENT))), s("full"));
        // The "/2" method has two parameters, so the adaptor passes the request as a second
        // argument. The lambda records what `retrieveHttpRequest` finds for the message next to
        // that argument, so `j10RequestBehindTheMessage` can compare them.
        listener.call(strand(), "attach", new Service(serviceConfig(), Map.of("onEventNotification/2",
                (st, a) -> reply(new Object[] {native_.retrieveHttpRequest(st, (MapValue) a[0]), a[1]}, null))),
                s("req"));
        // With no methods at all, verification requests to "bare" must still be answered, as
        // `verificationBranches` checks.
        listener.call(strand(), "attach", new Service(serviceConfig(), Map.of()), s("bare"));
        // A nil result from `start` means the listener started without an error.
        assertNull(listener.call(strand(), "start"));
    }

    @AfterAll
    static void stop() {
        listener.call(strand(), "immediateStop");
    }

    static HttpResponse<String> get(String pathAndQuery) throws Exception {
        // Reset so that a request which never reaches a service method leaves `last` null.
        last = null;
        return send("GET", base + pathAndQuery, null, null);
    }

    /** POSTs to the "full" service, signed "method=hex" with its secret unless method is null. */
    static HttpResponse<String> post(String contentType, Object body, String method) throws Exception {
        last = null;
        if (method == null) {
            return send("POST", base + "full", contentType, body);
        }
        // The algorithm name is built from the method. For example, "sha256" becomes "HmacSHA256"
        // and "md5" becomes "HmacMD5", which the JDK supports, so the listener itself must reject
        // md5.
        Mac mac = Mac.getInstance("Hmac" + method.toUpperCase());
        mac.init(new SecretKeySpec("s3cret".getBytes(StandardCharsets.UTF_8), mac.getAlgorithm()));
        // The signature is computed over the exact bytes that are sent, so the listener's check
        // passes unless the method is refused.
        String hex = HexFormat.of().formatHex(mac.doFinal(bytes(body)));
        // Sends a header value such as "sha256=" followed by the lowercase hex digest.
        return send("POST", base + "full", contentType, body, "X-Hub-Signature", method + "=" + hex);
    }

    static Object content() {
        // Throws if no message was recorded, because `last` is then null.
        return ((MapValue) last).get(s("content"));
    }

    static String form(HttpResponse<String> response) {
        // Error answers are form-encoded, so "reason=..." is decoded before it is compared.
        return URLDecoder.decode(response.body(), StandardCharsets.UTF_8);
    }

    @Test
    void j5SubscriptionVerification() throws Exception {
        HttpResponse<String> response = get("full?hub.mode=subscribe&hub.topic=T&hub.challenge=C");
        assertEquals(200, response.statusCode());
        assertEquals("C", response.body());
        // The hub topic from the query string arrives in the message passed to the service.
        assertEquals(s("T"), ((MapValue) last).get(s("hubTopic")));
    }

    @Test
    void j6SignedJsonIsDelivered() throws Exception {
        assertEquals(202, post("application/json", "{\"n\": 1, \"s\": [\"x\"]}", "sha256").statusCode());
        // The JSON number 1 arrives as a Java `Long`.
        assertEquals(1L, ((MapValue) content()).get(s("n")));
        assertEquals(s("application/json"), ((MapValue) last).get(s("contentType")));
    }

    @Test
    void j10RequestBehindTheMessage() throws Exception {
        last = null;
        assertEquals(202, send("POST", base + "req", "text/plain", "hi").statusCode());
        Object[] seen = (Object[]) last;
        // Both the map lookup and the second argument must return the same request object.
        assertSame(seen[1], seen[0]);
        assertEquals(s("/req"), ((BObject) seen[0]).get(s("rawPath")));
    }

    @Test
    void verificationBranches() throws Exception {
        // The override turns this verification into a refusal, which the listener answers with 404
        // and a form-encoded reason.
        answer = $_init.SUBSCRIPTION_VERIFICATION_ERROR;
        HttpResponse<String> refused = get("full?hub.mode=subscribe&hub.topic=T&hub.challenge=C");
        assertEquals(404, refused.statusCode());
        assertEquals("reason=Subscription verification failed", form(refused));
        assertEquals("application/x-www-form-urlencoded", refused.headers().firstValue("Content-Type").get());

        assertEquals("C2", get("full?hub.mode=unsubscribe&hub.topic=T&hub.challenge=C2").body());
        // Index 0 is the first attached service, "full", whose unsubscription flag must now be
        // set.
        BObject httpService = (BObject) ((ArrayValue) listener.call(strand(), "retrieveAttachedServices")).get(0);
        assertEquals(true, httpService.get(s("unsubscriptionVerified")));

        assertEquals(200, get("full?hub.mode=denied&hub.topic=T&hub.reason=R").statusCode());
        ErrorValue denied = (ErrorValue) last;
        assertEquals("Subscription is denied by the hub", denied.getMessage());
        // A denial reaches the service as an error whose detail body holds the hub's form
        // parameters, including `hub.reason`.
        assertEquals(s("R"), ((MapValue) ((MapValue) denied.getDetails()).get(s("body"))).get(s("hub.reason")));

        HttpResponse<String> bad = get("full?hub.mode=nope");
        // A mode other than subscribe, unsubscribe or denied is refused with a plain-text 400.
        assertEquals(400, bad.statusCode());
        assertEquals("The request does not include valid `hub.mode` form param.", bad.body());

        HttpResponse<String> bare = get("bare?hub.mode=subscribe&hub.topic=T&hub.challenge=C3");
        assertEquals(200, bare.statusCode());
        assertEquals("C3", bare.body());
    }

    @Test
    void contentBranches() throws Exception {
        // Unsigned content is still answered 202, but it never reaches the service, so `last`
        // stays null.
        assertEquals(202, post("text/plain", "x", null).statusCode());
        assertNull(last);
        // A wrong digest is also answered 202 and silently dropped.
        assertEquals(202, send("POST", base + "full", "text/plain", "x", "X-Hub-Signature", "sha256=00").statusCode());
        assertNull(last);
        for (String method : new String[] {"sha1", "sha384", "sha512"}) {
            assertEquals(202, post("text/plain", "hello", method).statusCode());
            assertEquals(s("hello"), content());
        }
        // md5 is signed correctly but refused with 400, because the listener does not accept that
        // method.
        HttpResponse<String> md5 = post("text/plain", "x", "md5");
        assertEquals(400, md5.statusCode());
        assertEquals("reason=Unrecognized hashning-method [md5] found", form(md5));

        // A form body with a charset parameter is parsed into a map.
        post("application/x-www-form-urlencoded; charset=UTF-8", "a=1&b=two", "sha256");
        assertEquals(s("two"), ((MapValue) content()).get(s("b")));
        post("application/xml", "<a>1</a>", "sha256");
        assertEquals("<a>1</a>", content().toString());
        assertInstanceOf(XmlValue.class, content());
        // The bytes include 0xFF and 0, so an exact round trip shows the body was kept as raw
        // bytes.
        byte[] binary = {(byte) 0x89, 'P', 'N', 'G', (byte) 0xFF, 0};
        post("application/octet-stream", binary, "sha256");
        assertArrayEquals(binary, ((ArrayValue) content()).getBytes());
        // An unsupported content type is refused with 400 even when the signature is valid.
        assertEquals(400, post("image/png", "x", "sha256").statusCode());

        answer = $_init.SUBSCRIPTION_DELETED_ERROR;
        // The subscription-deleted error maps to 410.
        assertEquals(410, post("text/plain", "x", "sha256").statusCode());
        answer = new ErrorValue(s("boom"));
        HttpResponse<String> failed = post("text/plain", "x", "sha256");
        assertEquals(400, failed.statusCode());
        // Any other error maps to 400 with its message as the form-encoded reason.
        assertEquals("reason=boom", form(failed));

        MapValue body = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
        body.put(s("k"), s("v"));
        MapValue headers = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
        headers.put(s("X-Ack"), s("yes"));
        // An acknowledgement carrying a body and headers: the body is sent form-encoded as "k=v",
        // and each header is copied onto the response.
        answer = record($_init.$typedesce$Acknowledgement, "body", body, "headers", headers);
        HttpResponse<String> acknowledged = post("text/plain", "x", "sha256");
        assertEquals(202, acknowledged.statusCode());
        assertEquals("k=v", acknowledged.body());
        assertEquals("yes", acknowledged.headers().firstValue("X-Ack").get());
    }
}
