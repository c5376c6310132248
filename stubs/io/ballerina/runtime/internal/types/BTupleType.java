// Stand-in for the host runtime: a tuple type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.ArrayList;
import java.util.List;

public class BTupleType extends BType {
    private List<Type> memberTypes = new ArrayList<>();
    private Type restType;
    private boolean cyclic;

    /**
     * typeFlags and readonly are ignored here; the runtime's tuple type keeps both.
     */
    public BTupleType(String name, Module pkg, int typeFlags, boolean isCyclic, boolean readonly) {
        super(name, TUPLE, pkg);
        this.cyclic = isCyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setMemberTypes(List<Type> memberTypes, Type restType) {
        this.memberTypes = memberTypes;
        this.restType = restType;
    }
}
