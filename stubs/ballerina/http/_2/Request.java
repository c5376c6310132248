// Stand-in for the http module's Request object: method, path, query, headers and payload.
package ballerina.http._2;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request extends Entity {
    public String method = "GET";
    public String rawPath = "/";
    /** Query parameters in the order they came, each with all its values. */
    public final Map<String, List<String>> query = new LinkedHashMap<>();

    public Request() {
        super($_init.$type$Request);
    }

    /** Reads the query part of a request target ("a=1&b=2"). */
    public void setQuery(String rawQuery) {
        if (rawQuery == null) {
            return;
        }
        for (String pair : rawQuery.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "getQueryParamValue":
                List<String> values = query.get(str(args[0]));
                return values == null ? null : StringUtils.fromString(values.get(0));
            case "getQueryParams":
                MapValue<BString, Object> map = new MapValueImpl<>(new BMapType(STRING_ARRAY));
                query.forEach((k, v) -> map.put(StringUtils.fromString(k), strings(v)));
                return map;
            default:
                return super.call(strand, funcName, args);
        }
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "method":
                return StringUtils.fromString(method);
            case "rawPath":
                return StringUtils.fromString(rawPath);
            // Only method and rawPath are readable. Other Request fields of the http module, such
            // as httpVersion, userAgent and extraPathInfo, give null here.
            default:
                return null;
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        if (fieldName.getValue().equals("method")) {
            method = str(value);
        } else if (fieldName.getValue().equals("rawPath")) {
            rawPath = str(value);
        }
    }
}
