/*
 * Answers the hub's requests on a subscriber callback. Each handler turns the request parameters
 * or payload into a record, hands it to the adaptor's matching call method for the service, and
 * writes that result into the response: a status first, then body and headers through
 * utils.updateResponseBody. Error results get 404, 400 or 410. Failures while reading or checking
 * a notification are returned to the caller, with no status set.
 */
package ballerina.websub._2;

import ballerina.websub._2.constants.$_string_constants_0;
import ballerina.websub._2.constants.$_typeref_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;

/**
 * Handles the hub's requests on a callback: intent verification, denial and content distribution.
 */
public class request_processor {
    /**
     * Copies four request params into a SubscriptionVerification record under the same keys; the
     * param under $bString27 is also echoed back as the text payload once the intent is verified.
     */
    public static void processSubscriptionVerification(Strand __strand, BObject caller, BObject response,
                                                       MapValue params, BObject adaptor) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        MapValue message = (MapValue) $_init.$typedesce$SubscriptionVerification.instantiate(__strand,
                new BMapInitialValueEntry[] { entry(params, $_string_constants_0.$bString24),
                        entry(params, $_string_constants_0.$bString28), entry(params, $_string_constants_0.$bString27),
                        entry(params, $_string_constants_0.$bString18) });
        // The adaptor runs the service's verification method; an error result refuses the intent,
        // and anything else accepts it.
        Object result = adaptor.call(__strand, "callOnSubscriptionVerificationMethod", message);
        respondToVerification(__strand, response, params, result);
    }

    /**
     * Same flow as subscription verification, but the record is built from three params, leaving
     * out the $bString18 one.
     */
    public static void processUnsubscriptionVerification(Strand __strand, BObject caller, BObject response,
                                                         MapValue params, BObject adaptor) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        MapValue message = (MapValue) $_init.$typedesce$UnsubscriptionVerification.instantiate(__strand,
                new BMapInitialValueEntry[] { entry(params, $_string_constants_0.$bString24),
                        entry(params, $_string_constants_0.$bString28), entry(params, $_string_constants_0.$bString27) });
        Object result = adaptor.call(__strand, "callOnUnsubscriptionVerificationMethod", message);
        respondToVerification(__strand, response, params, result);
    }

    /**
     * The hub's reason goes to the service as the detail body of a SubscriptionDeniedError.
     */
    public static void processSubscriptionDenial(Strand __strand, BObject caller, BObject response, MapValue params,
                                                 BObject adaptor) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        MapValue<BString, Object> body = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_STRING));
        Object reason = params.get($_string_constants_0.$bString90);
        // A missing reason is replaced with a default constant, so the body always carries the
        // entry.
        body.put($_string_constants_0.$bString89, reason == null ? $_string_constants_0.$bString12 : reason);
        // Stores the body under $bString32, the key that the respond helpers read bodies from.
        MapValue detail = (MapValue) $_init.$typedesce$CommonResponse.instantiate(__strand,
                new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString32,
                        body) });
        Object result = adaptor.call(__strand, "callOnSubscriptionDeniedMethod", new ErrorValue(
                $_init.$type$SubscriptionDeniedError, $_string_constants_0.$bString31, null, detail));
        // An error from the service answers 400 with its details; any other result answers 200
        // with its body and headers.
        if (result instanceof BError) {
            respondWithError(__strand, response, 400, (BError) result);
        } else {
            response.set($_string_constants_0.$bString20, 200L);
            respondWithCommonResponse(__strand, response, result);
        }
    }

    /**
     * Delivers verified content to the service; a signature that does not match is accepted and dropped.
     */
    public static Object processEventNotification(Strand __strand, BObject caller, BObject request, BObject response,
                                                  BObject adaptor, BString secretKey) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // Read as text first because the signature check needs the raw payload; the same text is
        // reused for one media type below.
        Object payload = request.call(__strand, "getTextPayload");
        if (payload instanceof BError) {
            return payload;
        }
        // A check failure is returned to the caller without setting any status.
        Object verified = utils.verifyContent(__strand, request, secretKey, (BString) payload);
        if (verified instanceof BError) {
            return verified;
        }
        // The cast expects a Boolean; false answers 202 and returns before the content type is
        // read.
        if (!(Boolean) verified) {
            response.set($_string_constants_0.$bString20, 202L);
            return null;
        }
        BString contentType = (BString) request.call(__strand, "getContentType");
        // Keeps what comes before the first separator, trimmed and lower-cased, so parameters
        // after the type are ignored; each constant compared below must be lower-case to match.
        String mediaType = contentType.getValue().split($_string_constants_0.$bString133.getValue())[0].trim()
                .toLowerCase();
        Object content;
        if (mediaType.equals($_string_constants_0.$bString140.getValue())) {
            content = request.call(__strand, "getJsonPayload");
        } else if (mediaType.equals($_string_constants_0.$bString69.getValue())) {
            content = request.call(__strand, "getFormParams");
        } else if (mediaType.equals($_string_constants_0.$bString142.getValue())) {
            content = request.call(__strand, "getXmlPayload");
        } else if (mediaType.equals($_string_constants_0.$bString143.getValue())) {
            // Uses the text already read instead of reading the payload again.
            content = payload;
        } else if (mediaType.equals($_string_constants_0.$bString144.getValue())) {
            content = request.call(__strand, "getBinaryPayload");
        } else {
            // An unsupported type returns an Error naming the content type as received, and the
            // service is never called.
            return new ErrorValue($_init.$type$Error, $_string_constants_0.$bString146.concat(contentType)
                    .concat($_string_constants_0.$bString98), null, null);
        }
        if (content instanceof BError) {
            return content;
        }
        // The message carries the request headers, the original content type before lower-casing,
        // and the payload in the form read above.
        MapValue message = (MapValue) $_init.$typedesce$ContentDistributionMessage.instantiate(__strand,
                new BMapInitialValueEntry[] {
                        new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString9,
                                utils.retrieveRequestHeaders(__strand, request)),
                        new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString10, contentType),
                        new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString141, content) });
        Object result = adaptor.call(__strand, "callOnEventNotificationMethod", message, request);
        // Checked before the general error case because a SubscriptionDeletedError is itself an
        // error; in the other order it would get 400 instead of 410.
        if (TypeChecker.checkIsType(result, $_typeref_type_constants.$typeRefType$SubscriptionDeletedError)) {
            respondWithError(__strand, response, 410, (BError) result);
        } else if (result instanceof BError) {
            respondWithError(__strand, response, 400, (BError) result);
        } else {
            response.set($_string_constants_0.$bString20, 202L);
            respondWithCommonResponse(__strand, response, result);
        }
        // Returns nil once the response is filled; only failures before the service call return an
        // error.
        return null;
    }

    /** A verified intent answers the challenge; a refused one answers 404 with the reason. */
    private static void respondToVerification(Strand __strand, BObject response, MapValue params, Object result) {
        if (result instanceof BError) {
            respondWithError(__strand, response, 404, (BError) result);
        } else {
            response.set($_string_constants_0.$bString20, 200L);
            // Echoes the $bString27 param as the text payload, with headers taken from the result
            // when it is a map.
            response.call(__strand, "setTextPayload", params.get($_string_constants_0.$bString27));
            utils.updateResponseBody(__strand, response, null, headersOf(result), null);
        }
    }

    private static void respondWithCommonResponse(Strand __strand, BObject response, Object result) {
        // A result that is not a map, such as nil, leaves the response with only its status.
        if (result instanceof MapValue) {
            utils.updateResponseBody(__strand, response, ((MapValue) result).get($_string_constants_0.$bString32),
                    headersOf(result), null);
        }
    }

    /** The status, and the error's message as the reason with its detail's body and headers. */
    private static void respondWithError(Strand __strand, BObject response, long status, BError error) {
        response.set($_string_constants_0.$bString20, status);
        // Body and headers come from the detail only when it is a map, else they are nil; the
        // error message becomes the reason.
        Object detail = error.getDetails();
        utils.updateResponseBody(__strand, response,
                detail instanceof MapValue ? ((MapValue) detail).get($_string_constants_0.$bString32) : null,
                headersOf(detail), error.getErrorMessage());
    }

    /**
     * Reads the $bString9 headers field from a map and gives nil for anything else, so it serves
     * both results and error details.
     */
    private static Object headersOf(Object commonResponse) {
        return commonResponse instanceof MapValue ? ((MapValue) commonResponse).get($_string_constants_0.$bString9)
                : null;
    }

    /**
     * A missing param gives an entry with a nil value rather than being skipped.
     */
    private static MappingInitialValueEntry.KeyValueEntry entry(MapValue params, BString key) {
        return new MappingInitialValueEntry.KeyValueEntry(key, params.get(key));
    }
}
