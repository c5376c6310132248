package ballerina.websub._2.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Holds locals of retrieveHttpClientConfig kept across a strand yield.
 */
public class $frame$retrieveHttpClientConfig extends FunctionFrame {
    public MapValue _0;
    public MapValue _1;
    public BString _7;
    public BString _11;
    public BString _15;
    public BString _19;
    public BString _23;
    public BString _27;
    public BString _31;
    public BString _35;
    public BString _39;
    public BString _43;
    public int state;
    public int functionInvocation;
}
