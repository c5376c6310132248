// Stand-in for the http module that the websub module runs on: its types and typedescs.
package ballerina.http._2;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $_init {
    public static final Module $moduleName = new Module("ballerina", "http", "2");

    public static final BObjectType $type$Request = new BObjectType("Request", $moduleName, 0L);
    public static final BObjectType $type$Response = new BObjectType("Response", $moduleName, 0L);
    public static final BClientType $type$Caller = new BClientType("Caller", $moduleName, 0L);
    public static final BObjectType $type$Listener = new BObjectType("Listener", $moduleName, 0L);
    public static final BClientType $type$Client = new BClientType("Client", $moduleName, 0L);

    public static final BRecordType $type$ClientConfiguration =
            new BRecordType("ClientConfiguration", "ClientConfiguration", $moduleName, 1L, true, 6);
    public static final TypedescValue $typedesce$ClientConfiguration =
            new TypedescValueImpl($type$ClientConfiguration, null);

    public static final BRecordType $type$ListenerConfiguration =
            new BRecordType("ListenerConfiguration", "ListenerConfiguration", $moduleName, 1L, true, 6);
    public static final TypedescValue $typedesce$ListenerConfiguration =
            new TypedescValueImpl($type$ListenerConfiguration, null);
}
