/*
 * Component factory that builds a new ComponentImpl on each create call, pairing its fixed name
 * with the version string the instantiator derives from the Context it takes out of the container.
 */
package support;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;
import registry.ComponentImpl;
import webview.ComponentInstantiator;

/**
 * A factory that asks the instantiator for the version with the container's Context. The number
 * picks the factory's kind; 5 is the only one.
 */
public final class ComponentFactoryAdapter implements ComponentFactory {
    public final String name;
    public final ComponentInstantiator instantiator;

    public ComponentFactoryAdapter(String name, int kind, ComponentInstantiator instantiator) {
        this.name = name;
        this.instantiator = instantiator;
    }

    @Override
    public Object create(ComponentContainer container) {
        // Whatever the container returns for Context.class is cast to Context and handed on, null
        // included; any other type fails the cast.
        return new ComponentImpl(name, instantiator.getVersion((Context) container.get(Context.class)));
    }
}
