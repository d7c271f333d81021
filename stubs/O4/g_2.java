// Stand-in for the Kotlin runtime's suspend-lambda base, under the name the code uses.
package O4;

import M4.d;
import N4.a_2;

public abstract class g_2 implements d {
    public final d completion;

    public g_2(int arity, d completion) {
        this.completion = completion;
    }

    public abstract d b(d completion, Object value);

    public abstract Object n(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = n(result);
            if (outcome == a_2.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable t) {
            outcome = t;
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
