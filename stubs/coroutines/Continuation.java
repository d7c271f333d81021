// Stand-in for the Kotlin runtime's Continuation as compiled code passes it by hand, which Kotlin
// source cannot do with the real one.
package coroutines;

/**
 * Unlike Kotlin's Continuation, no context member is declared here, only resumeWith.
 */
public interface Continuation {
    void resumeWith(Object result);
}
