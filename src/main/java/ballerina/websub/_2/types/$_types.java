/*
 * Builds the websub module's runtime type objects in a fixed order and stores them in static
 * fields of $_init and the constant holder classes. $createTypes is the entry point. It first
 * creates bare type shells and their typedesc wrappers, then builds the typeref, array, tuple,
 * union and error constants, and only then makes one populate call per shell. The
 * attachedFunctions and resourceFunctions helpers fill arrays their caller supplies with method
 * descriptors. Those descriptors read their parameter and return types from the same static
 * fields, so they are complete only after both earlier stages have run. Every step assigns static
 * fields unconditionally, so running the stage again replaces each field with new objects.
 */
package ballerina.websub._2.types;

import ballerina.websub._2.$_init;
import ballerina.websub._2.$typedesc$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0;
import ballerina.websub._2.$typedesc$Acknowledgement;
import ballerina.websub._2.$typedesc$ClientConfiguration;
import ballerina.websub._2.$typedesc$CommonResponse;
import ballerina.websub._2.$typedesc$ContentDistributionMessage;
import ballerina.websub._2.$typedesc$ListenerConfiguration;
import ballerina.websub._2.$typedesc$RequestQueryParams;
import ballerina.websub._2.$typedesc$SubscriberServiceConfiguration;
import ballerina.websub._2.$typedesc$SubscriptionChangeRequest;
import ballerina.websub._2.$typedesc$SubscriptionChangeResponse;
import ballerina.websub._2.$typedesc$SubscriptionPayload;
import ballerina.websub._2.$typedesc$SubscriptionVerification;
import ballerina.websub._2.$typedesc$SubscriptionVerificationSuccess;
import ballerina.websub._2.$typedesc$UnsubscriptionVerification;
import ballerina.websub._2.$typedesc$UnsubscriptionVerificationSuccess;
import ballerina.websub._2.$typedesc$_ballerina$0047websub$00582$0058Acknowledgement___readonly_;
import ballerina.websub._2.$typedesc$_ballerina$0047websub$00582$0058CommonResponse___readonly_;
import ballerina.websub._2.$typedesc$_ballerina$0047websub$00582$0058SubscriptionVerificationSuccess___readonly_;
import ballerina.websub._2.$typedesc$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_;
import ballerina.websub._2.constants.$_array_type_constants;
import ballerina.websub._2.constants.$_error_type_constants;
import ballerina.websub._2.constants.$_module_constants;
import ballerina.websub._2.constants.$_tuple_type_constants;
import ballerina.websub._2.constants.$_typeref_type_constants;
import ballerina.websub._2.constants.$_union_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BResourceMethodType;
import io.ballerina.runtime.internal.types.BServiceType;

/**
 * Holds no state of its own: every method writes either into fields owned by $_init and the
 * constants classes, or into arrays handed in by the caller.
 */
public class $_types {

    /**
     * Runs in two passes across the five constant families: every family's init step runs before
     * any family's populate step. That split means that when a populate step in one family runs,
     * the constants of all other families already exist. $createTypes calls this after
     * $createTypeInstances, so the $_init type fields are already assigned when these steps run.
     */
    public static void $createTypeConstants() {
        $_typeref_type_constants.$typeref_type_init();
        $_array_type_constants.$array_type_init();
        $_tuple_type_constants.$tuple_type_init();
        $_union_type_constants.$union_type_init();
        $_error_type_constants.$error_type_init();
        // From here on, all five families' init steps have run, so these fill-in steps can read
        // any family's constants, for example a union whose member is an array or typeref
        // constant.
        $_typeref_type_constants.$populate_typeref_types();
        $_array_type_constants.$populate_array_types();
        $_tuple_type_constants.$populate_tuple_types();
        $_union_type_constants.$populate_union_types();
        $_error_type_constants.$populate_error_types();
    }

