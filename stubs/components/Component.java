// Stand-in for Firebase's component registration: the type, dependencies and factory of a component.
package components;

import builders.ComponentBuilder;

import java.util.List;

public final class Component {
    public final Class<?> anInterface;
    public final int type;
    public final List<Dependency> dependencies;
    public final ComponentFactory factory;

    public Component(Class<?> anInterface, int type, List<Dependency> dependencies, ComponentFactory factory) {
        this.anInterface = anInterface;
        this.type = type;
        this.dependencies = dependencies;
        this.factory = factory;
    }

    /**
     * Takes one interface, unlike Firebase's builder, which also accepts further interfaces.
     */
    public static ComponentBuilder builder(Class<?> anInterface) {
        return new ComponentBuilder(anInterface);
    }
}
