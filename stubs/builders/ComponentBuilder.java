// Stand-in for Firebase's component builder.
package builders;

import components.Component;
import components.ComponentFactory;
import components.Dependency;

import java.util.ArrayList;
import java.util.List;

public final class ComponentBuilder {
    public final Class<?> anInterface;
    public final List<Dependency> dependencies = new ArrayList<>();
    public int type;
    public ComponentFactory factory;

    public ComponentBuilder(Class<?> anInterface) {
        this.anInterface = anInterface;
    }

    public ComponentBuilder add(Dependency dependency) {
        dependencies.add(dependency);
        return this;
    }

    public Component build() {
        // Unlike Firebase's component builder, build here does not reject a missing factory.
        return new Component(anInterface, type, new ArrayList<>(dependencies), factory);
    }
}
