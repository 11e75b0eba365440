/*
 * Builds one shared BeanRegistry when the class loads: a fresh registry is passed to a
 * SwitchFunction2 built with 21 and then published as DEFAULT_CONFIG.
 */
package unnamed;

public abstract class DefaultConfigHolder7 {
    public static final BeanRegistry DEFAULT_CONFIG;

    static {
        SwitchFunction2 configurator = new SwitchFunction2(21);

        BeanRegistry beanRegistry = new BeanRegistry();
        configurator.invoke(beanRegistry);
        DEFAULT_CONFIG = beanRegistry;
    }
}
