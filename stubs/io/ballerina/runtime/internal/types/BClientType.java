// Stand-in for the host runtime: a client object type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

public class BClientType extends BObjectType {
    public BClientType(String name, Module pkg, long flags) {
        super(name, pkg, flags);
    }
}