    /**
     * Assigns one fresh shell per type: 19 BRecordType instances each followed by its typedesc, 10
     * BErrorType instances, and 6 service, object or client types. The constructors receive only a
     * name, the module, numeric arguments and, for records, a boolean. Anything else a type needs
     * is left to the populate call that $createTypes makes for it.
     */
    public static void $createTypeInstances0() {
        // The name and type-name strings are identical here. This record and the readonly
        // SubscriptionVerificationSuccess and UnsubscriptionVerificationSuccess intersections
        // share the arguments 33L, false and 6, which differ from the readonly CommonResponse
        // intersection below.
        $_init.$type$_ballerina$0047websub$00582$0058Acknowledgement___readonly_ =
                new BRecordType("(ballerina/websub:2:Acknowledgement & readonly)",
                                "(ballerina/websub:2:Acknowledgement & readonly)",
                                $_module_constants.$module0, 33L, false, 6);
        // Each typedesc wraps the record assigned just before it and passes null as its second
        // argument. The pairs must stay in this order: swapping a pair would make the typedesc
        // read a field not yet set and wrap null.
        $_init.$typedesce$_ballerina$0047websub$00582$0058Acknowledgement___readonly_ =
                new $typedesc$_ballerina$0047websub$00582$0058Acknowledgement___readonly_(
                        $_init.$type$_ballerina$0047websub$00582$0058Acknowledgement___readonly_,
                        null);
        $_init.$type$_ballerina$0047websub$00582$0058SubscriptionVerificationSuccess___readonly_ =
                new BRecordType("(ballerina/websub:2:SubscriptionVerificationSuccess & readonly)",
                                "(ballerina/websub:2:SubscriptionVerificationSuccess & readonly)",
                                $_module_constants.$module0, 33L, false, 6);
        $_init.$typedesce$_ballerina$0047websub$00582$0058SubscriptionVerificationSuccess___readonly_ =
                new $typedesc$_ballerina$0047websub$00582$0058SubscriptionVerificationSuccess___readonly_(
                        $_init.$type$_ballerina$0047websub$00582$0058SubscriptionVerificationSuccess___readonly_, null);
        $_init.$type$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_ =
                new BRecordType("(ballerina/websub:2:UnsubscriptionVerificationSuccess & readonly)",
                                "(ballerina/websub:2:UnsubscriptionVerificationSuccess & readonly)",
                                $_module_constants.$module0, 33L, false, 6);
        $_init.$typedesce$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_ =
                new $typedesc$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_(
                        $_init.$type$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_,
                        null);
        // Unlike the three intersection records above, this one passes 32L and true. The plain
        // CommonResponse record created later passes 0L and true instead.
        $_init.$type$_ballerina$0047websub$00582$0058CommonResponse___readonly_ =
                new BRecordType("(ballerina/websub:2:CommonResponse & readonly)",
                                "(ballerina/websub:2:CommonResponse & readonly)",
                                $_module_constants.$module0, 32L, true, 6);
        $_init.$typedesce$_ballerina$0047websub$00582$0058CommonResponse___readonly_ =
                new $typedesc$_ballerina$0047websub$00582$0058CommonResponse___readonly_(
                        $_init.$type$_ballerina$0047websub$00582$0058CommonResponse___readonly_, null);
        // No error type in this method gets a typedesc. This anonymous error shell is populated
        // near the end of $createTypes, just before SubscriptionVerificationError and Error.
        $_init.$type$$anonIntersectionErrorType$_0 =
                new BErrorType("$anonIntersectionErrorType$_0", $_module_constants.$module0);
        // This is the only record whose first string differs from its second. The first is a full
        // record descriptor listing three optional fields, while the second is the $anonType name
        // used for the field and its typedesc.
        $_init.$type$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0 =
                new BRecordType("record {| (string|string[]) accept?; (string|string[]) acceptLanguage?; ballerina/websub:2.10.0:ClientConfiguration httpConfig?; |}",
                                "$anonType$discoveryConfig$SubscriberServiceConfiguration$_0",
                                $_module_constants.$module0, 2049L, true, 6);
        $_init.$typedesce$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0 =
                new $typedesc$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0(
                        $_init.$type$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0, null);
        // From here the named records pass 1L, except CommonResponse, RequestQueryParams and
        // SubscriptionPayload, which pass 0L. The boolean is true for the configuration, request,
        // response and query records, and false for the verification, acknowledgement, message and
        // payload records.
        $_init.$type$ClientConfiguration =
                new BRecordType("ClientConfiguration", "ClientConfiguration", $_module_constants.$module0, 1L, true,
                                6);
        $_init.$typedesce$ClientConfiguration =
                new $typedesc$ClientConfiguration($_init.$type$ClientConfiguration, null);
        $_init.$type$SubscriberServiceConfiguration =
                new BRecordType("SubscriberServiceConfiguration", "SubscriberServiceConfiguration",
                                $_module_constants.$module0, 1L, true, 6);
        $_init.$typedesce$SubscriberServiceConfiguration =
                new $typedesc$SubscriberServiceConfiguration($_init.$type$SubscriberServiceConfiguration, null);
        $_init.$type$SubscriptionVerification =
                new BRecordType("SubscriptionVerification", "SubscriptionVerification", $_module_constants.$module0, 1L,
                                false, 6);
        $_init.$typedesce$SubscriptionVerification =
                new $typedesc$SubscriptionVerification($_init.$type$SubscriptionVerification, null);
        $_init.$type$UnsubscriptionVerification =
                new BRecordType("UnsubscriptionVerification", "UnsubscriptionVerification", $_module_constants.$module0,
                                1L, false, 6);
        $_init.$typedesce$UnsubscriptionVerification =
                new $typedesc$UnsubscriptionVerification($_init.$type$UnsubscriptionVerification, null);
        $_init.$type$ContentDistributionMessage =
                new BRecordType("ContentDistributionMessage", "ContentDistributionMessage", $_module_constants.$module0,
                                1L, false, 6);
        $_init.$typedesce$ContentDistributionMessage =
                new $typedesc$ContentDistributionMessage($_init.$type$ContentDistributionMessage, null);
        $_init.$type$CommonResponse =
                new BRecordType("CommonResponse", "CommonResponse", $_module_constants.$module0, 0L, true, 6);
        $_init.$typedesce$CommonResponse = new $typedesc$CommonResponse($_init.$type$CommonResponse, null);
        $_init.$type$SubscriptionVerificationSuccess =
                new BRecordType("SubscriptionVerificationSuccess", "SubscriptionVerificationSuccess",
                                $_module_constants.$module0, 1L, false, 6);
        $_init.$typedesce$SubscriptionVerificationSuccess =
                new $typedesc$SubscriptionVerificationSuccess($_init.$type$SubscriptionVerificationSuccess, null);
        $_init.$type$UnsubscriptionVerificationSuccess =
                new BRecordType("UnsubscriptionVerificationSuccess", "UnsubscriptionVerificationSuccess",
                                $_module_constants.$module0, 1L, false, 6);
        $_init.$typedesce$UnsubscriptionVerificationSuccess =
                new $typedesc$UnsubscriptionVerificationSuccess($_init.$type$UnsubscriptionVerificationSuccess, null);
        $_init.$type$Acknowledgement =
                new BRecordType("Acknowledgement", "Acknowledgement", $_module_constants.$module0, 1L, false, 6);
        $_init.$typedesce$Acknowledgement = new $typedesc$Acknowledgement($_init.$type$Acknowledgement, null);
        $_init.$type$ListenerConfiguration =
                new BRecordType("ListenerConfiguration", "ListenerConfiguration", $_module_constants.$module0, 1L, true,
                                6);
        $_init.$typedesce$ListenerConfiguration =
                new $typedesc$ListenerConfiguration($_init.$type$ListenerConfiguration, null);
        $_init.$type$SubscriptionChangeRequest =
                new BRecordType("SubscriptionChangeRequest", "SubscriptionChangeRequest", $_module_constants.$module0,
                                1L, true, 6);
        $_init.$typedesce$SubscriptionChangeRequest =
                new $typedesc$SubscriptionChangeRequest($_init.$type$SubscriptionChangeRequest, null);
        // SubscriptionChangeResponse is the only record in this method whose last argument is 0
        // rather than 6.
        $_init.$type$SubscriptionChangeResponse =
                new BRecordType("SubscriptionChangeResponse", "SubscriptionChangeResponse", $_module_constants.$module0,
                                1L, true, 0);
        $_init.$typedesce$SubscriptionChangeResponse =
                new $typedesc$SubscriptionChangeResponse($_init.$type$SubscriptionChangeResponse, null);
        $_init.$type$RequestQueryParams =
                new BRecordType("RequestQueryParams", "RequestQueryParams", $_module_constants.$module0, 0L, true, 6);
        $_init.$typedesce$RequestQueryParams = new $typedesc$RequestQueryParams($_init.$type$RequestQueryParams, null);
        // The nine named error shells start here. Each takes only a name and the module, and each
        // is filled later by its own populate call in $createTypes.
        $_init.$type$Error = new BErrorType("Error", $_module_constants.$module0);
        $_init.$type$ServiceExecutionError = new BErrorType("ServiceExecutionError", $_module_constants.$module0);
        $_init.$type$ListenerError = new BErrorType("ListenerError", $_module_constants.$module0);
        $_init.$type$ResourceDiscoveryFailedError =
                new BErrorType("ResourceDiscoveryFailedError", $_module_constants.$module0);
        $_init.$type$SubscriptionInitiationError =
                new BErrorType("SubscriptionInitiationError", $_module_constants.$module0);
        $_init.$type$SubscriptionVerificationError =
                new BErrorType("SubscriptionVerificationError", $_module_constants.$module0);
        $_init.$type$UnsubscriptionVerificationError =
                new BErrorType("UnsubscriptionVerificationError", $_module_constants.$module0);
        $_init.$type$SubscriptionDeniedError =
                new BErrorType("SubscriptionDeniedError", $_module_constants.$module0);
        $_init.$type$SubscriptionDeletedError =
                new BErrorType("SubscriptionDeletedError", $_module_constants.$module0);
        // SubscriptionPayload is created after the error types, but like every record it gets its
        // typedesc immediately afterwards.
        $_init.$type$SubscriptionPayload =
                new BRecordType("SubscriptionPayload", "SubscriptionPayload", $_module_constants.$module0, 0L, false,
                                6);
        $_init.$typedesce$SubscriptionPayload = new $typedesc$SubscriptionPayload($_init.$type$SubscriptionPayload, null);
        // SubscriberService and HttpService are service types, HttpToWebsubAdaptor and Listener
        // are plain object types, and DiscoveryService and SubscriptionClient are client types;
        // none of them gets a typedesc here. The helpers below cast five of these to BObjectType,
        // which the service and client classes are subtypes of in the Ballerina runtime.
        $_init.$type$SubscriberService =
                new BServiceType("SubscriberService", $_module_constants.$module0, 134479873L);
        $_init.$type$HttpService = new BServiceType("HttpService", $_module_constants.$module0, 805568512L);
        $_init.$type$HttpToWebsubAdaptor =
                new BObjectType("HttpToWebsubAdaptor", $_module_constants.$module0, 805306368L);
        $_init.$type$DiscoveryService =
                new BClientType("DiscoveryService", $_module_constants.$module0, 268500993L);
        $_init.$type$Listener = new BObjectType("Listener", $_module_constants.$module0, 268435457L);
        $_init.$type$SubscriptionClient =
                new BClientType("SubscriptionClient", $_module_constants.$module0, 805371905L);
    }

