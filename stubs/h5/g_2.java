// Stand-in for the coroutines library's Flow, under the name the code uses.
package h5;

import M4.d;

public interface g_2 {
    Object p(FlowCollector collector, d continuation);
}
