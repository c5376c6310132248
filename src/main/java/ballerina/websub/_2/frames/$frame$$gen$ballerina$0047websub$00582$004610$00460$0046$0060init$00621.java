/*
 * Data-only FunctionFrame subclass with typed slots for a TypedescValue, a BString, two
 * ErrorValues and two MapValues, beside four untyped slots, a boolean, and state and
 * functionInvocation. It has no methods, so each field keeps its Java default of null, false or 0
 * until other code assigns it.
 */
package ballerina.websub._2.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $frame$$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00621 extends FunctionFrame {
    public Object _0;
    public TypedescValue _1;
    public BString _4;
    public ErrorValue _5;
    public MapValue _8;
    public MapValue _9;
    public Object _10;
    public Object _11;
    public boolean _13;
    public ErrorValue _17;
    public int state;
    public int functionInvocation;
}
