/*
 * Forms a field-free bridge from the HTTP side to a subscriber service. call sends $init to
 * native_.externInit together with the service, and every other method to
 * NativeHttpToWebsubAdaptor. Each of the four callOn methods gets a fresh BalEnvironment that
 * names the function called.
 */
package ballerina.websub._2;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.stdlib.websub.NativeHttpToWebsubAdaptor;

/**
 * The HttpToWebsubAdaptor object: no fields; its methods are natives that reach the subscriber service.
 */
public class $value$HttpToWebsubAdaptor extends AbstractObjectValue {

    public $value$HttpToWebsubAdaptor(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand __strand, String funcName, Object... args) {
        // Cancellation is checked before dispatch, so no native runs on a cancelled strand.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        switch (funcName) {
            case "$init$":
                // The single argument is the subscriber service, as Listener.executeAttach passes
                // it.
                return native_.externInit(__strand, this, (BObject) args[0]);
            case "getServiceMethodNames":
                return NativeHttpToWebsubAdaptor.getServiceMethodNames(this);
            case "callOnSubscriptionVerificationMethod":
                // The argument casts follow each native's signature: a map for the verification
                // calls, an error for denial, and a map plus an object for notifications. A
                // mismatch fails with ClassCastException before the native runs.
                return NativeHttpToWebsubAdaptor.callOnSubscriptionVerificationMethod(environment(__strand, funcName),
                        this, (BMap) args[0]);
            case "callOnUnsubscriptionVerificationMethod":
                return NativeHttpToWebsubAdaptor.callOnUnsubscriptionVerificationMethod(
                        environment(__strand, funcName), this, (BMap) args[0]);
            case "callOnSubscriptionDeniedMethod":
                return NativeHttpToWebsubAdaptor.callOnSubscriptionDeniedMethod(environment(__strand, funcName), this,
                        (BError) args[0]);
            case "callOnEventNotificationMethod":
                return NativeHttpToWebsubAdaptor.callOnEventNotificationMethod(environment(__strand, funcName), this,
                        (BMap) args[0], (BObject) args[1]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
    }

    /** The environment a native gets, as init.setModule passes one. */
    private static BalEnvironment environment(Strand __strand, String functionName) {
        // Built per call from the module name in $_init with an empty parameter array, so a native
        // sees which function invoked it but gets no parameter metadata.
        return new BalEnvironment(__strand, $_init.$moduleName, functionName, new Parameter[0]);
    }

    @Override
    public Object get(BString fieldName) {
        // There are no fields, so every name reads as null and set discards its input.
        return null;
    }

    @Override
    public void set(BString fieldName, Object value) {
    }
}
