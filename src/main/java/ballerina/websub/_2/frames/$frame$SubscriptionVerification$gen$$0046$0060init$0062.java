package ballerina.websub._2.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Holds locals of this init kept across a strand yield.
 */
public class $frame$SubscriptionVerification$gen$$0046$0060init$0062 extends FunctionFrame {
    public Object _1;
    public MapValue $__self;
    public int state;
    public int functionInvocation;
}
