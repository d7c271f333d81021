// Stand-in for the Kotlin runtime's Intrinsics.
package checks;

import app.pigeon.PluginHelpers;

import java.util.Arrays;

public class ExceptionHelper {
    // Drops the frames up to and including the last one of className.
    public static Throwable sanitizeStackTrace(Throwable t, String className) {
        StackTraceElement[] trace = t.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (trace[i].getClassName().equals(className)) {
                last = i;
            }
        }
        t.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return t;
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            PluginHelpers.checkNotNullParameter(0, name);
        }
    }
}
