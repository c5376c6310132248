// Stand-in for the host runtime: an array type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BArrayType extends BType {
    private Type elementType;

    public BArrayType(Type elementType) {
        super("", ARRAY);
        this.elementType = elementType;
    }

    public Type getElementType() {
        return elementType;
    }

    public void setElementType(Type elementType) {
        this.elementType = elementType;
    }
}
