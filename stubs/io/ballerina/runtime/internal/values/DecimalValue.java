// Stand-in for the host runtime: a decimal value.
package io.ballerina.runtime.internal.values;

import java.math.BigDecimal;

/**
 * Keeps the BigDecimal unchanged; the runtime's constructor also range-checks and rounds it.
 */
public class DecimalValue {
    public final BigDecimal value;

    public DecimalValue(BigDecimal value) {
        this.value = value;
    }

    public static DecimalValue valueOf(long value) {
        return new DecimalValue(BigDecimal.valueOf(value));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DecimalValue && ((DecimalValue) o).value.compareTo(value) == 0;
    }

    @Override
    public int hashCode() {
        return value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return value.toPlainString();
    }
}
