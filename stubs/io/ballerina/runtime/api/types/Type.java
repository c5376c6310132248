// Stand-in for the host runtime: every type descriptor.
package io.ballerina.runtime.api.types;

public interface Type {
    String getName();

    int getTag();
}
