/*
 * Holds the module-wide state of the websub module and its lifecycle entry points. Its static
 * type, typedesc and response-constant fields stay null until $moduleInit runs. $moduleInit builds
 * the types through $_types only on its first call, then runs the init chain in websub.
 * $moduleStart does no work beyond a cancellation check, and $moduleExecute runs init and then
 * start. Callers such as Main.start must call $moduleInit before reading any of these fields.
 */
package ballerina.websub._2;

import ballerina.websub._2.constants.$_module_constants;
import ballerina.websub._2.types.$_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The module's entry: its types and typedescs (set by $_types), its constants (set by the init
 * chain in websub) and the init, start and stop functions the host calls.
 */
public class $_init {
    /**
     * The module identity, taken from the module constants.
     */
    public static final Module $moduleName = $_module_constants.$module0;

    /**
     * Runtime type objects; each one is null until $_types.$createTypes has run inside the first
     * $moduleInit call.
     */
    public static BErrorType $type$$anonIntersectionErrorType$_0;
    public static BRecordType $type$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0;
    public static BRecordType $type$Acknowledgement;
    public static BRecordType $type$ClientConfiguration;
    public static BRecordType $type$CommonResponse;
    public static BRecordType $type$ContentDistributionMessage;
    public static BClientType $type$DiscoveryService;
    public static BErrorType $type$Error;
    public static BServiceType $type$HttpService;
    public static BObjectType $type$HttpToWebsubAdaptor;
    public static BObjectType $type$Listener;
    public static BRecordType $type$ListenerConfiguration;
    public static BErrorType $type$ListenerError;
    public static BRecordType $type$RequestQueryParams;
    public static BErrorType $type$ResourceDiscoveryFailedError;
    public static BErrorType $type$ServiceExecutionError;
    public static BServiceType $type$SubscriberService;
    public static BRecordType $type$SubscriberServiceConfiguration;
    public static BRecordType $type$SubscriptionChangeRequest;
    public static BRecordType $type$SubscriptionChangeResponse;
    public static BClientType $type$SubscriptionClient;
    public static BErrorType $type$SubscriptionDeletedError;
    public static BErrorType $type$SubscriptionDeniedError;
    public static BErrorType $type$SubscriptionInitiationError;
    public static BRecordType $type$SubscriptionPayload;
    public static BRecordType $type$SubscriptionVerification;
    public static BErrorType $type$SubscriptionVerificationError;
    public static BRecordType $type$SubscriptionVerificationSuccess;
    public static BRecordType $type$UnsubscriptionVerification;
    public static BErrorType $type$UnsubscriptionVerificationError;
    public static BRecordType $type$UnsubscriptionVerificationSuccess;
    public static BRecordType $type$_ballerina$0047websub$00582$0058Acknowledgement___readonly_;
    public static BRecordType $type$_ballerina$0047websub$00582$0058CommonResponse___readonly_;
    public static BRecordType $type$_ballerina$0047websub$00582$0058SubscriptionVerificationSuccess___readonly_;
    public static BRecordType $type$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_;

    /**
     * Type descriptors whose instantiate builds record values; for example, Main builds its
     * listener and service configurations through $typedesce$ListenerConfiguration and
     * $typedesce$SubscriberServiceConfiguration.
     */
    public static TypedescValue $typedesce$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0;
    public static TypedescValue $typedesce$Acknowledgement;
    public static TypedescValue $typedesce$ClientConfiguration;
    public static TypedescValue $typedesce$CommonResponse;
    public static TypedescValue $typedesce$ContentDistributionMessage;
    public static TypedescValue $typedesce$ListenerConfiguration;
    public static TypedescValue $typedesce$RequestQueryParams;
    public static TypedescValue $typedesce$SubscriberServiceConfiguration;
    public static TypedescValue $typedesce$SubscriptionChangeRequest;
    public static TypedescValue $typedesce$SubscriptionChangeResponse;
    public static TypedescValue $typedesce$SubscriptionPayload;
    public static TypedescValue $typedesce$SubscriptionVerification;
    public static TypedescValue $typedesce$SubscriptionVerificationSuccess;
    public static TypedescValue $typedesce$UnsubscriptionVerification;
    public static TypedescValue $typedesce$UnsubscriptionVerificationSuccess;
    public static TypedescValue $typedesce$_ballerina$0047websub$00582$0058Acknowledgement___readonly_;
    public static TypedescValue $typedesce$_ballerina$0047websub$00582$0058CommonResponse___readonly_;
    public static TypedescValue $typedesce$_ballerina$0047websub$00582$0058SubscriptionVerificationSuccess___readonly_;
    public static TypedescValue $typedesce$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_;

    /**
     * Shared response values, for example the ones SubscriberService returns from its callbacks;
     * they are null until module init has run.
     */
    public static MapValue ACKNOWLEDGEMENT;
    public static MapValue SUBSCRIPTION_VERIFICATION_SUCCESS;
    public static ErrorValue SUBSCRIPTION_VERIFICATION_ERROR;
    public static MapValue UNSUBSCRIPTION_VERIFICATION_SUCCESS;
    public static ErrorValue UNSUBSCRIPTION_VERIFICATION_ERROR;
    public static ErrorValue SUBSCRIPTION_DELETED_ERROR;

    /**
     * Read and written only inside the synchronized $moduleInit, so concurrent or repeated init
     * calls create the types just once.
     */
    private static boolean typesCreated = false;

    /**
     * Creates the types once, then runs the module's init chain. Returns nil or the error that
     * the chain returned.
     */
    public static synchronized Object $moduleInit(Strand __strand) {
        // The check and the update of the flag must stay inside one synchronized method; otherwise
        // two threads could both create the types.
        if (!typesCreated) {
            $_types.$createTypes();
            typesCreated = true;
        }
        // Only type creation is guarded by the flag, so the init chain runs again on every call.
        return $gen$$0046$0060init$0062(__strand);
    }

    public static Object $moduleStart(Strand __strand) {
        return $gen$$0046$0060start$0062(__strand);
    }

    /**
     * Runs init and then start, as a program that has this module as its root does.
     */
    public static Object $moduleExecute(Strand __strand) {
        Object result = $moduleInit(__strand);
        // Start is skipped when init returns anything other than null, and that value is returned
        // instead.
        return result != null ? result : $moduleStart(__strand);
    }

    public static Object $gen$$0046$0060init$0062(Strand __strand) {
        // A cancelled strand throws a cancelled-future error instead of returning an error value.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        return websub.$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00620(__strand);
    }

    /**
     * The module has no start-up work of its own: listeners are started by the program that
     * registers them.
     */
    public static Object $gen$$0046$0060start$0062(Strand __strand) {
        // Returns null, which callers such as $moduleExecute and Main.start read as success.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        return null;
    }

    public static void $gen$$0046$0060stop$0062(Strand __strand) {
        // Apart from the cancellation check, stopping the module does nothing.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
    }
}
