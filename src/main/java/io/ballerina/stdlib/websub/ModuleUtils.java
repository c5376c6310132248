package io.ballerina.stdlib.websub;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.BalEnvironment;

/**
 * Keeps the module that the natives belong to; the module's init hands it over.
 */
public class ModuleUtils {
    private static Module websubModule;

    private ModuleUtils() {
    }

    public static void setModule(BalEnvironment env) {
        websubModule = env.getCurrentModule();
    }

    public static Module getModule() {
        return websubModule;
    }
}
