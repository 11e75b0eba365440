/*
 * Builds one BeanRegistry during class initialization by running a RegistryInitializer over it,
 * then exposes it as defaults.
 */
package unnamed;

public abstract class DefaultConfigHolder3 {

    public static final BeanRegistry defaults;

    static {
        RegistryInitializer configure = new RegistryInitializer(11);
        BeanRegistry registry = new BeanRegistry();
        configure.invoke(registry);
        defaults = registry;
    }
}
