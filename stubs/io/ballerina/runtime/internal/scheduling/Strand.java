// Stand-in for the host runtime: one strand per call chain. It never yields, so no frame is ever saved.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.values.BError;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class Strand {
    public int resumeIndex;
    public int functionInvocation;
    public final Deque<Object> frames = new ArrayDeque<>();
    public boolean cancel;
    public BError panic;
    public boolean blockedOnExtern;
    public Object returnValue;
    public final String name;
    public final StrandMetadata metadata;
    public final Scheduler scheduler;
    public final Strand parent;
    private final Map<String, Object> properties;

    /**
     * The transactionContext argument is ignored here, while the runtime's strand keeps it as its
     * current transaction context.
     */
    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent,
                  Map<String, Object> properties, Object transactionContext) {
        this.name = name;
        this.metadata = metadata;
        this.scheduler = scheduler;
        this.parent = parent;
        this.properties = properties == null ? new HashMap<>() : properties;
    }

    public boolean isYielded() {
        return false;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }
}
