/*
 * Native helpers that run on a strand; each public method first throws a cancelled-future error
 * when the strand is cancelled. They read an http request through its object methods: query
 * parameters into a RequestQueryParams record and headers into a string-or-string[] map. They also
 * fill a response's payload and headers, send it, and check the body's signature by recomputing
 * its HMAC. For the subscriber side, they build the http client and the SubscriptionChangeRequest.
 * Failures come back as module Error values rather than being thrown.
 */
package ballerina.websub._2;

import ballerina.crypto._2.crypto;
import ballerina.http._2.Client;
import ballerina.websub._2.constants.$_array_type_constants;
import ballerina.websub._2.constants.$_string_constants_0;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HexFormat;
import java.util.Map;

/**
 * The module's helpers: the http client, request parameters and headers, the response, and the
 * content signature.
 */
public class utils {
    /**
     * The hub.* query parameters of a verification request.
     */
    public static MapValue retrieveRequestQueryParams(Strand __strand, BObject request) {
        // The cancellation check comes before any call on the request, so a cancelled strand does
        // no work.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // params[i] is looked up and stored under keys[i], so the two arrays must keep the same
        // length and order.
        BString[] params = { $_string_constants_0.$bString85, $_string_constants_0.$bString86,
                $_string_constants_0.$bString87, $_string_constants_0.$bString88, $_string_constants_0.$bString89 };
        BString[] keys = { $_string_constants_0.$bString24, $_string_constants_0.$bString28,
                $_string_constants_0.$bString27, $_string_constants_0.$bString18, $_string_constants_0.$bString90 };
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[keys.length];
        for (int i = 0; i < keys.length; i++) {
            // The value is whatever the lookup returns; the record's fields are all optional
            // strings.
            entries[i] = new MappingInitialValueEntry.KeyValueEntry(keys[i],
                    request.call(__strand, "getQueryParamValue", params[i]));
        }
        return (MapValue) $_init.$typedesce$RequestQueryParams.instantiate(__strand, entries);
    }

