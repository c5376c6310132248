// Stand-in for the host runtime: a finite type: a set of values.
package io.ballerina.runtime.internal.types;

import java.util.Set;

public class BFiniteType extends BType {
    public final String originalName;
    public final Set<Object> valueSpace;
    public final int typeFlags;

    public BFiniteType(String name, String originalName, Set<Object> values, int typeFlags) {
        super(name, FINITE);
        this.originalName = originalName;
        this.valueSpace = values;
        this.typeFlags = typeFlags;
    }
}
