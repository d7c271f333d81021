// Stand-in for the Kotlin runtime's Continuation, under the name the code uses.
package M4;

public interface d {
    void resumeWith(Object result);
}
