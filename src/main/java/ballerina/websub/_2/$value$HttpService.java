package ballerina.websub._2;

import ballerina.websub._2.constants.$_string_constants_0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.stdlib.websub.ListenerNatives;

/**
 * The HttpService object: the http service that serves one subscriber service's callback.
 */
public class $value$HttpService extends AbstractObjectValue {
    public BObject adaptor;
    public BString callback;
    public BString secretKey;
    public boolean isSubscriptionValidationDeniedAvailable;
    public boolean isSubscriptionVerificationAvailable;
    public boolean isUnsubscriptionVerificationAvailable;
    public boolean isEventNotificationAvailable;
    public boolean unsubscriptionVerified;

    public $value$HttpService(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand __strand, String funcName, Object... args) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        switch (funcName) {
            case "$init$":
                return $init$(__strand, (BObject) args[0], (BString) args[1], args.length > 2 ? (BString) args[2] : null);
            case "retrieveSubscriberConfig":
                return ListenerNatives.retrieveSubscriberConfig(this);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
    }

    private Object $init$(Strand __strand, BObject adaptor, BString callback, BString secret) {
        this.adaptor = adaptor;
        this.callback = callback;
        this.secretKey = secret == null ? $_string_constants_0.$bString12 : secret;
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
