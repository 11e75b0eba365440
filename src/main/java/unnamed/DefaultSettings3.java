/*
 * At class initialization, applies a SearchModuleDefinition built with 20 to a new BeanRegistry
 * and publishes that registry as a static field.
 */
package unnamed;

public abstract class DefaultSettings3 {
    public static final BeanRegistry registry;

    static {
        SearchModuleDefinition moduleDefinition = new SearchModuleDefinition(20);
        BeanRegistry beanRegistry = new BeanRegistry();
        moduleDefinition.invoke(beanRegistry);
        registry = beanRegistry;
    }
}
