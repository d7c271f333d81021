// Stand-in for the Kotlin runtime's CoroutineSingletons, under the name the code uses.
package N4;

public enum a_2 {
    COROUTINE_SUSPENDED
}
