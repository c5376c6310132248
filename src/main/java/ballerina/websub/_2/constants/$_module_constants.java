package ballerina.websub._2.constants;

import io.ballerina.runtime.api.Module;

/**
 * The module descriptor that every type of the module names.
 */
public class $_module_constants {
    public static final Module $module0 = new Module("ballerina", "websub", "2");

    private $_module_constants() {}
}
