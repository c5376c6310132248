/*
 * Data-only FunctionFrame subclass shaped like the plain init frame: three untyped slots, a
 * boolean, an ErrorValue, and state and functionInvocation.
 */
package ballerina.websub._2.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $frame$$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00620 extends FunctionFrame {
    public Object _0;
    public Object _3;
    public Object _4;
    public boolean _6;
    public ErrorValue _10;
    public int state;
    public int functionInvocation;
}
