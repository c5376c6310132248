// Stand-in for the host runtime: a string value.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BString;

/**
 * concat always yields a BmpStringValue, unlike the runtime, which uses NonBmpStringValue for
 * supplementary characters.
 */
public class BmpStringValue implements BString {
    private final String value;

    public BmpStringValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public BString concat(BString other) {
        return new BmpStringValue(value + other.getValue());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BString && ((BString) o).getValue().equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
