/*
 * Builds the form sent to a hub to subscribe or unsubscribe, and turns the hub's reply into a
 * result. buildSubscriptionPayload gathers the standard fields and merges the custom params.
 * processHubResponse takes the client's outcome and returns a SubscriptionChangeResponse with
 * headers and an optional form body on success, or a SubscriptionInitiationError otherwise.
 */
package ballerina.websub._2;

import ballerina.websub._2.constants.$_string_constants_0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;

import java.util.ArrayList;
import java.util.List;

public class subscriber_client {

    /**
     * The form of a subscription change request: hub.mode, hub.topic, hub.callback, hub.secret and
     * hub.lease_seconds when given, then the custom params.
     */
    public static MapValue buildSubscriptionPayload(Strand __strand, BString mode, MapValue subscriptionReq) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        List<BMapInitialValueEntry> entries = new ArrayList<>();
        // Mode, topic and callback are always added, even when the request leaves one of them nil.
        entries.add(new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString85, mode));
        entries.add(new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString86,
                subscriptionReq.get($_string_constants_0.$bString13)));
        entries.add(new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString105,
                subscriptionReq.get($_string_constants_0.$bString14)));
        Object secret = subscriptionReq.get($_string_constants_0.$bString16);
        if (secret != null) {
            entries.add(new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString106, secret));
        }
        Object leaseSeconds = subscriptionReq.get($_string_constants_0.$bString15);
        if (leaseSeconds != null) {
            // Converted to an integer and sent as its decimal text, so a lease of 3600 becomes the
            // string "3600".
            entries.add(new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString88,
                    StringUtils.fromString(String.valueOf(TypeChecker.anyToInt(leaseSeconds)))));
        }
        // The record is built first and the custom params are put afterwards, so a custom key
        // equal to a standard field overwrites it.
        MapValue payload = (MapValue) $_init.$typedesce$SubscriptionPayload.instantiate(__strand,
                entries.toArray(new BMapInitialValueEntry[0]));
        Object customParams = subscriptionReq.get($_string_constants_0.$bString84);
        // Anything other than a map, including nil, adds no custom params.
        if (customParams instanceof MapValue) {
            ((MapValue<?, ?>) customParams).forEach(payload::put);
        }
        return payload;
    }

    /**
     * Maps the hub's answer (or the transport error) to a SubscriptionChangeResponse or a
     * SubscriptionInitiationError.
     */
    public static Object processHubResponse(Strand __strand, BString hub, BString mode, BString topic, Object response) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // A transport error becomes an initiation error that names the mode and hub, with the
        // original error kept as its cause.
        if (response instanceof BError) {
            return initiationError($_string_constants_0.$bString107.concat(mode).concat($_string_constants_0.$bString108)
                    .concat(hub).concat($_string_constants_0.$bString109)
                    .concat(((BError) response).getErrorMessage()), (BError) response);
        }
        BObject hubResponse = (BObject) response;
        // The status field is read as an integer and judged by utils.isSuccessStatusCode.
        long status = TypeChecker.anyToInt(hubResponse.get($_string_constants_0.$bString20));
        if (utils.isSuccessStatusCode(__strand, status)) {
            // Typed to match the headers field of CommonResponse, so the record accepts the map.
            MapValue<BString, Object> headers = new MapValueImpl<>(
                    $_init.$type$CommonResponse.getFields().get($_string_constants_0.$bString9.getValue()).type);
            for (Object name : ((ArrayValue) hubResponse.call(__strand, "getHeaderNames")).getValues()) {
                ArrayValue values = (ArrayValue) hubResponse.call(__strand, "getHeaders", name);
                // A header with one value is stored as that string, and one with several as the
                // whole array; two values, for example, give a two-element array.
                headers.put((BString) name, values.size() == 1 ? values.get(0) : values);
            }
            List<BMapInitialValueEntry> entries = new ArrayList<>();
            entries.add(new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString9, headers));
            String contentType = hubResponse.call(__strand, "getContentType").toString();
            // The body is added only when the media type before the first separator equals the
            // form constant, ignoring case, and the text payload is not empty.
            if (contentType.split($_string_constants_0.$bString133.getValue())[0].trim().equalsIgnoreCase($_string_constants_0.$bString69.getValue())
                    && !hubResponse.call(__strand, "getTextPayload").toString().isEmpty()) {
                entries.add(new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString32,
                        hubResponse.call(__strand, "getFormParams")));
            }
            Object commonResponse = $_init.$typedesce$CommonResponse.instantiate(__strand,
                    entries.toArray(new BMapInitialValueEntry[0]));
            // Wraps the hub, the topic and the headers and body record into the change response.
            return $_init.$typedesce$SubscriptionChangeResponse.instantiate(__strand, new BMapInitialValueEntry[] {
                    new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString17, hub),
                    new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString13, topic),
                    new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString117, commonResponse) });
        }
        // A 3xx status is not followed; it gives an error that names the hub and topic, with no
        // cause.
        if (status >= 300 && status < 400) {
            return initiationError($_string_constants_0.$bString110.concat($_string_constants_0.$bString111).concat(hub)
                    .concat($_string_constants_0.$bString112).concat(topic).concat($_string_constants_0.$bString113), null);
        }
        // Any other non-success status builds a message prefix from the mode and hub, then appends
        // the hub's reply text.
        BString prefix = $_string_constants_0.$bString114.concat(mode).concat($_string_constants_0.$bString108).concat(hub)
                .concat($_string_constants_0.$bString113);
        Object text = hubResponse.call(__strand, "getTextPayload");
        // When the text cannot be read, its read error is appended to the message and chained as
        // the cause.
        if (text instanceof BError) {
            return initiationError(prefix.concat($_string_constants_0.$bString116).concat(((BError) text).getErrorMessage()),
                    (BError) text);
        }
        // The cast expects the payload read to give a string.
        return initiationError(prefix.concat($_string_constants_0.$bString115).concat((BString) text), null);
    }

    /**
     * No detail is attached; the cause is nil unless one is passed.
     */
    private static ErrorValue initiationError(BString message, BError cause) {
        return new ErrorValue($_init.$type$SubscriptionInitiationError, message, cause, null);
    }
}
