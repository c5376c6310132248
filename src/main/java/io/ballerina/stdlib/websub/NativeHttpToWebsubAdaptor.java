package io.ballerina.stdlib.websub;

import ballerina.websub._2.constants.$_array_type_constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

/**
 * Natives of the HttpToWebsubAdaptor: it keeps the subscriber service and calls its remote methods.
 */
public class NativeHttpToWebsubAdaptor {
    private static final String SERVICE_OBJECT = "WEBSUB_SERVICE_OBJECT";

    private NativeHttpToWebsubAdaptor() {
    }

    public static void externInit(BObject adaptor, BObject service) {
        adaptor.addNativeData(SERVICE_OBJECT, service);
    }

    public static ArrayValueImpl getServiceMethodNames(BObject adaptor) {
        BMethodType[] methods = service(adaptor).getType().getMethods();
        ArrayValueImpl names = new ArrayValueImpl($_array_type_constants.$arrayType3);
        for (BMethodType method : methods) {
            names.append(StringUtils.fromString(method.getName()));
        }
        return names;
    }

    private static BObject service(BObject adaptor) {
        return (BObject) adaptor.getNativeData(SERVICE_OBJECT);
    }
}
