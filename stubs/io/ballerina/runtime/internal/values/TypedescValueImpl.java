// Stand-in for the host runtime: a type descriptor; a record's typedesc class makes its value class.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;

public class TypedescValueImpl implements TypedescValue {
    protected final Type describingType;
    protected final MapValue[] closures;

    public TypedescValueImpl(Type describingType, MapValue[] closures) {
        this.describingType = describingType;
        this.closures = closures;
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        return populate(new MapValueImpl<>(describingType), initialValues, false);
    }

    /** Puts the given entries into a value whose defaults are set; a readonly one is then frozen. */
    protected static MapValue populate(MapValueImpl value, BInitialValueEntry[] initialValues, boolean readonly) {
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[initialValues.length];
        System.arraycopy(initialValues, 0, entries, 0, entries.length);
        value.populateInitialValues(entries);
        if (readonly) {
            value.freezeDirect();
        }
        return value;
    }
}
