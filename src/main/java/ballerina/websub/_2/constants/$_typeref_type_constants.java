/*
 * Holds one named type-reference object for each of 46 types in the websub module and gives each
 * its real target in a second pass. $typeref_type_init must run first. It creates every
 * BTypeReferenceType with a name, the shared module object $_module_constants.$module0, an int and
 * a boolean, but no referred type. $populate_typeref_types then calls one populate method per
 * field. Each of those methods either wraps a single string constant from $_string_constants_0 in
 * a new BFiniteType, or points the reference at the type object held in the $_init field of the
 * same name. Between the two passes every reference exists, but this class has not yet set its
 * referred type.
 */
package ballerina.websub._2.constants;

import ballerina.websub._2.$_init;

import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Every member is static and the constructor is private, so the fields are shared state for all
 * callers in the same class loader rather than per-instance data.
 */
public class $_typeref_type_constants {

    /**
     * The fields from here down to the discoveryConfig one take their names from anonymous types.
     * The first 21 later get a single-value finite type as their target, while the discoveryConfig
     * one gets a type from $_init. Each field stays null until $typeref_type_init assigns it.
     */
    public static BTypeReferenceType $typeRefType$$anonType$HUB_CHALLENGE$_0;
    public static BTypeReferenceType $typeRefType$$anonType$HUB_MODE$_0;
    public static BTypeReferenceType $typeRefType$$anonType$HUB_TOPIC$_0;
    public static BTypeReferenceType $typeRefType$$anonType$HUB_CALLBACK$_0;
    public static BTypeReferenceType $typeRefType$$anonType$HUB_LEASE_SECONDS$_0;
    public static BTypeReferenceType $typeRefType$$anonType$HUB_REASON$_0;
    public static BTypeReferenceType $typeRefType$$anonType$HUB_SECRET$_0;
    public static BTypeReferenceType $typeRefType$$anonType$MODE_SUBSCRIBE$_0;
    public static BTypeReferenceType $typeRefType$$anonType$MODE_UNSUBSCRIBE$_0;
    public static BTypeReferenceType $typeRefType$$anonType$MODE_DENIED$_0;
    public static BTypeReferenceType $typeRefType$$anonType$ACCEPT_HEADER$_0;
    public static BTypeReferenceType $typeRefType$$anonType$ACCEPT_LANGUAGE_HEADER$_0;
    public static BTypeReferenceType $typeRefType$$anonType$CONTENT_TYPE$_0;
    public static BTypeReferenceType $typeRefType$$anonType$X_HUB_SIGNATURE$_0;
    public static BTypeReferenceType $typeRefType$$anonType$COMMON_SERVICE_PATH$_0;
    public static BTypeReferenceType $typeRefType$$anonType$SHA1$_0;
    public static BTypeReferenceType $typeRefType$$anonType$SHA_256$_0;
    public static BTypeReferenceType $typeRefType$$anonType$SHA_384$_0;
    public static BTypeReferenceType $typeRefType$$anonType$SHA_512$_0;
    public static BTypeReferenceType $typeRefType$$anonType$HTTP$_0;
    public static BTypeReferenceType $typeRefType$$anonType$HTTPS$_0;
    public static BTypeReferenceType $typeRefType$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0;
    /**
     * These 24 fields are named after module types. Each one is pointed at the $_init field that
     * has the same suffix after $type$, during $populate_typeref_types.
     */
    public static BTypeReferenceType $typeRefType$ClientConfiguration;
    public static BTypeReferenceType $typeRefType$SubscriberServiceConfiguration;
    public static BTypeReferenceType $typeRefType$SubscriptionVerification;
    public static BTypeReferenceType $typeRefType$UnsubscriptionVerification;
    public static BTypeReferenceType $typeRefType$ContentDistributionMessage;
    public static BTypeReferenceType $typeRefType$CommonResponse;
    public static BTypeReferenceType $typeRefType$SubscriptionVerificationSuccess;
    public static BTypeReferenceType $typeRefType$UnsubscriptionVerificationSuccess;
    public static BTypeReferenceType $typeRefType$Acknowledgement;
    public static BTypeReferenceType $typeRefType$ListenerConfiguration;
    public static BTypeReferenceType $typeRefType$SubscriptionChangeRequest;
    public static BTypeReferenceType $typeRefType$SubscriptionChangeResponse;
    public static BTypeReferenceType $typeRefType$RequestQueryParams;
    /**
     * Error and the eight fields after it get their targets from $_init in the same way as the
     * fields above. They differ only in the arguments they are created with.
     */
    public static BTypeReferenceType $typeRefType$Error;
    public static BTypeReferenceType $typeRefType$ServiceExecutionError;
    public static BTypeReferenceType $typeRefType$ListenerError;
    public static BTypeReferenceType $typeRefType$ResourceDiscoveryFailedError;
    public static BTypeReferenceType $typeRefType$SubscriptionInitiationError;
    public static BTypeReferenceType $typeRefType$SubscriptionVerificationError;
    public static BTypeReferenceType $typeRefType$UnsubscriptionVerificationError;
    public static BTypeReferenceType $typeRefType$SubscriptionDeniedError;
    public static BTypeReferenceType $typeRefType$SubscriptionDeletedError;
    public static BTypeReferenceType $typeRefType$SubscriptionPayload;
    public static BTypeReferenceType $typeRefType$SubscriberService;

