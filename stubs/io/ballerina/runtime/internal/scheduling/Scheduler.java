// Stand-in for the host runtime: the scheduler; this runtime runs every call on the caller's thread.
package io.ballerina.runtime.internal.scheduling;

public class Scheduler {
}
