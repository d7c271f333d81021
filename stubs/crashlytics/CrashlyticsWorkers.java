// Stand-in for Firebase Crashlytics' worker threads.
package crashlytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashlyticsWorkers {
    public final ExecutorService commonWorker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "crashlytics-common");
        t.setDaemon(true);
        return t;
    });
}
