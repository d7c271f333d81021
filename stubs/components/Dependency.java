// Stand-in for Firebase's component dependency.
package components;

public final class Dependency {
    public final Class<?> anInterface;

    private Dependency(Class<?> anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * Keeps no required-or-optional kind, unlike Firebase's Dependency.
     */
    public static Dependency required(Class<?> anInterface) {
        return new Dependency(anInterface);
    }
}
