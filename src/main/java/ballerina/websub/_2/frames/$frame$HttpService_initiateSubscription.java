/*
 * Data-only FunctionFrame subclass with eight numbered slots: four untyped Object, a boolean, a
 * MapValue, a BString and an ErrorValue. It also holds the int fields state and
 * functionInvocation, which start at 0.
 */
package ballerina.websub._2.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$HttpService_initiateSubscription extends FunctionFrame {
    public Object _1;
    public Object _2;
    public boolean _5;
    public Object _7;
    public Object _8;
    public MapValue _9;
    public BString _12;
    public ErrorValue _23;
    public int state;
    public int functionInvocation;
}
