/*
 * Holds the subscriber service for an adaptor object and calls the service's remote methods by
 * name. `externInit` stores the service as native data on the adaptor, and every other native
 * reads it back through `service`, so `externInit` must run first. Each call runs on the caller's
 * strand, and a `BError` thrown by the method is returned as the result instead of being
 * propagated. During an event notification, a process-wide identity map links the message to its
 * HTTP request, so `retrieveHttpRequest` can find the request while the service method runs.
 */
package io.ballerina.stdlib.websub;

import ballerina.websub._2.constants.$_array_type_constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Natives of the HttpToWebsubAdaptor: it keeps the subscriber service and calls its remote methods.
 */
public class NativeHttpToWebsubAdaptor {
    /**
     * Native-data key under which `externInit` stores the service and `service` reads it back.
     */
    private static final String SERVICE_OBJECT = "WEBSUB_SERVICE_OBJECT";
    /** The request behind each message being delivered, by the message's identity. */
    private static final Map<BMap, BObject> REQUESTS = Collections.synchronizedMap(new IdentityHashMap<>());

    private NativeHttpToWebsubAdaptor() {
    }

    public static void externInit(BObject adaptor, BObject service) {
        adaptor.addNativeData(SERVICE_OBJECT, service);
    }

    public static ArrayValueImpl getServiceMethodNames(BObject adaptor) {
        // The names of every method declared on the service's type, including ones the adaptor
        // never calls.
        BMethodType[] methods = service(adaptor).getType().getMethods();
        ArrayValueImpl names = new ArrayValueImpl($_array_type_constants.$arrayType3);
        for (BMethodType method : methods) {
            names.append(StringUtils.fromString(method.getName()));
        }
        return names;
    }

    public static Object callOnSubscriptionVerificationMethod(BalEnvironment env, BObject adaptor, BMap message) {
        return invoke(env, adaptor, "onSubscriptionVerification", message);
    }

    public static Object callOnUnsubscriptionVerificationMethod(BalEnvironment env, BObject adaptor, BMap message) {
        return invoke(env, adaptor, "onUnsubscriptionVerification", message);
    }

    /**
     * For a denied subscription, the message passed to the service is an error value, not a map.
     */
    public static Object callOnSubscriptionDeniedMethod(BalEnvironment env, BObject adaptor, BError message) {
        return invoke(env, adaptor, "onSubscriptionValidationDenied", message);
    }

    /**
     * Passes (msg) or (msg, request) by the method's parameter count; while it runs, the request is
     * found by retrieveHttpRequest(msg).
     */
    public static Object callOnEventNotificationMethod(BalEnvironment env, BObject adaptor, BMap message,
                                                       BObject request) {
        // Stays 1 when the service declares no `onEventNotification`, so only the message is
        // passed.
        int parameterCount = 1;
        for (BMethodType method : service(adaptor).getType().getMethods()) {
            if (method.getName().equals("onEventNotification")) {
                // The loop has no break, so a later method with the same name wins.
                parameterCount = method.getType().parameters.length;
            }
        }
        // Registered before the call so the method can look the request up by its message while it
        // runs.
        REQUESTS.put(message, request);
        try {
            return parameterCount > 1 ? invoke(env, adaptor, "onEventNotification", message, request)
                    : invoke(env, adaptor, "onEventNotification", message);
        } finally {
            // Removed in `finally`, so the entry is gone even if the call throws and the map does
            // not keep growing.
            REQUESTS.remove(message);
        }
    }

    public static BObject retrieveHttpRequest(BMap message) {
        // Returns null for a message that is not currently being delivered.
        return REQUESTS.get(message);
    }

    /** Calls the service's method on the current strand; an error it throws is its value. */
    private static Object invoke(BalEnvironment env, BObject adaptor, String methodName, Object... args) {
        try {
            return service(adaptor).call(env.getStrand(), methodName, args);
        } catch (BError error) {
            // Only `BError` is caught; any other exception still propagates to the caller.
            return error;
        }
    }

    private static BObject service(BObject adaptor) {
        // Returns null if `externInit` has not stored a service on this adaptor.
        return (BObject) adaptor.getNativeData(SERVICE_OBJECT);
    }
}
