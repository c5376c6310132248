/*
 * Maps an error type name to a runtime error value. The switch picks the matching error type, held
 * as a static field in either the type-constants class or the module's init class. It then wraps
 * that type with the message, cause and detail value in a new ErrorValue. A name matching no case
 * throws an ErrorValue instead of returning one.
 */
package ballerina.websub._2.creators;

import ballerina.websub._2.$_init;
import ballerina.websub._2.constants.$_error_type_constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * This class is generated to create error values for packaged errors.
 */
public class $_errors {

    /**
     * Forwards all four arguments unchanged to createErrorValue0, so both methods give the same
     * result.
     */
    public static BError createErrorValue(String errorName, BString message, BError cause, Object details) {
        return createErrorValue0(errorName, message, cause, details);
    }

    public static BError createErrorValue0(String errorName, BString message, BError cause, Object details) {
        switch(errorName) {
            // Matching is exact and case-sensitive on the Java string, so "error" or a name with
            // surrounding spaces falls through to the throw at the end. This is the only case that
            // takes its type from the constants class rather than from the init class.
            case "$anonIntersectionErrorType$_0": {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, details);
            }
            case "SubscriptionVerificationError": {
                return new ErrorValue($_init.$type$SubscriptionVerificationError, message, cause, details);
            }
            case "ServiceExecutionError": {
                return new ErrorValue($_init.$type$ServiceExecutionError, message, cause, details);
            }
            case "Error": {
                return new ErrorValue($_init.$type$Error, message, cause, details);
            }
            case "SubscriptionDeniedError": {
                return new ErrorValue($_init.$type$SubscriptionDeniedError, message, cause, details);
            }
            case "ResourceDiscoveryFailedError": {
                return new ErrorValue($_init.$type$ResourceDiscoveryFailedError, message, cause, details);
            }
            case "SubscriptionInitiationError": {
                return new ErrorValue($_init.$type$SubscriptionInitiationError, message, cause, details);
            }
            case "UnsubscriptionVerificationError": {
                return new ErrorValue($_init.$type$UnsubscriptionVerificationError, message, cause, details);
            }
            case "SubscriptionDeletedError": {
                return new ErrorValue($_init.$type$SubscriptionDeletedError, message, cause, details);
            }
            case "ListenerError": {
                return new ErrorValue($_init.$type$ListenerError, message, cause, details);
            }
        }
        // Reached only when no case matched. The unknown name is thrown, not returned as a BError:
        // "FooError" throws "No such error: FooError".
        throw new ErrorValue(StringUtils.fromString("No such error: " + errorName));
    }

}
