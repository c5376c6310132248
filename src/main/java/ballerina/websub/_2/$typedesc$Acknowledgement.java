/*
 * Builds Acknowledgement record values for the described type, with closures passed through to
 * TypedescValueImpl. Defaults are set before the caller's entries are applied, so an explicit
 * entry replaces a default that has the same key.
 */
package ballerina.websub._2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Type descriptor of Acknowledgement: instantiate makes the record, sets its defaults, then puts
 * the given entries.
 */
public class $typedesc$Acknowledgement extends TypedescValueImpl {
    public $typedesc$Acknowledgement(Type describingType, MapValue[] closures) {
        super(describingType, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        $value$Acknowledgement value = new $value$Acknowledgement<>(describingType);
        $value$Acknowledgement.$init(strand, value);
        // Passing false leaves the value writable, unlike the readonly Acknowledgement descriptor.
        return populate(value, initialValues, false);
    }
}
