// Stand-in for Firebase Crashlytics' entry point: one a process, holding its core.
package reporting;

import crashlytics.CrashlyticsCore;

public final class CrashlyticsHolder {
    private static final CrashlyticsHolder INSTANCE = new CrashlyticsHolder();

    public final CrashlyticsCore core = new CrashlyticsCore();

    public static CrashlyticsHolder getInstance() {
        return INSTANCE;
    }
}
