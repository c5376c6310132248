/*
 * Keeps a registry for each listener in its native data, mapping each attached subscriber service
 * to its HttpService in attach order. Each HttpService holds its own service configuration in
 * native data. Attach, detach and listing all work on the same lazily created map, and the
 * configuration is read back from the HttpService.
 */
package io.ballerina.stdlib.websub;

import ballerina.websub._2.constants.$_array_type_constants;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Natives of the Listener and the HttpService: the listener keeps each attached subscriber service with
 * its HttpService, the HttpService keeps its service configuration.
 */
public class ListenerNatives {
    private static final String SERVICES = "SUBSCRIBER_SERVICES";
    private static final String SERVICE_CONFIG = "SUBSCRIBER_SERVICE_CONFIG";

    private ListenerNatives() {
    }

    public static void externAttach(BObject listener, BString servicePath, BObject subscriberService,
                                    BObject httpService, BMap<BString, Object> config) {
        // The configuration is stored before the service is registered. Attaching the same
        // subscriber service again replaces its HttpService.
        httpService.addNativeData(SERVICE_CONFIG, config);
        services(listener).put(subscriberService, httpService);
    }

    public static Object detachHttpService(BObject listener, BObject subscriberService) {
        // Returns the removed HttpService, or null when the service was not attached.
        return services(listener).remove(subscriberService);
    }

    public static Object retrieveAttachedServices(BObject listener) {
        // Copies the HttpServices in attach order into a new array of the array type constant.
        return new ArrayValueImpl($_array_type_constants.$arrayType4, services(listener).values().toArray());
    }

    public static Object retrieveSubscriberConfig(BObject httpService) {
        return httpService.getNativeData(SERVICE_CONFIG);
    }

    @SuppressWarnings("unchecked")
    private static Map<BObject, BObject> services(BObject listener) {
        // Locking on the listener stops two first calls from each creating a map. The synchronized
        // map then guards the later puts and removes.
        synchronized (listener) {
            Map<BObject, BObject> services = (Map<BObject, BObject>) listener.getNativeData(SERVICES);
            if (services == null) {
                services = Collections.synchronizedMap(new LinkedHashMap<>());
                listener.addNativeData(SERVICES, services);
            }
            return services;
        }
    }
}
