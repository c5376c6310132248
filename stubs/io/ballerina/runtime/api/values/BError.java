// Stand-in for the host runtime: an error value; it can be thrown as a panic.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

public abstract class BError extends RuntimeException {
    protected BError(String message) {
        super(message, null, false, false);
    }

    public abstract BString getErrorMessage();

    public abstract BError getCause();

    public abstract Object getDetails();

    public abstract Type getType();
}
