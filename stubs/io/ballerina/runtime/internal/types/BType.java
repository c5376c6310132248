// Stand-in for the host runtime: the base of every type; a plain named type is one of these.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public class BType implements Type {
    public static final int RECORD = 20, OBJECT = 21, UNION = 22, ARRAY = 23, TUPLE = 24, FINITE = 25,
            REFERENCE = 26, INTERSECTION = 27, FUNCTION = 28;

    protected final String name;
    protected final int tag;
    protected final Module pkg;

    public BType(String name, int tag) {
        this(name, tag, null);
    }

    public BType(String name, int tag, Module pkg) {
        this.name = name;
        this.tag = tag;
        this.pkg = pkg;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getTag() {
        return tag;
    }

    public Module getPackage() {
        return pkg;
    }

    @Override
    public String toString() {
        return name;
    }
}
