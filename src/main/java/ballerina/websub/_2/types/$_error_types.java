/*
 * Sets up the module's error types at init: each error type gets a detail type and has the
 * module's Error added as a kind. The verification, unsubscription verification, denied and
 * deleted errors take a CommonResponse detail, while the others take a plain map. Every populate
 * method works on a type instance already held by $_init, so those instances must exist before any
 * of these methods runs.
 */
package ballerina.websub._2.types;

import ballerina.websub._2.$_init;
import ballerina.websub._2.constants.$_typeref_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BErrorType;

/**
 * Gives each error type of the module its detail type and records that every kind is a distinct
 * Error, so a type test against Error holds for each of them.
 */
public class $_error_types {

    /**
     * A true flag makes the detail the CommonResponse typeref and a false flag makes it a plain
     * map. In both cases the base Error is then added as a kind of the given type.
     */
    private static void kindOfError(BErrorType type, boolean commonResponseDetail) {
        type.setDetailType(commonResponseDetail ? $_typeref_type_constants.$typeRefType$CommonResponse
                : PredefinedTypes.TYPE_MAP);
        type.addKind($_init.$type$Error);
    }

    /**
     * The base Error only gets its map detail here; it is never passed to kindOfError, so it is
     * not added as a kind of itself.
     */
    public static void $populate$type$Error() {
        $_init.$type$Error.setDetailType(PredefinedTypes.TYPE_MAP);
    }

    public static void $populate$type$$anonIntersectionErrorType$_0() {
        kindOfError($_init.$type$$anonIntersectionErrorType$_0, false);
    }

    public static void $populate$type$ServiceExecutionError() {
        kindOfError($_init.$type$ServiceExecutionError, false);
    }

    public static void $populate$type$ListenerError() {
        kindOfError($_init.$type$ListenerError, false);
    }

    public static void $populate$type$ResourceDiscoveryFailedError() {
        kindOfError($_init.$type$ResourceDiscoveryFailedError, false);
    }

    public static void $populate$type$SubscriptionInitiationError() {
        kindOfError($_init.$type$SubscriptionInitiationError, false);
    }

    public static void $populate$type$SubscriptionVerificationError() {
        // This and the next three error types pass true, so their detail is a CommonResponse with
        // optional headers and body.
        kindOfError($_init.$type$SubscriptionVerificationError, true);
    }

    public static void $populate$type$UnsubscriptionVerificationError() {
        kindOfError($_init.$type$UnsubscriptionVerificationError, true);
    }

    public static void $populate$type$SubscriptionDeniedError() {
        kindOfError($_init.$type$SubscriptionDeniedError, true);
    }

    public static void $populate$type$SubscriptionDeletedError() {
        kindOfError($_init.$type$SubscriptionDeletedError, true);
    }
}
