// Stand-in for the host runtime: the base of the frames a yielding function saves.
package io.ballerina.runtime.internal.scheduling;

public class FunctionFrame {
    public String yieldLocation;
    public String yieldStatus;
}
