// Stand-in for the host runtime: a mapping value (records and maps).
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMap;

public interface MapValue<K, V> extends BMap<K, V> {
}
