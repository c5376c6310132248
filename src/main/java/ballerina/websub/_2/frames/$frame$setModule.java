package ballerina.websub._2.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;

/**
 * Holds locals of setModule kept across a strand yield.
 */
public class $frame$setModule extends FunctionFrame {
    public Object _0;
    public int state;
    public int functionInvocation;
}
