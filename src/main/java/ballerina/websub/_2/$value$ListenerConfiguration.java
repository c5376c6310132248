/*
 * Backs the ListenerConfiguration record with a runtime map and fills in its default entries.
 * Either constructor only hands the type to MapValueImpl. The static $init then runs the generated
 * init on the map passed in, which checks the strand for cancellation and writes three defaults.
 */
package ballerina.websub._2;

import ballerina.websub._2.constants.$_string_constants_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The ListenerConfiguration record in plain form: its fields live in the map.
 */
public class $value$ListenerConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The init method for this mapping value: sets the fields that have defaults.
     */
    public static Object ListenerConfiguration$gen$$0046$0060init$0062(Strand __strand, MapValue value) {
        // A cancelled strand throws here before any put, so the map gets none of the defaults.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        value.put($_string_constants_0.$bString1, $_string_constants_0.$bString0);
        // Both numbers go in as Ballerina decimals, 60 and 20, not as Java ints.
        value.put($_string_constants_0.$bString4, DecimalValue.valueOf(60));
        value.put($_string_constants_0.$bString11, DecimalValue.valueOf(20));
        return null;
    }

    public $value$ListenerConfiguration(TypedescValue type) {
        super(type);
    }

    public $value$ListenerConfiguration(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue value) {
        ListenerConfiguration$gen$$0046$0060init$0062(strand, value);
    }
}
