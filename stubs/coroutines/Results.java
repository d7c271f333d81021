// Stand-in for the Kotlin runtime's throwOnFailure, which Kotlin source cannot call.
package coroutines;

public final class Results {
    private Results() {
    }

    // A failed resumption carries its Throwable as the result; it is thrown as it is.
    public static void throwOnFailure(Object result) {
        // Any Throwable throws here; Kotlin throws only a Result.Failure's exception.
        if (result instanceof Throwable) {
            Results.<RuntimeException>rethrow((Throwable) result);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
