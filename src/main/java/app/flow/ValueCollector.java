package app.flow;

import J4.h;
import M4.d;
import h5.FlowCollector;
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
    public Object emit(Object value, d continuation) {
        action.accept(value);
        return h.a;
    }
}
