/*
 * Callback with a single method; ValueCollector forwards every emitted value to it.
 */
package sink;

/**
 * Takes each value that a collected flow emits.
 */
public interface ValueSink {
    void accept(Object value);
}
