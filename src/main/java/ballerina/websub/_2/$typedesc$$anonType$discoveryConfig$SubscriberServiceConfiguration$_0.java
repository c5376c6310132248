/*
 * Builds values of the anonymous discoveryConfig record type used in
 * SubscriberServiceConfiguration, for the type handed to TypedescValueImpl together with its
 * closures. Because $init runs before populate, any initial entry with the same key as a default
 * replaces that default.
 */
package ballerina.websub._2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Type descriptor of $anonType$discoveryConfig$SubscriberServiceConfiguration$_0: instantiate makes the record, sets its defaults, then puts
 * the given entries.
 */
public class $typedesc$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0 extends TypedescValueImpl {
    public $typedesc$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0(Type describingType, MapValue[] closures) {
        super(describingType, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        $value$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0 value = new $value$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0<>(describingType);
        $value$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0.$init(strand, value);
        // The false flag leaves the result writable, unlike the readonly descriptors, which pass
        // true.
        return populate(value, initialValues, false);
    }
}
