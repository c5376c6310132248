// Stand-in for the host runtime: a list value.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

public interface ArrayValue {
    Type getType();

    int size();

    Object get(long index);

    void append(Object value);

    Object[] getValues();

    byte[] getBytes();

    boolean isFrozen();

    void freezeDirect();
}
