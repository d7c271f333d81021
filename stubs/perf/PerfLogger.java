// Stand-in for Firebase Performance's logger: it writes each line to the Android log.
package perf;

import android.util.Log;

public final class PerfLogger {
    private static final PerfLogger INSTANCE = new PerfLogger();

    public static PerfLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i("FirebasePerformance", message);
    }
}
