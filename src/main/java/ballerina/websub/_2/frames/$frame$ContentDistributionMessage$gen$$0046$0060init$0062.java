/*
 * Data-only FunctionFrame subclass holding untyped _1 and _3, the MapValue $__self, a BString _5,
 * and the int fields state and functionInvocation.
 */
package ballerina.websub._2.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$ContentDistributionMessage$gen$$0046$0060init$0062 extends FunctionFrame {
    public Object _1;
    public MapValue $__self;
    public Object _3;
    public BString _5;
    public int state;
    public int functionInvocation;
}
