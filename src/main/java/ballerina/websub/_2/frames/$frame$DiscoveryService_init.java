/*
 * Data-only FunctionFrame subclass with twelve numbered slots, including four MapValues, three
 * BStrings, a BObject, a boolean and an ErrorValue, plus state and functionInvocation. With no
 * methods, each field keeps its Java default until other code assigns it.
 */
package ballerina.websub._2.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$DiscoveryService_init extends FunctionFrame {
    public Object _1;
    public BString _2;
    public MapValue _3;
    public BString _7;
    public MapValue _8;
    public MapValue _9;
    public BObject _14;
    public Object _15;
    public BString _16;
    public MapValue _20;
    public boolean _25;
    public ErrorValue _29;
    public int state;
    public int functionInvocation;
}
