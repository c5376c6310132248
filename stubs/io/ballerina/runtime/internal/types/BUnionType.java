// Stand-in for the host runtime: a union type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.List;

public class BUnionType extends BType {
    private List<Type> memberTypes;

    public BUnionType(Type... memberTypes) {
        super("", UNION);
        this.memberTypes = Arrays.asList(memberTypes);
    }

    public List<Type> getMemberTypes() {
        return memberTypes;
    }

    public void setMemberTypes(Type... memberTypes) {
        this.memberTypes = Arrays.asList(memberTypes);
    }
}
