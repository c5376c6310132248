// Stand-in for the host runtime: a record type: its fields and whether it is closed.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.LinkedHashMap;
import java.util.Map;

public class BRecordType extends BType {
    public final String typeName;
    public final long flags;
    public final boolean sealed;
    public final int typeFlags;
    private Map<String, BField> fields = new LinkedHashMap<>();

    public BRecordType(String name, String typeName, Module pkg, long flags, boolean sealed, int typeFlags) {
        super(name, RECORD, pkg);
        this.typeName = typeName;
        this.flags = flags;
        this.sealed = sealed;
        this.typeFlags = typeFlags;
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }
}
