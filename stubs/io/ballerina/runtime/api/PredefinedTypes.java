// Stand-in for the host runtime: the built-in types that the module names.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BType;

public final class PredefinedTypes {
    private static final Module LANG = new Module("ballerina", "lang.annotations", "0");

    public static final Type TYPE_INT = new BType("int", TypeTags.INT);
    public static final Type TYPE_BYTE = new BType("byte", TypeTags.BYTE);
    public static final Type TYPE_DECIMAL = new BType("decimal", TypeTags.DECIMAL);
    public static final Type TYPE_STRING = new BType("string", TypeTags.STRING);
    public static final Type TYPE_BOOLEAN = new BType("boolean", TypeTags.BOOLEAN);
    public static final Type TYPE_NULL = new BType("()", TypeTags.NULL);
    public static final Type TYPE_ANY = new BType("any", TypeTags.ANY);
    public static final Type TYPE_ANYDATA = new BType("anydata", TypeTags.ANYDATA);
    public static final Type TYPE_JSON = new BType("json", TypeTags.JSON);
    public static final Type TYPE_XML = new BType("xml", TypeTags.XML);
    public static final Type TYPE_READONLY = new BType("readonly", TypeTags.READONLY);
    public static final Type TYPE_ERROR = new BErrorType("error", LANG);
    public static final Type TYPE_MAP = new BMapType(TYPE_ANY);
    public static final Type TYPE_BYTE_ARRAY = new BArrayType(TYPE_BYTE);

    private PredefinedTypes() {
    }
}
