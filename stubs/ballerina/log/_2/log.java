// Stand-in for the log module: prints a line to stderr with the level, the message and key=value pairs.
package ballerina.log._2;

import io.ballerina.runtime.api.values.BString;

public class log {
    public static void printInfo(BString msg, Object... keyValues) {
        print("INFO", msg, keyValues);
    }

    public static void printWarn(BString msg, Object... keyValues) {
        print("WARN", msg, keyValues);
    }

    public static void printError(BString msg, Object... keyValues) {
        print("ERROR", msg, keyValues);
    }

    private static void print(String level, BString msg, Object[] keyValues) {
        StringBuilder line = new StringBuilder("level=").append(level).append(" message=\"").append(msg).append('"');
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            line.append(' ').append(keyValues[i]).append("=\"").append(keyValues[i + 1]).append('"');
        }
        System.err.println(line);
    }
}
