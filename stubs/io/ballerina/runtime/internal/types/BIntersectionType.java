// Stand-in for the host runtime: an intersection type, standing for its effective type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public class BIntersectionType extends BType {
    public final Type[] constituentTypes;
    private final Type effectiveType;
    public final boolean readonly;

    /**
     * typeFlags is ignored here; the runtime's intersection type keeps it.
     */
    public BIntersectionType(String name, Module pkg, Type[] constituentTypes, Type effectiveType, int typeFlags,
                             boolean readonly) {
        super(name, INTERSECTION, pkg);
        this.constituentTypes = constituentTypes;
        this.effectiveType = effectiveType;
        this.readonly = readonly;
    }

    public Type getEffectiveType() {
        return effectiveType;
    }
}
