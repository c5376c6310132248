package ballerina.websub._2.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Holds locals of retrieveHttpClientConfig kept across a strand yield.
 */
public class $frame$retrieveHttpClientConfig extends FunctionFrame {
    public MapValue _0;
    public MapValue _1;
    public int state;
    public int functionInvocation;
}
