/*
 * Data-only FunctionFrame subclass holding an untyped _1, a MapValue $__self and the int fields
 * state and functionInvocation, with no methods.
 */
package ballerina.websub._2.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0$gen$$0046$0060init$0062
        extends FunctionFrame {
    public Object _1;
    public MapValue $__self;
    public int state;
    public int functionInvocation;
}
