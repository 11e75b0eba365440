/*
 * Builds one shared BeanRegistry at class load by passing a new registry to a SwitchFunction2 made
 * with 28.
 */
package unnamed;

public abstract class DefaultSettingsHolder {
    public static final BeanRegistry defaultSettings;

    static {
        SwitchFunction2 switchFunction2 = new SwitchFunction2(28);
        BeanRegistry registry = new BeanRegistry();
        switchFunction2.invoke(registry);
        defaultSettings = registry;
    }
}
