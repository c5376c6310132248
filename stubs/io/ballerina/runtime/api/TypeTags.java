// Stand-in for the host runtime: the tags that tell the built-in types apart.
package io.ballerina.runtime.api;

public final class TypeTags {
    public static final int INT = 1, BYTE = 2, DECIMAL = 4, STRING = 5, BOOLEAN = 6, NULL = 10, ANY = 11,
            ANYDATA = 12, JSON = 13, XML = 14, READONLY = 15, ERROR = 16, MAP = 17;

    private TypeTags() {
    }
}
