// Stand-in for the http module's Listener: serves attached services on the JDK HttpServer (HTTPS when the
// secure socket names a key store) and hands each request to the resource method whose accessor matches.
package ballerina.http._2;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Listener extends AbstractObjectValue {
    /** Attached services by base path, kept without leading or trailing "/". */
    private final Map<String, BObject> services = new ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private long port;
    private MapValue config;

    public Listener() {
        super($_init.$type$Listener);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return init((Long) args[0], args.length > 1 ? (MapValue) args[1] : null);
            case "attach":
                String path = basePath(args.length > 1 ? args[1] : null);
                return services.putIfAbsent(path, (BObject) args[0]) == null ? null
                        : error("Service registration failed: two services have the same base path /" + path);
            case "detach":
                return services.values().remove(args[0]) ? null : error("Service is not attached to the listener");
            case "start":
                try {
                    server.start();
                    return null;
                } catch (RuntimeException e) {
                    return error("Failed to start the listener: " + e.getMessage());
                }
            case "gracefulStop":
                return stop(1);
            case "immediateStop":
                return stop(0);
            case "getPort":
                return port;
            case "getConfig":
                return config;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
    }

    private Object init(long port, MapValue config) {
        this.port = port;
        this.config = config;
        Object host = config == null ? null : config.get(StringUtils.fromString("host"));
        MapValue secureSocket = config == null ? null : (MapValue) config.get(StringUtils.fromString("secureSocket"));
        try {
            InetSocketAddress address = host == null ? new InetSocketAddress((int) port)
                    : new InetSocketAddress(host.toString(), (int) port);
            if (secureSocket == null) {
                server = HttpServer.create(address, 0);
            } else {
                HttpsServer https = HttpsServer.create(address, 0);
                https.setHttpsConfigurator(new HttpsConfigurator(sslContext(secureSocket)));
                server = https;
            }
        } catch (Exception e) {
            return error("Failed to initialize the listener on port " + port + ": " + e.getMessage());
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "http-listener-" + port);
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        return null;
    }

    /** A key store given as secureSocket.key {path, password} (PKCS12 or JKS). */
    private static SSLContext sslContext(MapValue secureSocket) throws Exception {
        MapValue key = (MapValue) secureSocket.get(StringUtils.fromString("key"));
        // Only a key store is read. The real listener also accepts secureSocket.key as a certFile
        // and keyFile pair, which makes this throw.
        if (key == null || key.get(StringUtils.fromString("path")) == null) {
            throw new IllegalArgumentException("secureSocket.key must name a key store {path, password}");
        }
        char[] password = String.valueOf(key.get(StringUtils.fromString("password"))).toCharArray();
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = Files.newInputStream(Path.of(key.get(StringUtils.fromString("path")).toString()))) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private Object stop(int delaySeconds) {
        try {
            server.stop(delaySeconds);
            executor.shutdown();
            return null;
        } catch (RuntimeException e) {
            return error("Failed to stop the listener: " + e.getMessage());
        }
    }

    private void serve(HttpExchange exchange) {
        Caller caller = new Caller(exchange);
        Response fallback = new Response();
        try {
            Request request = new Request();
            URI uri = exchange.getRequestURI();
            request.method = exchange.getRequestMethod();
            request.rawPath = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
            request.setQuery(uri.getRawQuery());
            exchange.getRequestHeaders().forEach((name, values) -> request.headers.put(name, new ArrayList<>(values)));
            try (InputStream in = exchange.getRequestBody()) {
                request.body = in.readAllBytes();
            }
            fallback.statusCode = dispatch(caller, request, trim(uri.getPath()));
        } catch (Exception e) {
            fallback.statusCode = 500;
            fallback.call(null, "setTextPayload", StringUtils.fromString(String.valueOf(e.getMessage())));
        }
        if (!caller.hasResponded()) {
            caller.call(null, "respond", fallback);
        }
    }

    /** Runs the matching resource on a fresh strand; the status is used when it does not respond. */
    private long dispatch(Caller caller, Request request, String path) {
        String base = null;
        for (String candidate : services.keySet()) {
            if ((candidate.isEmpty() || path.equals(candidate) || path.startsWith(candidate + "/"))
                    && (base == null || candidate.length() > base.length())) {
                base = candidate;
            }
        }
        BObject service = base == null ? null : services.get(base);
        if (service == null || !(service.getType() instanceof BServiceType)) {
            return 404;
        }
        String rest = trim(path.substring(base.length()));
        boolean pathFound = false;
        for (ResourceMethodType resource : ((BServiceType) service.getType()).getResourceMethods()) {
            String resourcePath = String.join("/", resource.getResourcePath());
            // Segments are compared as literal text, so resources with path parameters or rest
            // parameters never match, unlike the real dispatcher.
            if (!trim(resourcePath.equals(".") ? "" : resourcePath).equals(rest)) {
                continue;
            }
            pathFound = true;
            String accessor = resource.getAccessor();
            if (accessor.equals(request.method.toLowerCase()) || accessor.equals("default")) {
                // Every resource gets exactly caller and request, in that order. The real listener
                // binds arguments from the resource's own parameters, such as payload, query and
                // header parameters, or passes none.
                Object result = service.call(new Strand(null, null, null, null, null, null), resource.getName(),
                        caller, request);
                // Other returned values are dropped and only the status is used, whereas the real
                // listener sends a value returned by a resource as the response.
                return result instanceof BError ? 500 : 202;
            }
        }
        return pathFound ? 405 : 404;
    }

    private static String basePath(Object path) {
        if (path instanceof ArrayValue) {
            StringBuilder joined = new StringBuilder();
            for (Object segment : ((ArrayValue) path).getValues()) {
                joined.append('/').append(segment);
            }
            return trim(joined.toString());
        }
        return path == null ? "" : trim(((BString) path).getValue());
    }

    private static String trim(String path) {
        return path.replaceAll("^/+|/+$", "");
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
