// Stand-in for Firebase's component container, which gives a component's dependencies.
package components;

public interface ComponentContainer {
    Object get(Class<?> anInterface);
}
