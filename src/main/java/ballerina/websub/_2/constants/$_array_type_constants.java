package ballerina.websub._2.constants;

import ballerina.websub._2.$_init;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * The array types the module's signatures name: $arrayType3 is string[] and $arrayType4 is
 * HttpService[].
 */
public class $_array_type_constants {

    public static BArrayType $arrayType3;
    public static BArrayType $arrayType4;

    private $_array_type_constants() {}

    public static void $array_type_init() {
        $arrayType3 = new BArrayType(PredefinedTypes.TYPE_STRING);
        $arrayType4 = new BArrayType(null);
    }

    public static void $populate_array_types() {
        $arrayType4.setElementType($_init.$type$HttpService);
    }
}
