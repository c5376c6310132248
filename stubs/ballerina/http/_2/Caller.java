// Stand-in for the http module's Caller: answers one served request with a Response.
package ballerina.http._2;

import com.sun.net.httpserver.HttpExchange;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.io.IOException;
import java.io.OutputStream;

public class Caller extends AbstractObjectValue {
    private final HttpExchange exchange;
    private boolean responded;

    public Caller(HttpExchange exchange) {
        super($_init.$type$Caller);
        this.exchange = exchange;
    }

    public boolean hasResponded() {
        return responded;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        if (!funcName.equals("respond")) {
            throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
        if (responded) {
            return new ErrorValue(StringUtils.fromString("Response already sent"));
        }
        // Only a Response or nil is taken here. The http module's Caller.respond also accepts
        // payloads such as string, json, xml and byte[] directly.
        Response response = args.length == 0 || args[0] == null ? new Response() : (Response) args[0];
        try {
            response.headers.forEach((name, values) -> exchange.getResponseHeaders().put(name, values));
            byte[] body = response.body;
            exchange.sendResponseHeaders((int) response.statusCode, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
            responded = true;
            return null;
        } catch (IOException e) {
            return new ErrorValue(StringUtils.fromString(e.getMessage()));
        }
    }

    @Override
    public Object get(BString fieldName) {
        return null;
    }

    @Override
    public void set(BString fieldName, Object value) {
    }
}
