/*
 * Implements AttributeProvider by exposing one Registry2 as the style and one Dispatcher as the
 * model, both created once per instance, plus a fixed key string.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ComponentContainer implements AttributeProvider {
    public final Registry2 registry = new Registry2();
    public final Dispatcher dispatcher;

    public ComponentContainer() {
        new ConcurrentHashMap<>();
        this.dispatcher = new Dispatcher(2);
    }

    @Override
    public final ParamsContainer getModel() {
        return this.dispatcher;
    }

    @Override
    public final StyleRegistry getStyle() {
        return this.registry;
    }

    @Override
    public final String getKey() {
        return "2.0.99";
    }
}
