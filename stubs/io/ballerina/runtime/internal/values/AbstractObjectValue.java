// Stand-in for the host runtime: the base of object values: type and native data; each class keeps its own fields.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.types.BObjectType;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

public abstract class AbstractObjectValue implements BObject {
    private final BObjectType type;
    private final Map<String, Object> nativeData = new ConcurrentHashMap<>();

    protected AbstractObjectValue(BObjectType type) {
        this.type = type;
    }

    @Override
    public BObjectType getType() {
        return type;
    }

    @Override
    public Object getNativeData(String key) {
        return nativeData.get(key);
    }

    @Override
    public void addNativeData(String key, Object data) {
        nativeData.put(key, data);
    }

    @Override
    public String toString() {
        return "object " + type.getName();
    }
}
