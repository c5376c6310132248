// Stand-in for the host runtime: a mapping value kept in insertion order; a frozen one refuses changes.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final Type type;
    private volatile boolean frozen;

    public MapValueImpl(Type type) {
        this.type = type;
    }

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    @Override
    public V remove(Object key) {
        validateFreezeStatus();
        return super.remove(key);
    }

    @Override
    public void clear() {
        validateFreezeStatus();
        super.clear();
    }

    public K[] getKeys() {
        return (K[]) keySet().toArray(new BString[0]);
    }

    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        for (BMapInitialValueEntry entry : initialValues) {
            // Every entry is cast to a key-value entry, so a spread-field entry throws
            // ClassCastException here; the runtime's map copies the fields of a spread entry
            // instead.
            MappingInitialValueEntry.KeyValueEntry kv = (MappingInitialValueEntry.KeyValueEntry) entry;
            put((K) kv.key, (V) kv.value);
        }
    }

    protected void validateFreezeStatus() {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("cannot update a read-only value of type '"
                    + (type == null ? "map" : type.getName()) + "'"));
        }
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public void freezeDirect() {
        frozen = true;
        for (Map.Entry<K, V> entry : entrySet()) {
            Object v = entry.getValue();
            if (v instanceof MapValue) {
                ((MapValue<?, ?>) v).freezeDirect();
            } else if (v instanceof ArrayValue) {
                ((ArrayValue) v).freezeDirect();
            }
        }
    }

    /** A deep copy of the same type, frozen when asked. */
    public MapValueImpl<K, V> copy(boolean freeze) {
        MapValueImpl<K, V> copy = new MapValueImpl<>(type);
        for (Map.Entry<K, V> entry : entrySet()) {
            Object v = entry.getValue();
            if (v instanceof MapValueImpl) {
                v = ((MapValueImpl<?, ?>) v).copy(freeze);
            } else if (v instanceof ArrayValueImpl) {
                v = ((ArrayValueImpl) v).copy(freeze);
            }
            copy.putValue(entry.getKey(), (V) v);
        }
        copy.frozen = freeze;
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<K, V> entry : entrySet()) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            Object v = entry.getValue();
            sb.append('"').append(entry.getKey()).append("\":");
            sb.append(v instanceof BString ? "\"" + v + "\"" : String.valueOf(v));
        }
        return sb.append('}').toString();
    }
}