    private $_typeref_type_constants() {
    }

    /**
     * Creates a fresh reference with no target for every field and overwrites whatever each field
     * held before. Calling it again after $populate_typeref_types would therefore leave all 46
     * fields on new references whose target this class has not set, while older references stay
     * with whoever already holds them. It has to run before $populate_typeref_types; otherwise
     * each populate method calls setReferredType on a null field and throws NullPointerException.
     * Each reference gets whatever $_module_constants.$module0 holds at the moment this method
     * runs.
     */
    public static void $typeref_type_init() {

        // The 21 references from here through HTTPS all pass 6 and true. These are exactly the
        // ones later given a BFiniteType, and the same 6 is also passed to each of those
        // BFiniteType constructors.
        $typeRefType$$anonType$HUB_CHALLENGE$_0 = new BTypeReferenceType("$anonType$HUB_CHALLENGE$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$HUB_MODE$_0 = new BTypeReferenceType("$anonType$HUB_MODE$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$HUB_TOPIC$_0 = new BTypeReferenceType("$anonType$HUB_TOPIC$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$HUB_CALLBACK$_0 = new BTypeReferenceType("$anonType$HUB_CALLBACK$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$HUB_LEASE_SECONDS$_0 = new BTypeReferenceType("$anonType$HUB_LEASE_SECONDS$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$HUB_REASON$_0 = new BTypeReferenceType("$anonType$HUB_REASON$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$HUB_SECRET$_0 = new BTypeReferenceType("$anonType$HUB_SECRET$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$MODE_SUBSCRIBE$_0 = new BTypeReferenceType("$anonType$MODE_SUBSCRIBE$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$MODE_UNSUBSCRIBE$_0 = new BTypeReferenceType("$anonType$MODE_UNSUBSCRIBE$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$MODE_DENIED$_0 = new BTypeReferenceType("$anonType$MODE_DENIED$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$ACCEPT_HEADER$_0 = new BTypeReferenceType("$anonType$ACCEPT_HEADER$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$ACCEPT_LANGUAGE_HEADER$_0 = new BTypeReferenceType("$anonType$ACCEPT_LANGUAGE_HEADER$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$CONTENT_TYPE$_0 = new BTypeReferenceType("$anonType$CONTENT_TYPE$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$X_HUB_SIGNATURE$_0 = new BTypeReferenceType("$anonType$X_HUB_SIGNATURE$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$COMMON_SERVICE_PATH$_0 = new BTypeReferenceType("$anonType$COMMON_SERVICE_PATH$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$SHA1$_0 = new BTypeReferenceType("$anonType$SHA1$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$SHA_256$_0 = new BTypeReferenceType("$anonType$SHA_256$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$SHA_384$_0 = new BTypeReferenceType("$anonType$SHA_384$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$SHA_512$_0 = new BTypeReferenceType("$anonType$SHA_512$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$HTTP$_0 = new BTypeReferenceType("$anonType$HTTP$_0", $_module_constants.
                $module0, 6, true);
        $typeRefType$$anonType$HTTPS$_0 = new BTypeReferenceType("$anonType$HTTPS$_0", $_module_constants.
                $module0, 6, true);
        // Its name begins with $anonType$ like the entries above, but this reference passes false.
        // It is later pointed at a type from $_init instead of being given a finite type.
        $typeRefType$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0 = new BTypeReferenceType("$anonType$discoveryConfig$SubscriberServiceConfiguration$_0", $_module_constants.
                $module0, 6, false);
        // The references from here through RequestQueryParams pass 6 and false, with
        // SubscriptionChangeResponse the single exception.
        $typeRefType$ClientConfiguration = new BTypeReferenceType("ClientConfiguration", $_module_constants.
                $module0, 6, false);

        $typeRefType$SubscriberServiceConfiguration = new BTypeReferenceType("SubscriberServiceConfiguration", $_module_constants.
                $module0, 6, false);

        $typeRefType$SubscriptionVerification = new BTypeReferenceType("SubscriptionVerification", $_module_constants.
                $module0, 6, false);

        $typeRefType$UnsubscriptionVerification = new BTypeReferenceType("UnsubscriptionVerification", $_module_constants.
                $module0, 6, false);

        $typeRefType$ContentDistributionMessage = new BTypeReferenceType("ContentDistributionMessage", $_module_constants.
                $module0, 6, false);

        $typeRefType$CommonResponse = new BTypeReferenceType("CommonResponse", $_module_constants.
                $module0, 6, false);

        $typeRefType$SubscriptionVerificationSuccess = new BTypeReferenceType("SubscriptionVerificationSuccess", $_module_constants.
                $module0, 6, false);

        $typeRefType$UnsubscriptionVerificationSuccess = new BTypeReferenceType("UnsubscriptionVerificationSuccess", $_module_constants.
                $module0, 6, false);

        $typeRefType$Acknowledgement = new BTypeReferenceType("Acknowledgement", $_module_constants.
                $module0, 6, false);

        $typeRefType$ListenerConfiguration = new BTypeReferenceType("ListenerConfiguration", $_module_constants.
                $module0, 6, false);

        $typeRefType$SubscriptionChangeRequest = new BTypeReferenceType("SubscriptionChangeRequest", $_module_constants.
                $module0, 6, false);

        // Unlike its neighbours, this one passes 0 instead of 6 while keeping false.
        $typeRefType$SubscriptionChangeResponse = new BTypeReferenceType("SubscriptionChangeResponse", $_module_constants.
                $module0, 0, false);

        $typeRefType$RequestQueryParams = new BTypeReferenceType("RequestQueryParams", $_module_constants.
                $module0, 6, false);

        // This entry and the eight after it, through SubscriptionDeletedError, are the only
        // references that pair 0 with true.
        $typeRefType$Error = new BTypeReferenceType("Error", $_module_constants.$module0, 0, true);

        $typeRefType$ServiceExecutionError = new BTypeReferenceType("ServiceExecutionError", $_module_constants.
                $module0, 0, true);

        $typeRefType$ListenerError = new BTypeReferenceType("ListenerError", $_module_constants.
                $module0, 0, true);

        $typeRefType$ResourceDiscoveryFailedError = new BTypeReferenceType("ResourceDiscoveryFailedError", $_module_constants.
                $module0, 0, true);

        $typeRefType$SubscriptionInitiationError = new BTypeReferenceType("SubscriptionInitiationError", $_module_constants.
                $module0, 0, true);

        $typeRefType$SubscriptionVerificationError = new BTypeReferenceType("SubscriptionVerificationError", $_module_constants.
                $module0, 0, true);

        $typeRefType$UnsubscriptionVerificationError = new BTypeReferenceType("UnsubscriptionVerificationError", $_module_constants.
                $module0, 0, true);

        $typeRefType$SubscriptionDeniedError = new BTypeReferenceType("SubscriptionDeniedError", $_module_constants.
                $module0, 0, true);

        $typeRefType$SubscriptionDeletedError = new BTypeReferenceType("SubscriptionDeletedError", $_module_constants.
                $module0, 0, true);

        // Returns to the 6 and false pairing used by most references whose target comes from
        // $_init.
        $typeRefType$SubscriptionPayload = new BTypeReferenceType("SubscriptionPayload", $_module_constants.
                $module0, 6, false);

        // SubscriberService passes 0 with false, as SubscriptionChangeResponse does.
        $typeRefType$SubscriberService = new BTypeReferenceType("SubscriberService", $_module_constants.
                $module0, 0, false);
    }

    /**
     * Builds a one-element value set holding $bString87 and wraps it in a new BFiniteType, which
     * becomes this reference's target. A finite type's value space is exactly its set, so only a
     * value equal to that one constant belongs to it. The first name passed matches the
     * reference's own name, and the second drops the $anonType$ prefix and the $_0 suffix. The
     * LinkedHashSet is created per call and is not stored anywhere else in this class.
     */
    static void populateHubChallengeTypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString87);
        $typeRefType$$anonType$HUB_CHALLENGE$_0.setReferredType(new BFiniteType("$anonType$HUB_CHALLENGE$_0", "HUB_CHALLENGE", fieldSet,
                6));
    }

    /**
     * Same construction as the HUB_CHALLENGE method, but with $bString85. The constant indexes do
     * not follow declaration order (87, 85, 86, 105, 88, ...), so each pairing has to be checked
     * in its own method rather than inferred from its neighbours.
     */
    static void populateHubModeTypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString85);
        $typeRefType$$anonType$HUB_MODE$_0.setReferredType(new BFiniteType("$anonType$HUB_MODE$_0", "HUB_MODE", fieldSet,
                6));
    }

    static void populateHubTopicTypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString86);
        $typeRefType$$anonType$HUB_TOPIC$_0.setReferredType(new BFiniteType("$anonType$HUB_TOPIC$_0", "HUB_TOPIC", fieldSet,
                6));
    }

    /**
     * Uses $bString105, which falls outside the run of 85 to 89 used by the methods around it; the
     * HUB_SECRET method below does the same with $bString106.
     */
    static void populateHubCallbackTypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString105);
        $typeRefType$$anonType$HUB_CALLBACK$_0.setReferredType(new BFiniteType("$anonType$HUB_CALLBACK$_0", "HUB_CALLBACK", fieldSet,
                6));
    }

    static void populateHubLeaseSecondsTypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString88);
        $typeRefType$$anonType$HUB_LEASE_SECONDS$_0.setReferredType(new BFiniteType("$anonType$HUB_LEASE_SECONDS$_0", "HUB_LEASE_SECONDS", fieldSet,
                6));
    }

    static void populateHubReasonTypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString89);
        $typeRefType$$anonType$HUB_REASON$_0.setReferredType(new BFiniteType("$anonType$HUB_REASON$_0", "HUB_REASON", fieldSet,
                6));
    }

    static void populateHubSecretTypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString106);
        $typeRefType$$anonType$HUB_SECRET$_0.setReferredType(new BFiniteType("$anonType$HUB_SECRET$_0", "HUB_SECRET", fieldSet,
                6));
    }

    /**
     * $bString25 is read by no other method in this class. Changing which constant is named here
     * changes the single value MODE_SUBSCRIBE admits and affects nothing else in this file.
     */
    static void populateModeSubscribeTypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString25);
        $typeRefType$$anonType$MODE_SUBSCRIBE$_0.setReferredType(new BFiniteType("$anonType$MODE_SUBSCRIBE$_0", "MODE_SUBSCRIBE", fieldSet,
                6));
    }

    static void populateModeUnsubscribeTypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString26);
        $typeRefType$$anonType$MODE_UNSUBSCRIBE$_0.setReferredType(new BFiniteType("$anonType$MODE_UNSUBSCRIBE$_0", "MODE_UNSUBSCRIBE", fieldSet,
                6));
    }

    static void populateModeDeniedTypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString29);
        $typeRefType$$anonType$MODE_DENIED$_0.setReferredType(new BFiniteType("$anonType$MODE_DENIED$_0", "MODE_DENIED", fieldSet,
                6));
    }

    /**
     * The set is filled before the BFiniteType is constructed, so the type is built with its one
     * value already in place; the same order holds in every finite-type method here.
     */
    static void populateAcceptHeaderTypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString42);
        $typeRefType$$anonType$ACCEPT_HEADER$_0.setReferredType(new BFiniteType("$anonType$ACCEPT_HEADER$_0", "ACCEPT_HEADER", fieldSet,
                6));
    }

    static void populateAcceptLanguageHeaderTypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString45);
        $typeRefType$$anonType$ACCEPT_LANGUAGE_HEADER$_0.setReferredType(new BFiniteType("$anonType$ACCEPT_LANGUAGE_HEADER$_0", "ACCEPT_LANGUAGE_HEADER"
                , fieldSet, 6));
    }

    static void populateContentTypeTypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString161);
        $typeRefType$$anonType$CONTENT_TYPE$_0.setReferredType(new BFiniteType("$anonType$CONTENT_TYPE$_0", "CONTENT_TYPE", fieldSet,
                6));
    }

    static void populateXHubSignatureTypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString91);
        $typeRefType$$anonType$X_HUB_SIGNATURE$_0.setReferredType(new BFiniteType("$anonType$X_HUB_SIGNATURE$_0", "X_HUB_SIGNATURE", fieldSet,
                6));
    }

    static void populateCommonServicePathTypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString122);
        $typeRefType$$anonType$COMMON_SERVICE_PATH$_0.setReferredType(new BFiniteType("$anonType$COMMON_SERVICE_PATH$_0", "COMMON_SERVICE_PATH",
                fieldSet, 6));
    }

    /**
     * The four hash-named methods use the consecutive constants $bString93 to $bString96, one per
     * method, in the same order in which $populate_typeref_types calls them.
     */
    static void populateSha1TypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString93);
        $typeRefType$$anonType$SHA1$_0.setReferredType(new BFiniteType("$anonType$SHA1$_0", "SHA1", fieldSet,
                6));
    }

    static void populateSha256TypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString94);
        $typeRefType$$anonType$SHA_256$_0.setReferredType(new BFiniteType("$anonType$SHA_256$_0", "SHA_256", fieldSet,
                6));
    }

    static void populateSha384TypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString95);
        $typeRefType$$anonType$SHA_384$_0.setReferredType(new BFiniteType("$anonType$SHA_384$_0", "SHA_384", fieldSet,
                6));
    }

    static void populateSha512TypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString96);
        $typeRefType$$anonType$SHA_512$_0.setReferredType(new BFiniteType("$anonType$SHA_512$_0", "SHA_512", fieldSet,
                6));
    }

    static void populateHttpTypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString125);
        $typeRefType$$anonType$HTTP$_0.setReferredType(new BFiniteType("$anonType$HTTP$_0", "HTTP", fieldSet,
                6));
    }

    /**
     * HTTPS is the last finite-type reference populated. Every call after it in
     * $populate_typeref_types points a reference at a $_init type instead of building a value set.
     */
    static void populateHttpsTypeRef() {
        Set fieldSet = new LinkedHashSet<Object>();

        fieldSet.add($_string_constants_0.$bString126);
        $typeRefType$$anonType$HTTPS$_0.setReferredType(new BFiniteType("$anonType$HTTPS$_0", "HTTPS", fieldSet,
                6));
    }

    /**
     * Sets the target directly to the type already held in $_init rather than building a value
     * set. The reference receives whatever that $_init field holds when this runs, which is null
     * if it has not been assigned yet.
     */
    static void populateDiscoveryConfigSubscriberServiceConfigurationTypeRef() {
        $typeRefType$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0.setReferredType($_init.$type$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0);
    }

    /**
     * Like every method from here to the end, this one only copies a reference from the $_init
     * field with the same suffix. For these references to get real targets, $_init must have built
     * those types before $populate_typeref_types runs.
     */
    static void populateClientConfigurationTypeRef() {
        $typeRefType$ClientConfiguration.setReferredType($_init.$type$ClientConfiguration);
    }

    static void populateSubscriberServiceConfigurationTypeRef() {
        $typeRefType$SubscriberServiceConfiguration.setReferredType($_init.$type$SubscriberServiceConfiguration);
    }

    static void populateSubscriptionVerificationTypeRef() {
        $typeRefType$SubscriptionVerification.setReferredType($_init.$type$SubscriptionVerification);
    }

    static void populateUnsubscriptionVerificationTypeRef() {
        $typeRefType$UnsubscriptionVerification.setReferredType($_init.$type$UnsubscriptionVerification);
    }

    static void populateContentDistributionMessageTypeRef() {
        $typeRefType$ContentDistributionMessage.setReferredType($_init.$type$ContentDistributionMessage);
    }

    static void populateCommonResponseTypeRef() {
        $typeRefType$CommonResponse.setReferredType($_init.$type$CommonResponse);
    }

    static void populateSubscriptionVerificationSuccessTypeRef() {
        $typeRefType$SubscriptionVerificationSuccess.setReferredType($_init.$type$SubscriptionVerificationSuccess);
    }

    static void populateUnsubscriptionVerificationSuccessTypeRef() {
        $typeRefType$UnsubscriptionVerificationSuccess.setReferredType($_init.$type$UnsubscriptionVerificationSuccess);
    }

    static void populateAcknowledgementTypeRef() {
        $typeRefType$Acknowledgement.setReferredType($_init.$type$Acknowledgement);
    }

    static void populateListenerConfigurationTypeRef() {
        $typeRefType$ListenerConfiguration.setReferredType($_init.$type$ListenerConfiguration);
    }

    static void populateSubscriptionChangeRequestTypeRef() {
        $typeRefType$SubscriptionChangeRequest.setReferredType($_init.$type$SubscriptionChangeRequest);
    }

    /**
     * The target chosen here does not depend on the 0 this reference was created with; it is taken
     * from $_init just as for the references created with 6.
     */
    static void populateSubscriptionChangeResponseTypeRef() {
        $typeRefType$SubscriptionChangeResponse.setReferredType($_init.$type$SubscriptionChangeResponse);
    }

    static void populateRequestQueryParamsTypeRef() {
        $typeRefType$RequestQueryParams.setReferredType($_init.$type$RequestQueryParams);
    }

    /**
     * The nine error references are populated in the same order in which they are declared and
     * created, from Error through SubscriptionDeletedError.
     */
    static void populateErrorTypeRef() {
        $typeRefType$Error.setReferredType($_init.$type$Error);
    }

    static void populateServiceExecutionErrorTypeRef() {
        $typeRefType$ServiceExecutionError.setReferredType($_init.$type$ServiceExecutionError);
    }

    static void populateListenerErrorTypeRef() {
        $typeRefType$ListenerError.setReferredType($_init.$type$ListenerError);
    }

    static void populateResourceDiscoveryFailedErrorTypeRef() {
        $typeRefType$ResourceDiscoveryFailedError.setReferredType($_init.$type$ResourceDiscoveryFailedError);
    }

    static void populateSubscriptionInitiationErrorTypeRef() {
        $typeRefType$SubscriptionInitiationError.setReferredType($_init.$type$SubscriptionInitiationError);
    }

    static void populateSubscriptionVerificationErrorTypeRef() {
        $typeRefType$SubscriptionVerificationError.setReferredType($_init.$type$SubscriptionVerificationError);
    }

    static void populateUnsubscriptionVerificationErrorTypeRef() {
        $typeRefType$UnsubscriptionVerificationError.setReferredType($_init.$type$UnsubscriptionVerificationError);
    }

    static void populateSubscriptionDeniedErrorTypeRef() {
        $typeRefType$SubscriptionDeniedError.setReferredType($_init.$type$SubscriptionDeniedError);
    }

    static void populateSubscriptionDeletedErrorTypeRef() {
        $typeRefType$SubscriptionDeletedError.setReferredType($_init.$type$SubscriptionDeletedError);
    }

    static void populateSubscriptionPayloadTypeRef() {
        $typeRefType$SubscriptionPayload.setReferredType($_init.$type$SubscriptionPayload);
    }

    /**
     * This is the last reference populated. After this call, every one of the 46 fields declared
     * above has had setReferredType called on it exactly once by $populate_typeref_types.
     */
    static void populateSubscriberServiceTypeRef() {
        $typeRefType$SubscriberService.setReferredType($_init.$type$SubscriberService);
    }

    /**
     * Runs the second pass with one call per field, 46 in all, in declaration order. No populate
     * method reads another reference field, so reordering these calls does not change what any of
     * them reads from this class. What matters is that $typeref_type_init has run and that the
     * string constants and $_init types are assigned before this method starts. Calling it twice
     * builds fresh BFiniteType objects and calls setReferredType again on the same references.
     */
    public static void $populate_typeref_types() {
        populateHubChallengeTypeRef();
        populateHubModeTypeRef();
        populateHubTopicTypeRef();
        populateHubCallbackTypeRef();
        populateHubLeaseSecondsTypeRef();
        populateHubReasonTypeRef();
        populateHubSecretTypeRef();
        populateModeSubscribeTypeRef();
        populateModeUnsubscribeTypeRef();
        populateModeDeniedTypeRef();
        populateAcceptHeaderTypeRef();
        populateAcceptLanguageHeaderTypeRef();
        populateContentTypeTypeRef();
        populateXHubSignatureTypeRef();
        populateCommonServicePathTypeRef();
        populateSha1TypeRef();
        populateSha256TypeRef();
        populateSha384TypeRef();
        populateSha512TypeRef();
        populateHttpTypeRef();
        populateHttpsTypeRef();
        populateDiscoveryConfigSubscriberServiceConfigurationTypeRef();
        populateClientConfigurationTypeRef();
        populateSubscriberServiceConfigurationTypeRef();
        populateSubscriptionVerificationTypeRef();
        populateUnsubscriptionVerificationTypeRef();
        populateContentDistributionMessageTypeRef();
        populateCommonResponseTypeRef();
        populateSubscriptionVerificationSuccessTypeRef();
        populateUnsubscriptionVerificationSuccessTypeRef();
        populateAcknowledgementTypeRef();
        populateListenerConfigurationTypeRef();
        populateSubscriptionChangeRequestTypeRef();
        populateSubscriptionChangeResponseTypeRef();
        populateRequestQueryParamsTypeRef();
        populateErrorTypeRef();
        populateServiceExecutionErrorTypeRef();
        populateListenerErrorTypeRef();
        populateResourceDiscoveryFailedErrorTypeRef();
        populateSubscriptionInitiationErrorTypeRef();
        populateSubscriptionVerificationErrorTypeRef();
        populateUnsubscriptionVerificationErrorTypeRef();
        populateSubscriptionDeniedErrorTypeRef();
        populateSubscriptionDeletedErrorTypeRef();
        populateSubscriptionPayloadTypeRef();
        populateSubscriberServiceTypeRef();
    }
}
