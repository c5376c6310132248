/*
 * Holds the union types used by the module's function signatures and builds them in two calls.
 * $union_type_init must run first. $populate_union_types dereferences every field, so it would
 * throw a NullPointerException if run before it. The array, tuple, typeref and $_init types that
 * serve as members must already hold their objects, because setMemberTypes takes the references
 * present at the time of the call.
 */
package ballerina.websub._2.constants;

import ballerina.websub._2.$_init;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * The union types the module's signatures name. Each is created empty and then given its members,
 * so a member may be any type or constant of the module.
 */
public class $_union_type_constants {

    /**
     * Each field is null until $union_type_init runs and has no members until
     * $populate_union_types runs. A reader between the two calls sees an empty union.
     */
    public static BUnionType $unionType0;
    public static BUnionType $unionType3;
    public static BUnionType $unionType4;
    public static BUnionType $unionType5;
    public static BUnionType $unionType6;
    public static BUnionType $unionType7;
    public static BUnionType $unionType9;
    public static BUnionType $unionType10;
    public static BUnionType $unionType13;
    public static BUnionType $unionType23;
    public static BUnionType $unionType24;
    public static BUnionType $unionType25;
    public static BUnionType $unionType27;
    public static BUnionType $unionType28;

    /**
     * The class has no instances and only holds static fields.
     */
    private $_union_type_constants() {}

    /**
     * Creating all the unions before any gets members lets other types refer to a union object
     * before its members are known.
     */
    public static void $union_type_init() {
        // Each union starts with no member types.
        $unionType0 = new BUnionType();
        $unionType3 = new BUnionType();
        $unionType4 = new BUnionType();
        $unionType5 = new BUnionType();
        $unionType6 = new BUnionType();
        $unionType7 = new BUnionType();
        $unionType9 = new BUnionType();
        $unionType10 = new BUnionType();
        $unionType13 = new BUnionType();
        $unionType23 = new BUnionType();
        $unionType24 = new BUnionType();
        $unionType25 = new BUnionType();
        $unionType27 = new BUnionType();
        $unionType28 = new BUnionType();
    }

    /**
     * $unionType13 and $unionType24 hold the same three members in a different order, yet they
     * stay separate objects.
     */
    public static void $populate_union_types() {
        // Error?
        $unionType0.setMemberTypes($_typeref_type_constants.$typeRefType$Error, PredefinedTypes.TYPE_NULL);
        // SubscriberServiceConfiguration?
        $unionType3.setMemberTypes($_typeref_type_constants.$typeRefType$SubscriberServiceConfiguration,
                PredefinedTypes.TYPE_NULL);
        // SubscriptionVerificationSuccess|SubscriptionVerificationError|error
        $unionType4.setMemberTypes($_typeref_type_constants.$typeRefType$SubscriptionVerificationSuccess,
                $_typeref_type_constants.$typeRefType$SubscriptionVerificationError, PredefinedTypes.TYPE_ERROR);
        // UnsubscriptionVerificationSuccess|UnsubscriptionVerificationError|error
        $unionType5.setMemberTypes($_typeref_type_constants.$typeRefType$UnsubscriptionVerificationSuccess,
                $_typeref_type_constants.$typeRefType$UnsubscriptionVerificationError, PredefinedTypes.TYPE_ERROR);
        // Acknowledgement|error?
        $unionType6.setMemberTypes($_typeref_type_constants.$typeRefType$Acknowledgement, PredefinedTypes.TYPE_ERROR,
                PredefinedTypes.TYPE_NULL);
        // Acknowledgement|SubscriptionDeletedError|error?
        $unionType7.setMemberTypes($_typeref_type_constants.$typeRefType$Acknowledgement,
                $_typeref_type_constants.$typeRefType$SubscriptionDeletedError, PredefinedTypes.TYPE_ERROR,
                PredefinedTypes.TYPE_NULL);
        // HttpService?
        $unionType9.setMemberTypes($_init.$type$HttpService, PredefinedTypes.TYPE_NULL);
        // HttpService[]?
        $unionType10.setMemberTypes($_array_type_constants.$arrayType4, PredefinedTypes.TYPE_NULL);
        // string[]|string?
        $unionType13.setMemberTypes($_array_type_constants.$arrayType3, PredefinedTypes.TYPE_STRING,
                PredefinedTypes.TYPE_NULL);
        // error?
        $unionType23.setMemberTypes(PredefinedTypes.TYPE_ERROR, PredefinedTypes.TYPE_NULL);
        // string|string[]?
        $unionType24.setMemberTypes(PredefinedTypes.TYPE_STRING, $_array_type_constants.$arrayType3,
                PredefinedTypes.TYPE_NULL);
        // [string, string]|ResourceDiscoveryFailedError
        $unionType25.setMemberTypes($_tuple_type_constants.$tupleType1,
                $_typeref_type_constants.$typeRefType$ResourceDiscoveryFailedError);
        // string|error
        $unionType27.setMemberTypes(PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_ERROR);
        // SubscriptionChangeResponse|SubscriptionInitiationError
        $unionType28.setMemberTypes($_typeref_type_constants.$typeRefType$SubscriptionChangeResponse,
                $_typeref_type_constants.$typeRefType$SubscriptionInitiationError);
    }
}
