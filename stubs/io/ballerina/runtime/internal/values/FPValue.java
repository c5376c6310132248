// Stand-in for the host runtime: a function pointer value.
package io.ballerina.runtime.internal.values;

import java.util.function.Function;

public class FPValue {
    public final Function<Object[], Object> function;

    public FPValue(Function<Object[], Object> function) {
        this.function = function;
    }

    public Object call(Object... args) {
        return function.apply(args);
    }
}
