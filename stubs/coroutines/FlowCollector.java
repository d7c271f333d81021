// Stand-in for the coroutines library's FlowCollector as compiled code calls it, with the
// continuation passed by hand.
package coroutines;

public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
