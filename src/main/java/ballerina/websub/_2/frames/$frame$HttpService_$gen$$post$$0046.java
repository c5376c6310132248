/*
 * Data-only FunctionFrame subclass with twenty-three numbered slots, mostly BObject, BString and
 * untyped Object, plus one long, one boolean and one ErrorValue. It also has the int fields state
 * and functionInvocation and five $observability$ fields that match the get frame's names and
 * types one for one.
 */
package ballerina.websub._2.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $frame$HttpService_$gen$$post$$0046 extends FunctionFrame {
    public Object _1;
    public BObject _2;
    public BObject _3;
    public BObject _4;
    public BObject _5;
    public Object _7;
    public long _12;
    public BString _14;
    public boolean _15;
    public Object _18;
    public BString _22;
    public BString _23;
    public Object _30;
    public BObject _31;
    public BObject _33;
    public BObject _35;
    public BObject _37;
    public BString _41;
    public Object _59;
    public Object _60;
    public BObject _61;
    public BObject _63;
    public ErrorValue _72;
    public BString $observability$fileName;
    public long $observability$startLine;
    public long $observability$startCol;
    public Object $observability$functionTrappedError$0;
    public ErrorValue $observability$funcBody$castedError;
    public int state;
    public int functionInvocation;
}
