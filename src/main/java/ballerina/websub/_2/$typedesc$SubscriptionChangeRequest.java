/*
 * Builds SubscriptionChangeRequest record values for the described type, with closures passed
 * through to TypedescValueImpl. Because $init runs before populate, entries supplied by the caller
 * replace defaults with the same key, and any field not supplied keeps its default.
 */
package ballerina.websub._2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Type descriptor of SubscriptionChangeRequest: instantiate makes the record, sets its defaults, then puts
 * the given entries.
 */
public class $typedesc$SubscriptionChangeRequest extends TypedescValueImpl {
    public $typedesc$SubscriptionChangeRequest(Type describingType, MapValue[] closures) {
        super(describingType, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        $value$SubscriptionChangeRequest value = new $value$SubscriptionChangeRequest<>(describingType);
        $value$SubscriptionChangeRequest.$init(strand, value);
        // With false, the returned request record stays writable.
        return populate(value, initialValues, false);
    }
}
