// Stand-in for the host runtime: an object type: fields, methods and annotations.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.values.BString;

import java.util.LinkedHashMap;
import java.util.Map;

public class BObjectType extends BType {
    public final long flags;
    private Map<String, BField> fields = new LinkedHashMap<>();
    private BMethodType[] methods = new BMethodType[0];
    private final Map<String, Object> annotations = new LinkedHashMap<>();

    public BObjectType(String name, Module pkg, long flags) {
        super(name, OBJECT, pkg);
        this.flags = flags;
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public BMethodType[] getMethods() {
        return methods;
    }

    public void setMethods(BMethodType[] methods) {
        this.methods = methods;
    }

    public Object getAnnotation(BString key) {
        return annotations.get(key.getValue());
    }

    public void addAnnotation(String key, Object value) {
        annotations.put(key, value);
    }
}
