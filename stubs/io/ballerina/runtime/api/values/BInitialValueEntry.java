// Stand-in for the host runtime: an entry of a constructor expression.
package io.ballerina.runtime.api.values;

public interface BInitialValueEntry {
}
