// Stand-in for the host runtime: a list value over a Java list; a byte[] holds its bytes as Long values.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayValueImpl implements ArrayValue {
    private final Type type;
    private final List<Object> values;
    private boolean frozen;

    public ArrayValueImpl(Type type, Object... values) {
        this.type = type;
        this.values = new ArrayList<>(Arrays.asList(values));
    }

    public ArrayValueImpl(BString[] values) {
        this(new BArrayType(PredefinedTypes.TYPE_STRING), (Object[]) values);
    }

    public ArrayValueImpl(byte[] bytes) {
        this(PredefinedTypes.TYPE_BYTE_ARRAY);
        for (byte b : bytes) {
            values.add((long) (b & 0xff));
        }
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public Object get(long index) {
        // An index past the end throws the Java list's IndexOutOfBoundsException here, where the
        // runtime raises a Ballerina index-out-of-range error.
        return values.get((int) index);
    }

    @Override
    public void append(Object value) {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("cannot update a read-only list"));
        }
        values.add(value);
    }

    @Override
    public Object[] getValues() {
        return values.toArray();
    }

    @Override
    public byte[] getBytes() {
        byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = ((Number) values.get(i)).byteValue();
        }
        return bytes;
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public void freezeDirect() {
        frozen = true;
    }

    public ArrayValueImpl copy(boolean freeze) {
        ArrayValueImpl copy = new ArrayValueImpl(type);
        for (Object v : values) {
            copy.values.add(v instanceof MapValueImpl ? ((MapValueImpl<?, ?>) v).copy(freeze)
                    : v instanceof ArrayValueImpl ? ((ArrayValueImpl) v).copy(freeze) : v);
        }
        copy.frozen = freeze;
        return copy;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
