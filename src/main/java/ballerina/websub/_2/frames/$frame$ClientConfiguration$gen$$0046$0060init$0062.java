/*
 * Data-only FunctionFrame subclass that adds a BString _4 and a TypedescValue _8 to an untyped _1,
 * a MapValue $__self, and state and functionInvocation.
 */
package ballerina.websub._2.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $frame$ClientConfiguration$gen$$0046$0060init$0062 extends FunctionFrame {
    public Object _1;
    public MapValue $__self;
    public BString _4;
    public TypedescValue _8;
    public int state;
    public int functionInvocation;
}
