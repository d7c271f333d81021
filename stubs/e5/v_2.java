// Stand-in for the coroutines library's CoroutineScope, under the name the code uses.
package e5;

public interface v_2 {
}
