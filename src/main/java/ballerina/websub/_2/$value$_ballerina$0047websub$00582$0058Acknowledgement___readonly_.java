/*
 * Gives the read-only Acknowledgement type its own map class. The constructors only pass the type
 * to MapValueImpl. $init delegates to the Acknowledgement record's init, so both forms get the
 * same default entries from one place.
 */
package ballerina.websub._2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The Acknowledgement record made read-only: its typedesc freezes it once its entries are in.
 */
public class $value$_ballerina$0047websub$00582$0058Acknowledgement___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$_ballerina$0047websub$00582$0058Acknowledgement___readonly_(TypedescValue type) {
        super(type);
    }

    public $value$_ballerina$0047websub$00582$0058Acknowledgement___readonly_(Type type) {
        super(type);
    }

    /**
     * A change to the Acknowledgement defaults reaches this class too.
     */
    public static void $init(Strand strand, MapValue value) {
        $value$Acknowledgement.$init(strand, value);
    }
}
