// Stand-in for the language library's lang.value module: only cloneReadOnly, a frozen deep copy.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class value {
    public static Object cloneReadOnly(Strand strand, Object v) {
        if (v instanceof MapValueImpl) {
            MapValueImpl<?, ?> map = (MapValueImpl<?, ?>) v;
            return map.isFrozen() ? map : map.copy(true);
        }
        if (v instanceof ArrayValueImpl) {
            ArrayValueImpl array = (ArrayValueImpl) v;
            return array.isFrozen() ? array : array.copy(true);
        }
        return v;
    }
}
