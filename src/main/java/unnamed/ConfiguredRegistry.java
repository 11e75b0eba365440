/*
 * Builds one BeanRegistry at class initialisation by passing a fresh registry to a
 * FunctionDispatcher constructed with 20.
 */
package unnamed;

public abstract class ConfiguredRegistry {
    public static final BeanRegistry REGISTRY = config();

    private static BeanRegistry config() {
        FunctionDispatcher configurator = new FunctionDispatcher(20);
        BeanRegistry registry = new BeanRegistry();
        configurator.invoke(registry);
        return registry;
    }
}
