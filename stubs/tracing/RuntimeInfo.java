// Stand-in for AndroidX tracing's API 29 call: whether tracing is on.
package tracing;

import android.os.Trace;

public final class RuntimeInfo {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
