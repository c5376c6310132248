// Stand-in for the host runtime: errors that the runtime itself raises.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue(StringUtils.fromString("future is already cancelled"));
    }

    public static ErrorValue createInteropError(Throwable e) {
        return new ErrorValue(StringUtils.fromString(String.valueOf(e.getMessage() == null ? e : e.getMessage())));
    }
}