    /**
     * Entry point for the shell stage, called by $createTypes. It only forwards to
     * $createTypeInstances0, so any new shell must be added there.
     */
    public static void $createTypeInstances() {
        $createTypeInstances0();
    }

    /**
     * Writes five descriptors into indices 0 to 4, so the caller's array needs at least five
     * slots. A shorter array throws ArrayIndexOutOfBoundsException partway through, leaving the
     * earlier slots filled. Parameter and return types are read from static fields at call time,
     * so calling this before $createTypeConstants would store null types.
     */
    public static void $populate$type$HttpService$attachedFunctions0(BMethodType[] attachedFunctions) {
        // processVerification takes three non-defaulted parameters: a RequestQueryParams typeref,
        // plus the http module's Caller and Response types. It returns nil through
        // PredefinedTypes.TYPE_NULL. The http fields are read as they stand when this line runs.
        attachedFunctions[0] =
            new BMethodType("processVerification", $_module_constants.$module0,
                            (BObjectType) $_init.$type$HttpService,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {
                                    new Parameter("params", false, null,
                                                  $_typeref_type_constants.$typeRefType$RequestQueryParams),
                                    new Parameter("caller", false, null, ballerina.http._2.$_init.$type$Caller),
                                    new Parameter("response", false, null, ballerina.http._2.$_init.$type$Response) },
                                              null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        // initiateSubscription and initiateUnsubscription have identical signatures: no parameters
        // and a return of $unionType0. Listener.executeAttach returns that same union constant, so
        // changing it changes all three descriptors.
        attachedFunctions[1] =
            new BMethodType("initiateSubscription", $_module_constants.$module0,
                            (BObjectType) $_init.$type$HttpService,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {}, null,
                                              $_union_type_constants.$unionType0, 536870944L, ""), 536870925L);
        attachedFunctions[2] =
            new BMethodType("initiateUnsubscription", $_module_constants.$module0,
                            (BObjectType) $_init.$type$HttpService,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {}, null,
                                              $_union_type_constants.$unionType0, 536870944L, ""), 536870925L);
        // This is the only HttpService method here that returns a plain boolean, via
        // PredefinedTypes.TYPE_BOOLEAN.
        attachedFunctions[3] =
            new BMethodType("isUnsubscriptionVerified", $_module_constants.$module0,
                            (BObjectType) $_init.$type$HttpService,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {}, null,
                                              PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536870925L);
        // Takes no parameters and returns $unionType3, a union constant that no other descriptor
        // in this class uses.
        attachedFunctions[4] =
            new BMethodType("retrieveSubscriberConfig", $_module_constants.$module0,
                            (BObjectType) $_init.$type$HttpService,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {}, null,
                                              $_union_type_constants.$unionType3, 536870944L, ""), 536870926L);
    }

    /**
     * Fills two resource descriptors, index 0 for the post accessor and index 1 for get, so the
     * array needs at least two slots. Both take the http module's Caller and Request and return
     * $unionType23. They differ only in their name and accessor strings.
     */
    public static void $populate$type$HttpService$resourceFunctions0(ResourceMethodType[] resourceMethods) {
        // The Type array and the path array each hold one element, and the type entry is null; the
        // second descriptor repeats the same arrays.
        resourceMethods[0] =
            new BResourceMethodType("$gen$$post$$0046", $_module_constants.$module0,
                                    (BObjectType) $_init.$type$HttpService,
                                    new BFunctionType($_module_constants.$module0, new Parameter[] {
                                            new Parameter("caller", false, null, ballerina.http._2.$_init.$type$Caller),
                                            new Parameter("request", false, null, ballerina.http._2.$_init.$type$Request) },
                                                      null, $_union_type_constants.$unionType23, 536870944L, ""),
                                    new Type[] { null }, 537001997L, "post", new String[] { "." });
        resourceMethods[1] =
            new BResourceMethodType("$gen$$get$$0046", $_module_constants.$module0,
                                    (BObjectType) $_init.$type$HttpService,
                                    new BFunctionType($_module_constants.$module0, new Parameter[] {
                                            new Parameter("caller", false, null, ballerina.http._2.$_init.$type$Caller),
                                            new Parameter("request", false, null, ballerina.http._2.$_init.$type$Request) },
                                                      null, $_union_type_constants.$unionType23, 536870944L, ""),
                                    new Type[] { null }, 537001997L, "get", new String[] { "." });
    }

    /**
     * Writes five descriptors into indices 0 to 4. getServiceMethodNames takes no parameters and
     * returns $arrayType3. Each callOn method takes a msg typed by its own typeref and returns its
     * own union, numbered 4 to 7 in order, so no two callbacks share a return type.
     */
    public static void $populate$type$HttpToWebsubAdaptor$attachedFunctions0(BMethodType[] attachedFunctions) {
        attachedFunctions[0] =
            new BMethodType("getServiceMethodNames", $_module_constants.$module0,
                            (BObjectType) $_init.$type$HttpToWebsubAdaptor,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {}, null,
                                              $_array_type_constants.$arrayType3, 536870944L, ""), 536870926L);
        attachedFunctions[1] =
            new BMethodType("callOnSubscriptionVerificationMethod", $_module_constants.$module0,
                            (BObjectType) $_init.$type$HttpToWebsubAdaptor,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {
                                    new Parameter("msg", false, null,
                                                  $_typeref_type_constants.$typeRefType$SubscriptionVerification) },
                                              null, $_union_type_constants.$unionType4, 536870944L, ""), 536870926L);
        attachedFunctions[2] =
            new BMethodType("callOnUnsubscriptionVerificationMethod", $_module_constants.$module0,
                            (BObjectType) $_init.$type$HttpToWebsubAdaptor,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {
                                    new Parameter("msg", false, null,
                                                  $_typeref_type_constants.$typeRefType$UnsubscriptionVerification) },
                                              null, $_union_type_constants.$unionType5, 536870944L, ""), 536870926L);
        // Here msg is typed by the SubscriptionDeniedError typeref, an error type rather than one
        // of the record typerefs the other callbacks take.
        attachedFunctions[3] =
            new BMethodType("callOnSubscriptionDeniedMethod", $_module_constants.$module0,
                            (BObjectType) $_init.$type$HttpToWebsubAdaptor,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {
                                    new Parameter("msg", false, null,
                                                  $_typeref_type_constants.$typeRefType$SubscriptionDeniedError) },
                                              null, $_union_type_constants.$unionType6, 536870944L, ""), 536870926L);
        // This is the only callback with a second parameter: it takes the http module's Request
        // alongside the ContentDistributionMessage typeref.
        attachedFunctions[4] =
            new BMethodType("callOnEventNotificationMethod", $_module_constants.$module0,
                            (BObjectType) $_init.$type$HttpToWebsubAdaptor,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {
                                    new Parameter("msg", false, null,
                                                  $_typeref_type_constants.$typeRefType$ContentDistributionMessage),
                                    new Parameter("request", false, null, ballerina.http._2.$_init.$type$Request) },
                                              null, $_union_type_constants.$unionType7, 536870944L, ""), 536870926L);
    }

    /**
     * Writes one descriptor at index 0, built as BRemoteMethodType rather than BMethodType. It
     * uses the flag value 536903693L, which the SubscriptionClient remote methods also use. Both
     * the media-type and language parameters share $unionType24, and the result is $unionType25.
     */
    public static void $populate$type$DiscoveryService$attachedFunctions0(BMethodType[] attachedFunctions) {
        attachedFunctions[0] =
            new BRemoteMethodType("discoverResourceUrls", $_module_constants.$module0,
                                  (BObjectType) $_init.$type$DiscoveryService,
                                  new BFunctionType($_module_constants.$module0, new Parameter[] {
                                          new Parameter("expectedMediaTypes", false, null,
                                                        $_union_type_constants.$unionType24),
                                          new Parameter("expectedLanguageTypes", false, null,
                                                        $_union_type_constants.$unionType24) }, null,
                                                    $_union_type_constants.$unionType25, 536870944L, ""),
                                  536903693L);
    }

    /**
     * Writes thirteen descriptors into indices 0 to 12, so the array needs at least 13 slots. Six
     * methods (attach, attachWithConfig, detach, start, gracefulStop and immediateStop) return
     * $unionType23 and pass 536870925L. That is the same union the HttpService resource methods
     * return.
     */
    public static void $populate$type$Listener$attachedFunctions0(BMethodType[] attachedFunctions) {
        // name is the only parameter here with true as its second argument and a function-name
        // string as its third; service has false and null. This marks name as defaulted, with the
        // string naming the function that supplies the default. Its type $unionType13 is also used
        // for name in attachWithConfig and executeAttach.
        attachedFunctions[0] =
            new BMethodType("attach", $_module_constants.$module0, (BObjectType) $_init.$type$Listener,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {
                                    new Parameter("service", false, null,
                                                  $_typeref_type_constants.$typeRefType$SubscriberService),
                                    new Parameter("name", true, "$Listener_Listener_attach_name",
                                                  $_union_type_constants.$unionType13) }, null,
                                              $_union_type_constants.$unionType23, 536870944L, ""), 536870925L);
        // Mirrors attach with an extra SubscriberServiceConfiguration parameter in the middle. The
        // defaulted name stays last and has its own default-function string.
        attachedFunctions[1] =
            new BMethodType("attachWithConfig", $_module_constants.$module0, (BObjectType) $_init.$type$Listener,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {
                                    new Parameter("service", false, null,
                                                  $_typeref_type_constants.$typeRefType$SubscriberService),
                                    new Parameter("configuration", false, null,
                                                  $_typeref_type_constants.$typeRefType$SubscriberServiceConfiguration),
                                    new Parameter("name", true, "$Listener_Listener_attachWithConfig_name",
                                                  $_union_type_constants.$unionType13) }, null,
                                              $_union_type_constants.$unionType23, 536870944L, ""), 536870925L);
        // executeAttach repeats attachWithConfig's parameter list, using its own default-function
        // string, but returns $unionType0 instead of $unionType23.
        attachedFunctions[2] =
            new BMethodType("executeAttach", $_module_constants.$module0, (BObjectType) $_init.$type$Listener,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {
                                    new Parameter("service", false, null,
                                                  $_typeref_type_constants.$typeRefType$SubscriberService),
                                    new Parameter("serviceConfig", false, null,
                                                  $_typeref_type_constants.$typeRefType$SubscriberServiceConfiguration),
                                    new Parameter("name", true, "$Listener_Listener_executeAttach_name",
                                                  $_union_type_constants.$unionType13) }, null,
                                              $_union_type_constants.$unionType0, 536870944L, ""), 536870924L);
        attachedFunctions[3] =
            new BMethodType("retrieveGeneratedServicePath", $_module_constants.$module0,
                            (BObjectType) $_init.$type$Listener,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {
                                    new Parameter("serviceConfig", false, null,
                                                  $_typeref_type_constants.$typeRefType$SubscriberServiceConfiguration) },
                                              null, $_union_type_constants.$unionType27, 536870944L, ""), 536870924L);
        // externAttach is the only Listener method that takes the HttpService object type
        // directly, read from $_init rather than from a typeref constant. It also takes a plain
        // string path and returns nil.
        attachedFunctions[4] =
            new BMethodType("externAttach", $_module_constants.$module0, (BObjectType) $_init.$type$Listener,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {
                                    new Parameter("servicePath", false, null, PredefinedTypes.TYPE_STRING),
                                    new Parameter("subscriberService", false, null,
                                                  $_typeref_type_constants.$typeRefType$SubscriberService),
                                    new Parameter("httpService", false, null, $_init.$type$HttpService),
                                    new Parameter("config", false, null,
                                                  $_typeref_type_constants.$typeRefType$SubscriberServiceConfiguration) },
                                              null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870926L);
        attachedFunctions[5] =
            new BMethodType("detach", $_module_constants.$module0, (BObjectType) $_init.$type$Listener,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {
                                    new Parameter("service", false, null,
                                                  $_typeref_type_constants.$typeRefType$SubscriberService) }, null,
                                              $_union_type_constants.$unionType23, 536870944L, ""), 536870925L);
        // detachHttpService takes only the SubscriberService typeref and returns $unionType9, a
        // union used nowhere else in this class.
        attachedFunctions[6] =
            new BMethodType("detachHttpService", $_module_constants.$module0, (BObjectType) $_init.$type$Listener,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {
                                    new Parameter("subscriberService", false, null,
                                                  $_typeref_type_constants.$typeRefType$SubscriberService) }, null,
                                              $_union_type_constants.$unionType9, 536870944L, ""), 536870926L);
        attachedFunctions[7] =
            new BMethodType("start", $_module_constants.$module0, (BObjectType) $_init.$type$Listener,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {}, null,
                                              $_union_type_constants.$unionType23, 536870944L, ""), 536870925L);
        attachedFunctions[8] =
            new BMethodType("gracefulStop", $_module_constants.$module0, (BObjectType) $_init.$type$Listener,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {}, null,
                                              $_union_type_constants.$unionType23, 536870944L, ""), 536870925L);
        // Takes no parameters and returns $unionType10, which no other descriptor here uses.
        attachedFunctions[9] =
            new BMethodType("retrieveAttachedServices", $_module_constants.$module0,
                            (BObjectType) $_init.$type$Listener,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {}, null,
                                              $_union_type_constants.$unionType10, 536870944L, ""), 536870926L);
        // waitForVerification and isVerificationCompleted both take the same $arrayType4
        // parameter; the first returns nil and the second returns boolean.
        attachedFunctions[10] =
            new BMethodType("waitForVerification", $_module_constants.$module0, (BObjectType) $_init.$type$Listener,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {
                                    new Parameter("availableServices", false, null,
                                                  $_array_type_constants.$arrayType4) }, null,
                                              PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        attachedFunctions[11] =
            new BMethodType("isVerificationCompleted", $_module_constants.$module0, (BObjectType) $_init.$type$Listener,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {
                                    new Parameter("availableServices", false, null,
                                                  $_array_type_constants.$arrayType4) }, null,
                                              PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536870924L);
        attachedFunctions[12] =
            new BMethodType("immediateStop", $_module_constants.$module0, (BObjectType) $_init.$type$Listener,
                            new BFunctionType($_module_constants.$module0, new Parameter[] {}, null,
                                              $_union_type_constants.$unionType23, 536870944L, ""), 536870925L);
    }

    /**
     * Writes two remote descriptors at indices 0 and 1 with identical types: a
     * SubscriptionChangeRequest typeref in and $unionType28 out. Only the method and parameter
     * names differ.
     */
    public static void $populate$type$SubscriptionClient$attachedFunctions0(BMethodType[] attachedFunctions) {
        attachedFunctions[0] =
            new BRemoteMethodType("subscribe", $_module_constants.$module0,
                                  (BObjectType) $_init.$type$SubscriptionClient,
                                  new BFunctionType($_module_constants.$module0, new Parameter[] {
                                          new Parameter("subscriptionRequest", false, null,
                                                        $_typeref_type_constants.$typeRefType$SubscriptionChangeRequest) },
                                                    null, $_union_type_constants.$unionType28, 536870944L, ""),
                                  536903693L);
        attachedFunctions[1] =
            new BRemoteMethodType("unsubscribe", $_module_constants.$module0,
                                  (BObjectType) $_init.$type$SubscriptionClient,
                                  new BFunctionType($_module_constants.$module0, new Parameter[] {
                                          new Parameter("unsubscriptionRequest", false, null,
                                                        $_typeref_type_constants.$typeRefType$SubscriptionChangeRequest) },
                                                    null, $_union_type_constants.$unionType28, 536870944L, ""),
                                  536903693L);
    }

    /**
     * Runs the whole type stage in three steps whose order matters: shells first, then constants,
     * then population. Each of the 35 shells from $createTypeInstances0 (19 records, 10 errors and
     * 6 object types) has exactly one populate call below. A new type therefore needs both a shell
     * and a call. The populate list follows no family or name order.
     */
    public static void $createTypes() {
        // Shells come first because each typedesc and every later step reads the $type fields of
        // $_init.
        $createTypeInstances();
        // Constants come second so the populate calls and the method-descriptor helpers find
        // typeref, array, tuple, union and error constants already assigned.
        $createTypeConstants();
        // Every shell and constant is assigned by this point. The populate calls below therefore
        // find any shell or constant they read already set, whatever their position in the list.
        $_record_types.$populate$type$_ballerina$0047websub$00582$0058Acknowledgement___readonly_();
        $_record_types.$populate$type$SubscriberServiceConfiguration();
        // Error, record and object populate calls are interleaved in this list; no family is
        // filled as a block.
        $_error_types.$populate$type$ResourceDiscoveryFailedError();
        $_error_types.$populate$type$SubscriptionDeniedError();
        $_object_types.$populate$type$SubscriptionClient();
        $_error_types.$populate$type$ListenerError();
        $_object_types.$populate$type$DiscoveryService();
        $_record_types.$populate$type$RequestQueryParams();
        $_object_types.$populate$type$HttpService();
        $_object_types.$populate$type$HttpToWebsubAdaptor();
        $_error_types.$populate$type$ServiceExecutionError();
        $_record_types.$populate$type$SubscriptionChangeResponse();
        $_record_types.$populate$type$_ballerina$0047websub$00582$0058CommonResponse___readonly_();
        $_record_types.$populate$type$ClientConfiguration();
        $_record_types.$populate$type$ContentDistributionMessage();
        $_record_types.$populate$type$SubscriptionChangeRequest();
        $_record_types.$populate$type$_ballerina$0047websub$00582$0058SubscriptionVerificationSuccess___readonly_();
        $_record_types.$populate$type$Acknowledgement();
        $_error_types.$populate$type$SubscriptionInitiationError();
        $_error_types.$populate$type$UnsubscriptionVerificationError();
        $_record_types.$populate$type$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_();
        $_record_types.$populate$type$UnsubscriptionVerification();
        $_record_types.$populate$type$ListenerConfiguration();
        $_error_types.$populate$type$SubscriptionDeletedError();
        $_record_types.$populate$type$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0();
        $_record_types.$populate$type$SubscriptionVerificationSuccess();
        $_record_types.$populate$type$CommonResponse();
        $_record_types.$populate$type$UnsubscriptionVerificationSuccess();
        // SubscriberService is populated here, after HttpService and HttpToWebsubAdaptor but
        // before Listener, whose attach methods take SubscriberService typeref parameters.
        $_object_types.$populate$type$SubscriberService();
        $_record_types.$populate$type$SubscriptionVerification();
        $_record_types.$populate$type$SubscriptionPayload();
        $_object_types.$populate$type$Listener();
        $_error_types.$populate$type$$anonIntersectionErrorType$_0();
        $_error_types.$populate$type$SubscriptionVerificationError();
        // Error, which shares the module with every other error shell, is the last type populated.
        $_error_types.$populate$type$Error();
    }

}
