package ballerina.websub._2;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.stdlib.websub.NativeHttpToWebsubAdaptor;

/**
 * The HttpToWebsubAdaptor object: no fields; its methods are natives that reach the subscriber service.
 */
public class $value$HttpToWebsubAdaptor extends AbstractObjectValue {

    public $value$HttpToWebsubAdaptor(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand __strand, String funcName, Object... args) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        switch (funcName) {
            case "$init$":
                // native_ joins the build with the callback endpoint; until then the native is called directly.
                NativeHttpToWebsubAdaptor.externInit(this, (BObject) args[0]);
                return null;
            case "getServiceMethodNames":
                return NativeHttpToWebsubAdaptor.getServiceMethodNames(this);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        return null;
    }

    @Override
    public void set(BString fieldName, Object value) {
    }
}
