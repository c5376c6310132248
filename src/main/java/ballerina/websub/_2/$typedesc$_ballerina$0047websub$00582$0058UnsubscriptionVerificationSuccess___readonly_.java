/*
 * Creates values of the readonly UnsubscriptionVerificationSuccess record. A new record object
 * first receives its init defaults from the static $init, and then populate adds the initial
 * entries that the runtime passes to instantiate.
 */
package ballerina.websub._2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Type descriptor of UnsubscriptionVerificationSuccess & readonly: instantiate makes the record, sets its defaults, then puts
 * the given entries; the value is then frozen.
 */
public class $typedesc$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_ extends TypedescValueImpl {
    public $typedesc$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_(Type describingType, MapValue[] closures) {
        super(describingType, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        $value$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_ value = new $value$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_<>(describingType);
        $value$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_.$init(strand, value);
        // $init runs before populate, so supplied entries win over defaults; with zero entries the
        // result holds only what $init wrote.
        return populate(value, initialValues, true);
    }
}
