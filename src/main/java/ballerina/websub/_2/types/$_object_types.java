/*
 * Populates the module's object, client and service types held in $_init. Each type's fields are
 * built as an ordered map of required BFields. Its method array is allocated at a fixed length,
 * filled by the matching $_types method and then set on the type. Each array length must agree
 * with the number of entries its $_types filler writes. SubscriberService is the one exception,
 * because its four remote methods are built directly in this class.
 */
package ballerina.websub._2.types;

import ballerina.websub._2.$_init;
import ballerina.websub._2.constants.$_module_constants;
import ballerina.websub._2.constants.$_typeref_type_constants;
import ballerina.websub._2.constants.$_union_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BServiceType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gives each object, client and service type of the module its fields and methods. The method
 * arrays are filled by the $populate$type$...attachedFunctions0 methods of $_types.
 */
public class $_object_types {

    /**
     * Reads the arguments as alternating name and type pairs, so ("port", TYPE_INT) yields one
     * required field named port. LinkedHashMap keeps the declaration order. An odd argument count
     * fails at i + 1 with an ArrayIndexOutOfBoundsException, and an element of the wrong type
     * fails the cast. A repeated name replaces the earlier field's type but keeps its first
     * position.
     */
    private static Map<String, BField> fields(Object... nameType) {
        Map<String, BField> fields = new LinkedHashMap<>();
        for (int i = 0; i < nameType.length; i += 2) {
            String name = (String) nameType[i];
            fields.put(name, new BField((Type) nameType[i + 1], name, BField.REQUIRED));
        }
        return fields;
    }

    public static void $populate$type$Listener() {
        // The httpListener field is typed with the Listener type of the http module.
        $_init.$type$Listener.setFields(fields(
                "httpListener", ballerina.http._2.$_init.$type$Listener,
                "listenerConfig", PredefinedTypes.TYPE_MAP,
                "port", PredefinedTypes.TYPE_INT));
        // The array is filled by $_types before it is handed to setMethods.
        BMethodType[] methods = new BMethodType[13];
        $_types.$populate$type$Listener$attachedFunctions0(methods);
        $_init.$type$Listener.setMethods(methods);
    }

    public static void $populate$type$HttpService() {
        $_init.$type$HttpService.setFields(fields(
                "adaptor", $_init.$type$HttpToWebsubAdaptor,
                "callback", PredefinedTypes.TYPE_STRING,
                "secretKey", PredefinedTypes.TYPE_STRING,
                "isSubscriptionValidationDeniedAvailable", PredefinedTypes.TYPE_BOOLEAN,
                "isSubscriptionVerificationAvailable", PredefinedTypes.TYPE_BOOLEAN,
                "isUnsubscriptionVerificationAvailable", PredefinedTypes.TYPE_BOOLEAN,
                "isEventNotificationAvailable", PredefinedTypes.TYPE_BOOLEAN,
                "unsubscriptionVerified", PredefinedTypes.TYPE_BOOLEAN));
        BMethodType[] methods = new BMethodType[5];
        $_types.$populate$type$HttpService$attachedFunctions0(methods);
        $_init.$type$HttpService.setMethods(methods);
        // Besides its five attached methods, HttpService has two resource methods, which a
        // separate $_types filler writes.
        ResourceMethodType[] resources = new ResourceMethodType[2];
        $_types.$populate$type$HttpService$resourceFunctions0(resources);
        $_init.$type$HttpService.setResourceMethods(resources);
    }

    public static void $populate$type$HttpToWebsubAdaptor() {
        // The adaptor gets methods only; no fields are set on it.
        BMethodType[] methods = new BMethodType[5];
        $_types.$populate$type$HttpToWebsubAdaptor$attachedFunctions0(methods);
        $_init.$type$HttpToWebsubAdaptor.setMethods(methods);
    }

    public static void $populate$type$DiscoveryService() {
        $_init.$type$DiscoveryService.setFields(fields(
                "discoveryClientEp", ballerina.http._2.$_init.$type$Client,
                "resourceUrl", PredefinedTypes.TYPE_STRING));
        BMethodType[] methods = new BMethodType[1];
        $_types.$populate$type$DiscoveryService$attachedFunctions0(methods);
        $_init.$type$DiscoveryService.setMethods(methods);
    }

    public static void $populate$type$SubscriptionClient() {
        $_init.$type$SubscriptionClient.setFields(fields(
                "url", PredefinedTypes.TYPE_STRING,
                "httpClient", ballerina.http._2.$_init.$type$Client));
        BMethodType[] methods = new BMethodType[2];
        $_types.$populate$type$SubscriptionClient$attachedFunctions0(methods);
        $_init.$type$SubscriptionClient.setMethods(methods);
    }

    /**
     * The four remote methods a subscriber service may have; a service declares any of them.
     */
    public static void $populate$type$SubscriberService() {
        BServiceType type = $_init.$type$SubscriberService;
        // Each entry pairs the type of the msg parameter with a return union constant, in this
        // order: denied error, subscription verification, unsubscription verification, then
        // content distribution message.
        type.setMethods(new BMethodType[] {
                remote(type, "onSubscriptionValidationDenied", $_typeref_type_constants.$typeRefType$SubscriptionDeniedError,
                        $_union_type_constants.$unionType6),
                remote(type, "onSubscriptionVerification", $_typeref_type_constants.$typeRefType$SubscriptionVerification,
                        $_union_type_constants.$unionType4),
                remote(type, "onUnsubscriptionVerification",
                        $_typeref_type_constants.$typeRefType$UnsubscriptionVerification, $_union_type_constants.$unionType5),
                remote(type, "onEventNotification", $_typeref_type_constants.$typeRefType$ContentDistributionMessage,
                        $_union_type_constants.$unionType7) });
    }

    /**
     * Builds a remote method owned by parent in module0. Its function type has exactly one
     * parameter, named msg, of paramType, no rest parameter, and returns returnType. Both the
     * function type and the method take their fixed flag values as they stand.
     */
    private static BMethodType remote(BObjectType parent, String name, Type paramType, Type returnType) {
        return new BRemoteMethodType(name, $_module_constants.$module0, parent,
                new BFunctionType($_module_constants.$module0, new Parameter[] {
                        new Parameter("msg", false, null, paramType) }, null, returnType, 536870944L, ""),
                536903693L);
    }
}
