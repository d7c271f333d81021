/*
 * Tests CollectLambda, which collects a Flow into a value sink, on both completion paths: a source
 * that finishes without suspending, and one that suspends and is later resumed with a value or a
 * failure. The caller's continuation appends whatever it is resumed with to completed, so each
 * resumption shows as one list entry.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import coroutines.Continuation;
import coroutines.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;

public class CollectLambdaTest {
    private final List<Object> values = new ArrayList<>();
    private final List<Object> completed = new ArrayList<>();
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);

    @Test
    public void sourceThatEmitsAtOnce() {
        Flow source = (collector, continuation) -> {
            collector.emit("a", continuation);
            return collector.emit("b", continuation);
        };
        Object result = new CollectLambda(source, values::add, null).invoke(scope, (Continuation) completed::add);
        assertSame(Unit.INSTANCE, result);
        assertEquals(List.of("a", "b"), values);
        assertTrue(completed.isEmpty());
    }

    @Test
    public void sourceThatSuspendsAndResumesLater() {
        // Keeps the continuation the source received so the test can resume the collection itself.
        AtomicReference<Continuation> suspended = new AtomicReference<>();
        Flow source = (collector, continuation) -> {
            collector.emit("a", continuation);
            suspended.set(continuation);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        CollectLambda lambda = new CollectLambda(source, values::add, null);
        // Returning COROUTINE_SUSPENDED from the source makes invoke return it too, leaving
        // completion to the later resume.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), lambda.invoke(scope, (Continuation) completed::add));
        assertTrue(completed.isEmpty());
        // Resuming with Unit completes the caller's continuation with Unit.
        suspended.get().resumeWith(Unit.INSTANCE);
        assertEquals(List.of(Unit.INSTANCE), completed);

        IllegalStateException failure = new IllegalStateException("failed");
        // A second run on the same lambda emits "a" again, hence two entries in values; resuming
        // with the exception passes that same object to the completion.
        lambda.invoke(scope, (Continuation) completed::add);
        suspended.get().resumeWith(failure);
        assertEquals(List.of("a", "a"), values);
        assertSame(failure, completed.get(1));
    }
}
