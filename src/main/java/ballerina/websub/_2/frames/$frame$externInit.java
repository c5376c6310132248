package ballerina.websub._2.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;

/**
 * Holds locals of externInit kept across a strand yield.
 */
public class $frame$externInit extends FunctionFrame {
    public Object _0;
    public BObject _1;
    public BObject _2;
    public BObject $_param_jobject_var0_$;
    public BObject $_param_jobject_var1_$;
    public int state;
    public int functionInvocation;
}
