package ballerina.websub._2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * The module functions of the HttpService.
 */
public class http_service {
    /**
     * Whether the subscriber service has the named method.
     */
    public static boolean isMethodAvailable(Strand __strand, BString methodName, ArrayValue methods) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        for (Object name : methods.getValues()) {
            if (methodName.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
