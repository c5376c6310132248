// Stand-in for the host runtime: a service type, which adds resource methods.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.ResourceMethodType;

public class BServiceType extends BObjectType {
    private ResourceMethodType[] resourceMethods = new ResourceMethodType[0];

    public BServiceType(String name, Module pkg, long flags) {
        super(name, pkg, flags);
    }

    public ResourceMethodType[] getResourceMethods() {
        return resourceMethods;
    }

    public void setResourceMethods(ResourceMethodType[] resourceMethods) {
        this.resourceMethods = resourceMethods;
    }
}
