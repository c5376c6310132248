/*
 * Data-only FunctionFrame subclass with fifty numbered public slots typed as Object, MapValue,
 * TypedescValue, ArrayValue, BObject, BString, long, boolean or ErrorValue. It also has six
 * $observability$ fields and the int fields state and functionInvocation. Because it declares no
 * methods, all reading and writing of these fields happens in other classes. Each field starts at
 * its Java default of null, false or 0 until assigned.
 */
package ballerina.websub._2.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $frame$DiscoveryService_discoverResourceUrls extends FunctionFrame {
    public Object _1;
    public Object _2;
    public Object _3;
    public MapValue _4;
    public TypedescValue _5;
    public boolean _7;
    public Object _9;
    public BString _10;
    public BString _16;
    public ArrayValue _17;
    public long _19;
    public BObject _21;
    public long _22;
    public long _24;
    public ArrayValue _25;
    public long _31;
    public BObject _36;
    public Object _41;
    public long _46;
    public MapValue _47;
    public ArrayValue _51;
    public BString _58;
    public BString _73;
    public ArrayValue _74;
    public BObject _78;
    public long _79;
    public long _81;
    public ArrayValue _82;
    public BObject _93;
    public Object _98;
    public long _103;
    public Object _121;
    public BString _123;
    public MapValue _125;
    public TypedescValue _127;
    public BObject _129;
    public Object _135;
    public Object _138;
    public BObject _139;
    public BString _146;
    public ArrayValue _148;
    public ArrayValue _151;
    public Object _157;
    public ErrorValue _170;
    public ErrorValue _172;
    public Object _177;
    public MapValue _179;
    public MapValue _180;
    public BString _183;
    public ErrorValue _189;
    /**
     * The six $observability$ fields are kept apart from the numbered slots: one BString, two long
     * values, an untyped slot, a boolean and an ErrorValue.
     */
    public BString $observability$fileName;
    public long $observability$startLine;
    public long $observability$startCol;
    public Object $observability$trappedError$0;
    public boolean $observability$invocation$isError;
    public ErrorValue $observability$invocation$castedError;
    /**
     * state and functionInvocation are plain ints, so a newly built frame holds 0 in both.
     */
    public int state;
    public int functionInvocation;
}
