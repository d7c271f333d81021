// Stand-in for the Flutter engine's TaskQueue: one background thread.
package messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Flutter's TaskQueue is an opaque handle; this one runs tasks itself.
 */
public final class TaskQueue implements Executor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "task-queue");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }
}
