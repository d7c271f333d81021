// Stand-in for the Kotlin runtime's throwOnFailure, under the name the code uses.
package l3;

public final class u0_2 {
    private u0_2() {
    }

    // A failed resumption carries its Throwable as the result; it is thrown as it is.
    public static void C(Object result) {
        if (result instanceof Throwable) {
            u0_2.<RuntimeException>rethrow((Throwable) result);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
