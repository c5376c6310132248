/*
 * Builds CommonResponse record values for the described type, with closures passed through to
 * TypedescValueImpl. Defaults are applied first and the given entries second, so an explicit entry
 * replaces a default that has the same key.
 */
package ballerina.websub._2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Type descriptor of CommonResponse: instantiate makes the record, sets its defaults, then puts
 * the given entries.
 */
public class $typedesc$CommonResponse extends TypedescValueImpl {
    public $typedesc$CommonResponse(Type describingType, MapValue[] closures) {
        super(describingType, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        $value$CommonResponse value = new $value$CommonResponse<>(describingType);
        $value$CommonResponse.$init(strand, value);
        // Passing false leaves the value writable, unlike the readonly CommonResponse descriptor.
        return populate(value, initialValues, false);
    }
}
