// Stand-in for Firebase Crashlytics' core: it keeps the fatal events that it records.
package crashlytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CrashlyticsCore {
    public final CounterHolder counters = new CounterHolder();
    public final CrashlyticsWorkers workers = new CrashlyticsWorkers();
    public final List<Throwable> fatalEvents = new CopyOnWriteArrayList<>();

    public void recordFatalEvent(Throwable event) {
        fatalEvents.add(event);
        counters.recordedEvents.incrementAndGet();
    }
}
