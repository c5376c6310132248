/*
 * Data-only FunctionFrame subclass with forty-six numbered slots typed as BObject, MapValue,
 * FPValue, BString, boolean, long, ErrorValue or Object. It adds five $observability$ fields and
 * the int fields state and functionInvocation. Having no methods, it only stores values that other
 * classes put in and read back. A new instance holds null, false or 0 in every field.
 */
package ballerina.websub._2.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$HttpService_$gen$$get$$0046 extends FunctionFrame {
    public Object _1;
    public BObject _2;
    public BObject _3;
    public BObject _4;
    public BObject _5;
    public Object _7;
    public long _12;
    public BString _14;
    public MapValue _15;
    public BObject _16;
    public Object _20;
    public boolean _24;
    public Object _25;
    public Object _27;
    public boolean _29;
    public boolean _39;
    public MapValue _54;
    public BObject _56;
    public BObject _58;
    public boolean _65;
    public BObject _77;
    public BObject _79;
    public MapValue _81;
    public BObject _83;
    public BString _92;
    public Object _94;
    /**
     * _96, _101 and _155 are the only FPValue slots among the frames here, so this frame alone
     * holds function values.
     */
    public FPValue _96;
    public Object _98;
    public FPValue _101;
    public MapValue _103;
    public BObject _115;
    public Object _117;
    public MapValue _119;
    public Object _121;
    public Object _125;
    public boolean _135;
    public boolean _136;
    public BString _149;
    public BString _151;
    public Object _153;
    public FPValue _155;
    public Object _161;
    public Object _162;
    public BObject _163;
    public BObject _165;
    public ErrorValue _174;
    public BString $observability$fileName;
    public long $observability$startLine;
    public long $observability$startCol;
    /**
     * The trapped-error and cast-error fields are named at function and function-body level here.
     * The discovery frame instead uses per-invocation names and adds a boolean alongside them.
     */
    public Object $observability$functionTrappedError$0;
    public ErrorValue $observability$funcBody$castedError;
    public int state;
    public int functionInvocation;
}
