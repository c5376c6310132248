// Stand-in for the http module: what a Request and a Response share, headers and a payload.
package ballerina.http._2;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.XmlValue;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class Entity extends AbstractObjectValue {
    static final BArrayType STRING_ARRAY = new BArrayType(PredefinedTypes.TYPE_STRING);
    static final BMapType STRING_MAP = new BMapType(PredefinedTypes.TYPE_STRING);
    private static final JsonFactory JSON = new JsonFactory();

    /** Header names keep the case they were first given in and match in any case. */
    public final Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public byte[] body = new byte[0];

    protected Entity(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "getHeader":
                List<String> values = headers.get(str(args[0]));
                return values == null ? noHeader(args[0]) : StringUtils.fromString(values.get(0));
            case "getHeaders":
                values = headers.get(str(args[0]));
                return values == null ? noHeader(args[0]) : strings(values);
            case "getHeaderNames":
                return strings(new ArrayList<>(headers.keySet()));
            case "hasHeader":
                return headers.containsKey(str(args[0]));
            case "setHeader":
                headers.put(str(args[0]), new ArrayList<>(List.of(str(args[1]))));
                return null;
            case "addHeader":
                headers.computeIfAbsent(str(args[0]), k -> new ArrayList<>()).add(str(args[1]));
                return null;
            case "removeHeader":
                headers.remove(str(args[0]));
                return null;
            case "getContentType":
                values = headers.get("Content-Type");
                return StringUtils.fromString(values == null ? "" : values.get(0));
            case "setTextPayload":
                return setPayload(text(args[0]).getBytes(StandardCharsets.UTF_8),
                        args.length > 1 && args[1] != null ? str(args[1]) : "text/plain");
            case "setBinaryPayload":
                return setPayload(((ArrayValue) args[0]).getBytes(),
                        args.length > 1 && args[1] != null ? str(args[1]) : "application/octet-stream");
            case "getTextPayload":
                return StringUtils.fromString(new String(body, StandardCharsets.UTF_8));
            case "getBinaryPayload":
                return new ArrayValueImpl(body);
            case "getJsonPayload":
                return json(new String(body, StandardCharsets.UTF_8));
            case "getXmlPayload":
                try {
                    return XmlValue.parse(new String(body, StandardCharsets.UTF_8));
                } catch (ErrorValue e) {
                    return e;
                }
            case "getFormParams":
                // The body is decoded whatever the Content-Type is, while the real getFormParams
                // returns an error unless it is application/x-www-form-urlencoded.
                return form(new String(body, StandardCharsets.UTF_8));
            // Request and Response methods of the http module that are not listed above, such as
            // setJsonPayload, setXmlPayload, setPayload and getByteStream, throw here.
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
    }

    private Object setPayload(byte[] bytes, String contentType) {
        body = bytes;
        headers.put("Content-Type", new ArrayList<>(List.of(contentType)));
        return null;
    }

    static String str(Object value) {
        return ((BString) value).getValue();
    }

    private static String text(Object value) {
        return value instanceof BString ? str(value) : String.valueOf(value);
    }

    private static ErrorValue noHeader(Object name) {
        return new ErrorValue(StringUtils.fromString("Http header does not exist: " + str(name)));
    }

    static ArrayValueImpl strings(List<String> values) {
        ArrayValueImpl array = new ArrayValueImpl(STRING_ARRAY);
        values.forEach(v -> array.append(StringUtils.fromString(v)));
        return array;
    }

    /** Decodes an application/x-www-form-urlencoded text into a map of strings. */
    static MapValue form(String text) {
        MapValue<BString, Object> map = new MapValueImpl<>(STRING_MAP);
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(StringUtils.fromString(URLDecoder.decode(key, StandardCharsets.UTF_8)),
                    StringUtils.fromString(URLDecoder.decode(value, StandardCharsets.UTF_8)));
        }
        return map;
    }

    /** Parses JSON text into maps, lists, strings, ints, decimals, booleans and nil; an error if malformed. */
    static Object json(String text) {
        try (JsonParser parser = JSON.createParser(text)) {
            JsonToken token = parser.nextToken();
            Object value = jsonValue(parser, token);
            if (token == null || parser.nextToken() != null) {
                throw new IOException("not a single JSON value");
            }
            return value;
        } catch (IOException e) {
            return new ErrorValue(StringUtils.fromString("Error occurred while retrieving the json payload: "
                    + e.getMessage()));
        }
    }

    private static Object jsonValue(JsonParser parser, JsonToken token) throws IOException {
        if (token == null) {
            return null;
        }
        switch (token) {
            case START_OBJECT:
                MapValue<BString, Object> map = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    BString key = StringUtils.fromString(parser.currentName());
                    map.put(key, jsonValue(parser, parser.nextToken()));
                }
                return map;
            case START_ARRAY:
                ArrayValueImpl array = new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_JSON));
                for (JsonToken t = parser.nextToken(); t != JsonToken.END_ARRAY; t = parser.nextToken()) {
                    array.append(jsonValue(parser, t));
                }
                return array;
            case VALUE_STRING:
                return StringUtils.fromString(parser.getText());
            case VALUE_NUMBER_INT:
                return parser.getLongValue();
            case VALUE_NUMBER_FLOAT:
                return new DecimalValue(parser.getDecimalValue());
            case VALUE_TRUE:
                return Boolean.TRUE;
            case VALUE_FALSE:
                return Boolean.FALSE;
            case VALUE_NULL:
                return null;
            default:
                throw new IOException("unexpected " + token);
        }
    }
}
