/*
 * Component factory whose create returns the one ComponentImpl given at construction, the same
 * object on every call, whatever container is passed.
 */
package support;

import components.ComponentContainer;
import components.ComponentFactory;
import registry.ComponentImpl;

/**
 * A factory that gives the set value. The number picks the factory's kind; 24 is the only one.
 */
public final class ComponentCallback implements ComponentFactory {
    public final ComponentImpl value;

    public ComponentCallback(ComponentImpl value, int kind) {
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}
