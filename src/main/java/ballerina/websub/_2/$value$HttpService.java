/*
 * Serves one subscriber service's callback path. $init records the adaptor, callback URL and
 * secret, and asks the adaptor which service methods exist. GET goes through processVerification,
 * which answers the hub by mode and delegates to request_processor when the service has a matching
 * method. POST goes to request_processor.processEventNotification. A verified unsubscribe sets a
 * flag that isUnsubscriptionVerified exposes.
 */
package ballerina.websub._2;

import ballerina.websub._2.constants.$_string_constants_0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.stdlib.websub.ListenerNatives;

/**
 * The HttpService object: the http service that serves one subscriber service's callback.
 */
public class $value$HttpService extends AbstractObjectValue {
    /**
     * This adaptor is passed to every request_processor call made here.
     */
    public BObject adaptor;
    public BString callback;
    /**
     * After $init an absent secret becomes the $bString12 constant; the value is handed to
     * processEventNotification on each POST.
     */
    public BString secretKey;
    /**
     * These four flags are computed once in $init from the adaptor's method names and decide
     * between delegating and the built-in answers.
     */
    public boolean isSubscriptionValidationDeniedAvailable;
    public boolean isSubscriptionVerificationAvailable;
    public boolean isUnsubscriptionVerificationAvailable;
    public boolean isEventNotificationAvailable;
    /**
     * Starts false in $init and becomes true when an unsubscribe verification leaves 200 in the
     * response; apart from set, nothing here resets it.
     */
    public boolean unsubscriptionVerified;

    public $value$HttpService(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand __strand, String funcName, Object... args) {
        // The check precedes dispatch, so a cancelled strand fails every method, including plain
        // reads such as isUnsubscriptionVerified.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        switch (funcName) {
            case "$init$":
                return $init$(__strand, (BObject) args[0], (BString) args[1], args.length > 2 ? (BString) args[2] : null);
            case "$gen$$get$$0046":
                return $gen$$get$$0046(__strand, (BObject) args[0], (BObject) args[1]);
            case "$gen$$post$$0046":
                return $gen$$post$$0046(__strand, (BObject) args[0], (BObject) args[1]);
            case "processVerification":
                processVerification(__strand, (MapValue) args[0], (BObject) args[1], (BObject) args[2]);
                return null;
            case "retrieveSubscriberConfig":
                // The config is read back from ListenerNatives, which received this object and its
                // config in Listener.externAttach.
                return ListenerNatives.retrieveSubscriberConfig(this);
            case "initiateSubscription":
                // Subscription and unsubscription both use that stored config with this service's
                // callback URL.
                return http_service.subscribe(__strand, (MapValue) ListenerNatives.retrieveSubscriberConfig(this),
                        callback);
            case "initiateUnsubscription":
                return http_service.unsubscribe(__strand, (MapValue) ListenerNatives.retrieveSubscriberConfig(this),
                        callback);
            case "isUnsubscriptionVerified":
                return unsubscriptionVerified;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
    }

    private Object $init$(Strand __strand, BObject adaptor, BString callback, BString secret) {
        this.adaptor = adaptor;
        this.callback = callback;
        this.secretKey = secret == null ? $_string_constants_0.$bString12 : secret;
        // The method names are fetched once, and each flag below tests one constant name against
        // this array.
        ArrayValue names = (ArrayValue) adaptor.call(__strand, "getServiceMethodNames");
        isSubscriptionValidationDeniedAvailable =
                http_service.isMethodAvailable(__strand, $_string_constants_0.$bString38, names);
        isSubscriptionVerificationAvailable =
                http_service.isMethodAvailable(__strand, $_string_constants_0.$bString39, names);
        isUnsubscriptionVerificationAvailable =
                http_service.isMethodAvailable(__strand, $_string_constants_0.$bString40, names);
        isEventNotificationAvailable = http_service.isMethodAvailable(__strand, $_string_constants_0.$bString41, names);
        unsubscriptionVerified = false;
        return null;
    }

    /**
     * GET on the callback: the hub's intent verification.
     */
    private Object $gen$$get$$0046(Strand __strand, BObject caller, BObject request) {
        // The query parameters feed processVerification, which fills a fresh response that is then
        // sent through the caller.
        MapValue params = utils.retrieveRequestQueryParams(__strand, request);
        BObject response = new ballerina.http._2.Response();
        processVerification(__strand, params, caller, response);
        return utils.respondToRequest(__strand, caller, response);
    }

