/*
 * Has only public fields and no behaviour; the code that suspends and resumes retrieveHttpRequest
 * writes and reads them directly, so renaming or retyping one must be matched there.
 */
package ballerina.websub._2.frames;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Holds locals of retrieveHttpRequest kept across a strand yield.
 */
public class $frame$retrieveHttpRequest extends FunctionFrame {
    public BObject _0;
    public MapValue _1;
    public BMap $_param_jobject_var0_$;
    public BObject $_ret_jobject_var_$;
    public int state;
    public int functionInvocation;
}
