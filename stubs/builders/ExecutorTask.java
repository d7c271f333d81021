// Stand-in for the ads SDK's queued task; number 25, the only one used, posts the action and its
// pairs to the target.
package builders;

import android.util.Pair;

import com.google.android.gms.internal.ads.sl;

public final class ExecutorTask implements Runnable {
    private final sl target;
    private final String action;
    private final Pair[] pairs;

    public ExecutorTask(sl target, String action, Pair[] pairs, int kind) {
        this.target = target;
        this.action = action;
        this.pairs = pairs;
    }

    @Override
    public void run() {
        target.post(action, pairs);
    }
}