    /**
     * The request's headers: a string for a header with one value, else a string[].
     */
    public static MapValue retrieveRequestHeaders(Strand __strand, BObject request) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        MapValue<BString, Object> headers = new MapValueImpl<>(
                new BMapType(new BUnionType(PredefinedTypes.TYPE_STRING, $_array_type_constants.$arrayType3)));
        // Names come from getHeaderNames, and each name's values come from a separate getHeaders
        // call.
        for (Object name : ((ArrayValue) request.call(__strand, "getHeaderNames")).getValues()) {
            ArrayValue values = (ArrayValue) request.call(__strand, "getHeaders", name);
            // A header with exactly one value is stored as that string, so ["a"] becomes "a" while
            // ["a","b"] stays an array. An empty array is kept as it is, and a repeated name keeps
            // the last values read.
            headers.put((BString) name, values.size() == 1 ? values.get(0) : values);
        }
        return headers;
    }

    public static Object respondToRequest(Strand __strand, BObject caller, BObject response) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // On success the method returns nil. When respond fails, a new Error is built from the
        // prefix constant and the failure's message, with no cause attached.
        Object result = caller.call(__strand, "respond", response);
        if (result instanceof BError) {
            return new ErrorValue($_init.$type$Error,
                    $_string_constants_0.$bString103.concat(((BError) result).getErrorMessage()), null, null);
        }
        return null;
    }

    /**
     * A reason or a body becomes the form-urlencoded payload "reason=..&k=v"; each header is set.
     */
    public static void updateResponseBody(Strand __strand, BObject response, Object body, Object headers,
                                          Object reason) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // When both reason and body are nil, the payload and its content type are left alone, but
        // the headers below still apply.
        if (reason != null || body != null) {
            StringBuilder payload = new StringBuilder();
            if (reason != null) {
                // The reason comes first. Each body entry is then joined with the separator
                // constant, and only the first entry of a body sent without a reason gets no
                // leading separator. For example, a reason "bad topic" is added as "bad+topic".
                payload.append($_string_constants_0.$bString99).append(encode(reason));
            }
            if (body != null) {
                for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) body).entrySet()) {
                    payload.append(payload.length() == 0 ? "" : $_string_constants_0.$bString100.getValue())
                            .append(encode(entry.getKey())).append($_string_constants_0.$bString92)
                            .append(encode(entry.getValue()));
                }
            }
            // The content type header is set after the payload, so any content type the payload
            // call sets is replaced.
            response.call(__strand, "setTextPayload", StringUtils.fromString(payload.toString()));
            response.call(__strand, "setHeader", $_string_constants_0.$bString101, $_string_constants_0.$bString69);
        }
        if (headers != null) {
            for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) headers).entrySet()) {
                // Removing the header first makes the added values replace the old ones instead of
                // joining them. A single value uses setHeader, which replaces the header in one
                // call.
                if (entry.getValue() instanceof ArrayValue) {
                    response.call(__strand, "removeHeader", entry.getKey());
                    for (Object value : ((ArrayValue) entry.getValue()).getValues()) {
                        response.call(__strand, "addHeader", entry.getKey(), value);
                    }
                } else {
                    response.call(__strand, "setHeader", entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /** Default of updateResponseBody's reason parameter: nil. */
    public static Object $updateResponseBody_reason(Strand __strand, BObject response, Object body, Object headers) {
        // The method only checks the strand and returns nil; it has no other effect.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        return null;
    }

    /**
     * A header's value: a string as it is, the first of a string[]; nil when absent.
     */
    public static Object getHeader(Strand __strand, MapValue headers, BString name) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        Object value = headers.get(name);
        // An absent name reads as null, which returns nil.
        return value instanceof ArrayValue ? ((ArrayValue) value).get(0) : value;
    }

    /**
     * A header's values as a string[]; nil when absent.
     */
    public static Object getHeaders(Strand __strand, MapValue headers, BString name) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        Object value = headers.get(name);
        // Wraps a single string in a one-element string[], while an absent header stays nil.
        return value == null || value instanceof ArrayValue ? value : new ArrayValueImpl(new BString[] {(BString) value});
    }

    /**
     * True without a secret; else the X-Hub-Signature "method=hex" must match the HMAC of the body's bytes.
     */
    public static Object verifyContent(Strand __strand, BObject request, BString secret, BString payload) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // A null or empty secret accepts the request without reading the signature header.
        if (secret == null || secret.getValue().isEmpty()) {
            return true;
        }
        // A missing header is a plain false, not an error.
        if (!(Boolean) request.call(__strand, "hasHeader", $_string_constants_0.$bString91)) {
            return false;
        }
        String signature = ((BString) request.call(__strand, "getHeader", $_string_constants_0.$bString91)).getValue();
        // The signature is split at its first separator, giving the method name before it and the
        // expected hex after it; with no separator the check is false.
        int separator = signature.indexOf($_string_constants_0.$bString92.getValue());
        if (separator < 0) {
            return false;
        }
        // The hub signs the body's bytes, which the text payload does not keep when they are not UTF-8.
        Object hash = retrieveContentHash(__strand, StringUtils.fromString(signature.substring(0, separator)), secret,
                request.call(__strand, "getBinaryPayload"));
        // An unsupported method's Error is passed back as it is rather than turned into false.
        if (hash instanceof BError) {
            return hash;
        }
        // The comparison ignores case because the computed hex is lowercase while the header may
        // not be.
        return ((BString) hash).getValue().equalsIgnoreCase(signature.substring(separator + 1));
    }

    /**
     * The lowercase hex HMAC of the payload (a string as UTF-8, or bytes) by sha1, sha256, sha384 or sha512.
     */
    public static Object retrieveContentHash(Strand __strand, BString method, BString key, Object payload) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // A byte array is hashed as it is. Any other payload is cast to a string and hashed as its
        // UTF-8 bytes, and the key is always hashed as UTF-8 bytes.
        ArrayValue input = payload instanceof ArrayValue ? (ArrayValue) payload
                : new ArrayValueImpl(((BString) payload).getValue().getBytes(StandardCharsets.UTF_8));
        ArrayValue keyBytes = new ArrayValueImpl(key.getValue().getBytes(StandardCharsets.UTF_8));
        Object hmac;
        // The method must equal one of the four constants exactly. Anything else returns an Error
        // whose message includes that method.
        if (method.equals($_string_constants_0.$bString93)) {
            hmac = crypto.hmacSha1(input, keyBytes);
        } else if (method.equals($_string_constants_0.$bString94)) {
            hmac = crypto.hmacSha256(input, keyBytes);
        } else if (method.equals($_string_constants_0.$bString95)) {
            hmac = crypto.hmacSha384(input, keyBytes);
        } else if (method.equals($_string_constants_0.$bString96)) {
            hmac = crypto.hmacSha512(input, keyBytes);
        } else {
            return new ErrorValue($_init.$type$Error, $_string_constants_0.$bString97.concat(method)
                    .concat($_string_constants_0.$bString98), null, null);
        }
        if (hmac instanceof BError) {
            return hmac;
        }
        // HexFormat gives two lowercase characters per byte, so a 20-byte sha1 result becomes 40
        // characters.
        return StringUtils.fromString(HexFormat.of().formatHex(((ArrayValue) hmac).getBytes()));
    }

    private static String encode(Object value) {
        // The value is form-encoded as UTF-8, so spaces become + and reserved characters become
        // %XX; a null value becomes the text "null".
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }

    /**
     * An http Client for url, configured from the module's ClientConfiguration; its failure is an
     * Error that carries the client's error as the cause.
     */
    public static Object retrieveHttpClient(Strand __strand, BString url, MapValue config) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // The module's config is first mapped to the http client's config by the commons helper.
        MapValue httpConfig = commons.retrieveHttpClientConfig(__strand, config);
        Object client = Client.create(url.getValue(), httpConfig);
        if (client instanceof BError) {
            return new ErrorValue($_init.$type$Error, $_string_constants_0.$bString104, (BError) client, null);
        }
        return client;
    }

    public static boolean isSuccessStatusCode(Strand __strand, long statusCode) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // The range includes 200 and excludes 300, so 204 gives true and 300 gives false.
        return statusCode >= 200 && statusCode < 300;
    }

    /**
     * The SubscriptionChangeRequest for topic and callback, with the config's lease seconds, secret,
     * custom params and custom headers when it has them.
     */
    public static MapValue retrieveSubscriptionRequest(Strand __strand, BString topic, MapValue config,
                                                       BString callback) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // The two required fields are set at instantiation.
        MapValue request = (MapValue) $_init.$typedesce$SubscriptionChangeRequest.instantiate(__strand,
                new BMapInitialValueEntry[] {
                        new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString13, topic),
                        new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString14, callback) });
        // Each key is read from the config and written to the request under the same name. Absent
        // keys are skipped, so the request keeps only the optional fields the config has.
        for (BString key : new BString[] { $_string_constants_0.$bString15, $_string_constants_0.$bString16,
                $_string_constants_0.$bString84, $_string_constants_0.$bString68 }) {
            Object value = config.get(key);
            if (value != null) {
                request.put(key, value);
            }
        }
        return request;
    }
}
