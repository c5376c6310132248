// Stand-in for the host runtime: a resource method of a service type.
package io.ballerina.runtime.api.types;

public interface ResourceMethodType extends Type {
    String getAccessor();

    String[] getResourcePath();
}
