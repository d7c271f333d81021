/*
 * Immutable pair of strings; ComponentFactoryAdapter fills value from
 * ComponentInstantiator.getVersion for the container's Context.
 */
package registry;

/**
 * A library's name and version, registered as a component.
 */
public final class ComponentImpl {
    public final String name;
    public final String value;

    public ComponentImpl(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
