// Stand-in for Firebase Crashlytics' queued task; number 12, the only one used, records the error
// as a fatal event in the core.
package tasks;

import crashlytics.CrashlyticsCore;
import io.flutter.plugins.firebase.crashlytics.FlutterError;

public final class CrashlyticsTask implements Runnable {
    private final CrashlyticsCore core;
    private final FlutterError error;

    public CrashlyticsTask(CrashlyticsCore core, int kind, FlutterError error) {
        this.core = core;
        this.error = error;
    }

    @Override
    public void run() {
        core.recordFatalEvent(error);
    }
}
