// Stand-in for the http module's Client: GET and POST over java.net.http, with the configuration's timeout and redirects.
package ballerina.http._2;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.net.ConnectException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Client extends AbstractObjectValue {
    private static final Set<String> SKIPPED = Set.of("content-length", "host", "connection", "expect", "upgrade");

    private final String url;
    private final HttpClient http;
    private final Duration timeout;

    private Client(String url, HttpClient http, Duration timeout) {
        super($_init.$type$Client);
        this.url = url;
        this.http = http;
        this.timeout = timeout;
    }

    /** A client for url with an http ClientConfiguration (timeout, followRedirects), or an error value. */
    public static Object create(String url, MapValue config) {
        try {
            URI uri = new URI(url);
            if (uri.getHost() == null || !("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
                return error("Malformed URL: " + url);
            }
            // Only timeout and followRedirects.enabled are read from the configuration. Fields
            // that the real http ClientConfiguration honours, such as secureSocket, auth and
            // retryConfig, are ignored here.
            Object seconds = config == null ? null : config.get(StringUtils.fromString("timeout"));
            Duration timeout = Duration.ofMillis(seconds == null ? 60000
                    : TypeChecker.anyToDecimal(seconds).value.movePointRight(3).longValue());
            Object redirects = config == null ? null : config.get(StringUtils.fromString("followRedirects"));
            boolean follow = redirects instanceof MapValue
                    && Boolean.TRUE.equals(((MapValue) redirects).get(StringUtils.fromString("enabled")));
            HttpClient http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).connectTimeout(timeout)
                    .followRedirects(follow ? HttpClient.Redirect.NORMAL : HttpClient.Redirect.NEVER).build();
            return new Client(url, http, timeout);
        } catch (Exception e) {
            return error("Client initialization failed: " + message(e));
        }
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Only get and post exist here. Put, patch, delete, head, options, execute and forward,
        // which the real Client has, throw as unknown methods.
        switch (funcName) {
            case "get":
                // A target type after the headers is ignored and a Response always returns, while
                // the real get can bind the payload to that type.
                return send("GET", args[0], null, args.length > 1 ? args[1] : null);
            case "post":
                // The message must be a Request; the real post also takes string, json, xml or
                // byte[] payloads.
                return send("POST", args[0], (Request) args[1], args.length > 2 ? args[2] : null);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
    }

    private Object send(String method, Object path, Request message, Object headers) {
        String p = path == null ? "" : ((BString) path).getValue();
        String target = url.endsWith("/") && p.startsWith("/") ? url + p.substring(1) : url + p;
        try {
            HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(target)).timeout(timeout);
            if (message != null) {
                message.headers.forEach((name, values) -> addHeader(builder, name, values));
            }
            if (headers instanceof MapValue) {
                for (Map.Entry<?, ?> e : ((MapValue<?, ?>) headers).entrySet()) {
                    List<String> values = new ArrayList<>();
                    if (e.getValue() instanceof ArrayValue) {
                        for (Object v : ((ArrayValue) e.getValue()).getValues()) {
                            values.add(v.toString());
                        }
                    } else {
                        values.add(String.valueOf(e.getValue()));
                    }
                    addHeader(builder, e.getKey().toString(), values);
                }
            }
            builder.method(method, message == null ? HttpRequest.BodyPublishers.noBody()
                    : HttpRequest.BodyPublishers.ofByteArray(message.body));
            HttpResponse<byte[]> answer = http.send(builder.build(), HttpResponse.BodyHandlers.ofByteArray());
            Response response = new Response();
            response.statusCode = answer.statusCode();
            answer.headers().map().forEach((name, values) -> {
                if (!name.startsWith(":")) {
                    response.headers.computeIfAbsent(name, k -> new ArrayList<>()).addAll(values);
                }
            });
            response.body = answer.body();
            return response;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return error(message(e));
        } catch (Exception e) {
            return error(message(e));
        }
    }

    private static void addHeader(HttpRequest.Builder builder, String name, List<String> values) {
        if (!SKIPPED.contains(name.toLowerCase())) {
            values.forEach(v -> builder.header(name, v));
        }
    }

    private static String message(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t.getMessage() != null) {
                return t.getMessage();
            }
        }
        return e instanceof ConnectException ? "Connection refused" : e.getClass().getSimpleName();
    }

    private static ErrorValue error(String message) {
        return new ErrorValue(StringUtils.fromString(message));
    }

    @Override
    public Object get(BString fieldName) {
        return null;
    }

    @Override
    public void set(BString fieldName, Object value) {
    }
}
