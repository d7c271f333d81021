/*
 * Adapts a ValueSink to the coroutine FlowCollector interface: emit hands each value to the sink
 * at once and returns Unit, so an emitting flow never suspends on this collector and the next
 * value follows straight after.
 */
package app.flow;

import coroutines.Continuation;
import coroutines.FlowCollector;
import kotlin.Unit;
import sink.ValueSink;

/**
 * Hands each value of a flow to the action. The number picks the collector's kind; 0, the only
 * one used, is the plain hand-over.
 */
public final class ValueCollector implements FlowCollector {
    public final ValueSink action;

    public ValueCollector(ValueSink action, int kind) {
        this.action = action;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        action.accept(value);
        return Unit.INSTANCE;
    }
}
