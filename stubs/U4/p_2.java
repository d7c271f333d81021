// Stand-in for the Kotlin runtime's two-argument function type, under the name the code uses.
package U4;

public interface p_2 {
    Object h(Object p1, Object p2);
}