    /**
     * POST on the callback: content distribution.
     */
    private Object $gen$$post$$0046(Strand __strand, BObject caller, BObject request) {
        BObject response = new ballerina.http._2.Response();
        // Without a notification method the POST is still acknowledged with 202, and its body is
        // not processed.
        if (!isEventNotificationAvailable) {
            response.set($_string_constants_0.$bString20, 202L);
        } else {
            Object result = request_processor.processEventNotification(__strand, caller, request, response, adaptor,
                    secretKey);
            // A processing error becomes a 400 whose body carries the error message; on success
            // the response is left as request_processor prepared it.
            if (result instanceof BError) {
                response.set($_string_constants_0.$bString20, 400L);
                utils.updateResponseBody(__strand, response, null, null, ((BError) result).getErrorMessage());
            }
        }
        return utils.respondToRequest(__strand, caller, response);
    }

    /**
     * By hub.mode: subscribe, unsubscribe or denied; a service without the method answers with the
     * challenge (200 for denied); another mode gets 400.
     */
    private void processVerification(Strand __strand, MapValue params, BObject caller, BObject response) {
        Object mode = params.get($_string_constants_0.$bString24);
        // equals is called on the constant, so a missing mode parameter (null) matches no branch
        // and ends in the 400 case.
        if ($_string_constants_0.$bString25.equals(mode)) {
            if (isSubscriptionVerificationAvailable) {
                request_processor.processSubscriptionVerification(__strand, caller, response, params, adaptor);
            } else {
                answerChallenge(__strand, params, response);
            }
        } else if ($_string_constants_0.$bString26.equals(mode)) {
            if (isUnsubscriptionVerificationAvailable) {
                request_processor.processUnsubscriptionVerification(__strand, caller, response, params, adaptor);
            } else {
                answerChallenge(__strand, params, response);
            }
            // This check runs after either branch, so the flag turns true whether the service or
            // the default challenge answer produced the 200.
            if ((Long) response.get($_string_constants_0.$bString20) == 200L) {
                unsubscriptionVerified = true;
            }
        } else if ($_string_constants_0.$bString29.equals(mode)) {
            if (isSubscriptionValidationDeniedAvailable) {
                request_processor.processSubscriptionDenial(__strand, caller, response, params, adaptor);
            } else {
                // A denial with no handler is still acknowledged with a bare 200 and no payload.
                response.set($_string_constants_0.$bString20, 200L);
            }
        } else {
            response.set($_string_constants_0.$bString20, 400L);
            response.call(__strand, "setTextPayload", $_string_constants_0.$bString33);
        }
    }

    /**
     * Sets 200 and copies the $bString27 query parameter unchanged into the text payload.
     */
    private static void answerChallenge(Strand __strand, MapValue params, BObject response) {
        response.set($_string_constants_0.$bString20, 200L);
        response.call(__strand, "setTextPayload", params.get($_string_constants_0.$bString27));
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "adaptor":
                return adaptor;
            case "callback":
                return callback;
            case "secretKey":
                return secretKey;
            case "isSubscriptionValidationDeniedAvailable":
                return isSubscriptionValidationDeniedAvailable;
            case "isSubscriptionVerificationAvailable":
                return isSubscriptionVerificationAvailable;
            case "isUnsubscriptionVerificationAvailable":
                return isUnsubscriptionVerificationAvailable;
            case "isEventNotificationAvailable":
                return isEventNotificationAvailable;
            case "unsubscriptionVerified":
                return unsubscriptionVerified;
            default:
                return null;
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        // The casts follow the field types, so a value of the wrong type fails with
        // ClassCastException; unknown names are ignored.
        switch (fieldName.getValue()) {
            case "adaptor":
                adaptor = (BObject) value;
                break;
            case "callback":
                callback = (BString) value;
                break;
            case "secretKey":
                secretKey = (BString) value;
                break;
            case "isSubscriptionValidationDeniedAvailable":
                isSubscriptionValidationDeniedAvailable = (Boolean) value;
                break;
            case "isSubscriptionVerificationAvailable":
                isSubscriptionVerificationAvailable = (Boolean) value;
                break;
            case "isUnsubscriptionVerificationAvailable":
                isUnsubscriptionVerificationAvailable = (Boolean) value;
                break;
            case "isEventNotificationAvailable":
                isEventNotificationAvailable = (Boolean) value;
                break;
            case "unsubscriptionVerified":
                unsubscriptionVerified = (Boolean) value;
                break;
            default:
                break;
        }
    }
}
