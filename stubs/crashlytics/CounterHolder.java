// Stand-in for Firebase Crashlytics' on-demand event counters.
package crashlytics;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterHolder {
    public final AtomicInteger recordedEvents = new AtomicInteger();
    public final AtomicInteger droppedEvents = new AtomicInteger();
}
