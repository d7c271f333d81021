// Stand-in for the Kotlin runtime's suspend-lambda base, which Kotlin source cannot extend.
package coroutines;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class SuspendLambda implements Continuation {
    public final Continuation completion;

    public SuspendLambda(int arity, Continuation completion) {
        this.completion = completion;
    }

    public abstract Continuation create(Continuation completion, Object value);

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable t) {
            // Passes the Throwable bare; Kotlin wraps it in Result.failure.
            outcome = t;
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
