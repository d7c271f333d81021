package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import M4.d;
import N4.a_2;
import e5.v_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class CollectLambdaTest {
    private final List<Object> values = new ArrayList<>();
    private final List<Object> completed = new ArrayList<>();
    private final v_2 scope = new v_2() { };

    @Test
    public void sourceThatEmitsAtOnce() {
        h5.g_2 source = (collector, continuation) -> {
            collector.emit("a", continuation);
            return collector.emit("b", continuation);
        };
        Object result = new CollectLambda(source, values::add, null).h(scope, (d) completed::add);
        assertSame(J4.h.a, result);
        assertEquals(List.of("a", "b"), values);
        assertTrue(completed.isEmpty());
    }

    @Test
    public void sourceThatSuspendsAndResumesLater() {
        AtomicReference<d> suspended = new AtomicReference<>();
        h5.g_2 source = (collector, continuation) -> {
            collector.emit("a", continuation);
            suspended.set(continuation);
            return a_2.COROUTINE_SUSPENDED;
        };
        CollectLambda lambda = new CollectLambda(source, values::add, null);
        assertSame(a_2.COROUTINE_SUSPENDED, lambda.h(scope, (d) completed::add));
        assertTrue(completed.isEmpty());
        suspended.get().resumeWith(J4.h.a);
        assertEquals(List.of(J4.h.a), completed);

        IllegalStateException failure = new IllegalStateException("failed");
        lambda.h(scope, (d) completed::add);
        suspended.get().resumeWith(failure);
        assertEquals(List.of("a", "a"), values);
        assertSame(failure, completed.get(1));
    }
}
