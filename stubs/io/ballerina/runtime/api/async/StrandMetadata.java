// Stand-in for the host runtime: where a strand was made.
package io.ballerina.runtime.api.async;

public class StrandMetadata {
    private final String org;
    private final String module;
    private final String version;
    private final String typeName;
    private final String functionName;

    public StrandMetadata(String org, String module, String version, String typeName, String functionName) {
        this.org = org;
        this.module = module;
        this.version = version;
        this.typeName = typeName;
        this.functionName = functionName;
    }

    @Override
    public String toString() {
        return org + "/" + module + ":" + version + ":" + (typeName == null ? "" : typeName + ".") + functionName;
    }
}
