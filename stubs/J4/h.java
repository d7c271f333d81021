// Stand-in for the Kotlin runtime's Unit, under the name the code uses.
package J4;

public final class h {
    public static final h a = new h();

    private h() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
