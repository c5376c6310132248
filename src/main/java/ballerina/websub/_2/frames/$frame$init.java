package ballerina.websub._2.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;

/**
 * Holds locals of init kept across a strand yield.
 */
public class $frame$init extends FunctionFrame {
    public Object _0;
    public int state;
    public int functionInvocation;
}
