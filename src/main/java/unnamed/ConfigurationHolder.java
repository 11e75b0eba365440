/*
 * Builds one shared BeanRegistry at class load by running KoinModuleLambda variant 15 over a fresh
 * registry.
 */
package unnamed;

public abstract class ConfigurationHolder {
    public static final BeanRegistry configuration;

    static {
        KoinModuleLambda viewModels15 = new KoinModuleLambda(15);
        BeanRegistry module2 = new BeanRegistry();
        viewModels15.invoke(module2);
        configuration = module2;
    }
}
