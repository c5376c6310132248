// Stand-in for the host runtime: a record field.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BField {
    public static final long REQUIRED = 256L, OPTIONAL = 4096L;

    public final Type type;
    public final String name;
    public final long flags;

    public BField(Type type, String name, long flags) {
        this.type = type;
        this.name = name;
        this.flags = flags;
    }

    public boolean isRequired() {
        return (flags & REQUIRED) != 0;
    }
}
