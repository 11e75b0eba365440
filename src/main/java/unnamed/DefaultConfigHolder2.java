/*
 * At class load, runs KoinModuleLambda with kind 14 on a fresh BeanRegistry and exposes that
 * filled registry as defaultConfig.
 */
package unnamed;

public abstract class DefaultConfigHolder2 {
    public static final BeanRegistry defaultConfig;

    static {
        BeanRegistry moduleDeclaration;
        KoinModuleLambda koinModuleLambda = new KoinModuleLambda(14);
        BeanRegistry registry = new BeanRegistry();
        koinModuleLambda.invoke(registry);
        moduleDeclaration = registry;
        defaultConfig = moduleDeclaration;
    }
}
