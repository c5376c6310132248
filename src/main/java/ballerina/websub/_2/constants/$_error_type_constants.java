/*
 * Creates the module's one intersection error type in $error_type_init, while
 * $populate_error_types does nothing.
 */
package ballerina.websub._2.constants;

import ballerina.websub._2.$_init;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BIntersectionType;

/**
 * $errorType0 is the intersection of Error and readonly, whose effective type is
 * $anonIntersectionErrorType$_0.
 */
public class $_error_type_constants {

    public static Type $errorType0;

    private $_error_type_constants() {}

    public static void $error_type_init() {
        // The member array takes the Error typeref and the effective type as they stand at this
        // moment, so those fields must be set before this runs. $module0 ties the type to this
        // module.
        $errorType0 = new BIntersectionType("$anonIntersectionErrorType$_0", $_module_constants.$module0,
                new Type[] { $_typeref_type_constants.$typeRefType$Error, PredefinedTypes.TYPE_READONLY },
                $_init.$type$$anonIntersectionErrorType$_0, 0, true);
    }

    public static void $populate_error_types() {
    }
}
