/*
 * Builds one shared default config at class load, by passing a fresh SharedConfig to a
 * KoinModuleLambda created with 27.
 */
package unnamed;

public abstract class SharedConfigHolder {
    public static final SharedConfig DEFAULT_CONFIG;

    static {
        KoinModuleLambda createConfig = new KoinModuleLambda(27);
        SharedConfig config = new SharedConfig();
        createConfig.invoke(config);
        DEFAULT_CONFIG = config;
    }
}
