// Stand-in for the coroutines library's Flow as compiled code calls it, with the continuation passed
// by hand.
package coroutines;

public interface Flow {
    Object collect(FlowCollector collector, Continuation continuation);
}
