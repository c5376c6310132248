// Stand-in for the host runtime: a module's org, name and major version.
package io.ballerina.runtime.api;

public class Module {
    private final String org;
    private final String name;
    private final String majorVersion;

    public Module(String org, String name, String majorVersion) {
        this.org = org;
        this.name = name;
        this.majorVersion = majorVersion;
    }

    @Override
    public String toString() {
        return org + "/" + name + ":" + majorVersion;
    }
}
