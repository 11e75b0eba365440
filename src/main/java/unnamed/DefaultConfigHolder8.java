/*
 * Builds one BeanRegistry at class load by letting FunctionDispatcher(17) populate a fresh
 * registry, then shares it.
 */
package unnamed;

public abstract class DefaultConfigHolder8 {

    public static final BeanRegistry defaultConfig;

    static {
        FunctionDispatcher function = new FunctionDispatcher(17);

        BeanRegistry registry = new BeanRegistry();
        function.invoke(registry);
        defaultConfig = registry;
    }
}
