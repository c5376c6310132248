// Stand-in for the host runtime: a method of an object type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

public class BMethodType extends BType {
    public final BObjectType parentObjectType;
    public final BFunctionType type;
    public final long flags;

    public BMethodType(String name, Module pkg, BObjectType parent, BFunctionType type, long flags) {
        super(name, FUNCTION, pkg);
        this.parentObjectType = parent;
        this.type = type;
        this.flags = flags;
    }

    public BFunctionType getType() {
        return type;
    }
}
