// Stand-in for the host runtime: what a native function gets to know about its call.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.scheduling.Strand;

public class BalEnvironment {
    private final Strand strand;
    private final Module currentModule;
    private final String functionName;
    private final Parameter[] functionParameters;

    public BalEnvironment(Strand strand, Module currentModule, String functionName, Parameter[] functionParameters) {
        this.strand = strand;
        this.currentModule = currentModule;
        this.functionName = functionName;
        this.functionParameters = functionParameters;
    }

    public Strand getStrand() {
        return strand;
    }

    public Module getCurrentModule() {
        return currentModule;
    }
}
