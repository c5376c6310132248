/*
 * Data-only FunctionFrame subclass with fifteen numbered slots plus state and functionInvocation.
 * After the first few, BString and ArrayValue slots come in pairs: _24/_26, _34/_36, _44/_46 and
 * _54/_56.
 */
package ballerina.websub._2.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ArrayValue;

public class $frame$HttpService_init extends FunctionFrame {
    public Object _1;
    public BObject _2;
    public BString _3;
    public Object _4;
    public BString _8;
    public boolean _17;
    public ArrayValue _20;
    public BString _24;
    public ArrayValue _26;
    public BString _34;
    public ArrayValue _36;
    public BString _44;
    public ArrayValue _46;
    public BString _54;
    public ArrayValue _56;
    public int state;
    public int functionInvocation;
}
