// Stand-in for the ads SDK's logger: it writes each exception to the Android log.
package logging;

import android.util.Log;

public final class CrashLogger {
    public static void logException(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
