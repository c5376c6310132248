/*
 * Builds RequestQueryParams record values for the described type, with closures passed through to
 * TypedescValueImpl. Defaults are applied first and the given entries second, so an explicit entry
 * replaces a default with the same key, and omitted fields keep their defaults.
 */
package ballerina.websub._2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Type descriptor of RequestQueryParams: instantiate makes the record, sets its defaults, then puts
 * the given entries.
 */
public class $typedesc$RequestQueryParams extends TypedescValueImpl {
    public $typedesc$RequestQueryParams(Type describingType, MapValue[] closures) {
        super(describingType, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        $value$RequestQueryParams value = new $value$RequestQueryParams<>(describingType);
        $value$RequestQueryParams.$init(strand, value);
        // With false, the returned record stays writable.
        return populate(value, initialValues, false);
    }
}
