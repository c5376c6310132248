/*
 * Data-only FunctionFrame subclass: one untyped slot plus the int fields state and
 * functionInvocation.
 */
package ballerina.websub._2.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$$gen$$0046$0060start$0062 extends FunctionFrame {
    public Object _0;
    public int state;
    public int functionInvocation;
}
