// Stand-in for the host runtime: a map type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.TypeTags;
import io.ballerina.runtime.api.types.Type;

public class BMapType extends BType {
    private final Type constrainedType;

    public BMapType(Type constrainedType) {
        super("map", TypeTags.MAP);
        this.constrainedType = constrainedType;
    }

    public Type getConstrainedType() {
        return constrainedType;
    }
}
