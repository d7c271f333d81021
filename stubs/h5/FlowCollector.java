// Stand-in for the coroutines library's FlowCollector.
package h5;

import M4.d;

public interface FlowCollector {
    Object emit(Object value, d continuation);
}
