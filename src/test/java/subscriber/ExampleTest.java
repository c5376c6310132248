package subscriber;

import hub.StandInHub;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ExampleTest {

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    void exampleSubscribesPrintsAPublishedMessageAndUnsubscribesOnStop() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        StandInHub hub = StandInHub.start(0);
        String hubUrl = "http://localhost:" + hub.port();
        String topic = hubUrl + "/topic";
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[] { String.valueOf(port), hubUrl + "/hub", topic, "--secret", "s3cret" });
            String callback = "http://localhost:" + port + "/subscriber";
            await(() -> hub.subscriptions().getOrDefault(topic, List.of()).contains(callback));
            HttpResponse<String> published = HttpClient.newHttpClient().send(HttpRequest
                    .newBuilder(URI.create(hubUrl + "/publish?topic=" + topic))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString("{\"greeting\":\"hello\"}")).build(),
                    HttpResponse.BodyHandlers.ofString());
            assertEquals(callback + " 202", published.body().trim());
            await(() -> printed.toString().contains(
                    "Event received: contentType=application/json content={\"greeting\":\"hello\"}"));
            assertNull(Main.stop());
            await(() -> hub.subscriptions().getOrDefault(topic, List.of()).isEmpty());
            assertTrue(printed.toString().contains("Unsubscription verified: topic=" + topic), printed.toString());
        } finally {
            System.setOut(out);
            hub.stop();
        }
    }

    @Test
    void stopReportsAnUnsubscriptionThatFailed() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        StandInHub hub = StandInHub.start(0);
        String topic = "http://localhost:" + hub.port() + "/topic";
        Main.main(new String[] { String.valueOf(port), topic });
        await(() -> !hub.subscriptions().getOrDefault(topic, List.of()).isEmpty());
        hub.stop();
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            assertNotNull(Main.stop());
        } finally {
            System.setErr(err);
        }
        assertTrue(printed.toString().contains("Could not stop the subscriber cleanly: Unsubscription initiation failed"),
                printed.toString());
    }
}
