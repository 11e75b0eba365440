/*
 * Builds one BeanRegistry at class load, fills it by invoking a SwitchFunction3 built with 20, and
 * exposes it as defaultConfig.
 */
package unnamed;

public abstract class DefaultConfigHolder5 {
    public static final BeanRegistry defaultConfig;

    static {
        SwitchFunction3 switchFunction3 = new SwitchFunction3(20);
        BeanRegistry beanRegistry = new BeanRegistry();
        switchFunction3.invoke(beanRegistry);
        defaultConfig = beanRegistry;
    }
}
