/*
 * Holds the anonymous discoveryConfig record of SubscriberServiceConfiguration as a runtime map.
 * Its init method writes no defaults, so $init only performs the strand cancellation check, and a
 * fresh value stays empty until entries are populated.
 */
package ballerina.websub._2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The $anonType$discoveryConfig$SubscriberServiceConfiguration$_0 record in plain form: its fields live in the map.
 */
public class $value$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The init method for this mapping value: sets the fields that have defaults.
     */
    public static Object $anonType$discoveryConfig$SubscriberServiceConfiguration$_0$gen$$0046$0060init$0062(Strand __strand, MapValue value) {
        // A cancelled strand aborts initialisation by throwing the runtime's cancelled-future
        // error instead of returning.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Null is the normal completion result, and no field has been written at this point.
        return null;
    }

    public $value$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0(TypedescValue type) {
        super(type);
    }

    public $value$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue value) {
        $anonType$discoveryConfig$SubscriberServiceConfiguration$_0$gen$$0046$0060init$0062(strand, value);
    }
}
