package unnamed;

/**
 * Qualifier keys for the network dependencies, plus the module that registers them.
 */
public abstract class NetworkQualifiers {
    public static final ComponentRef JSON_CONVERTER_FACTORY = new ComponentRef("qualifier.json_converter_factory");
    public static final ComponentRef JSON = new ComponentRef("qualifier.json");
    public static final ComponentRef NEW_OKHTTP_CLIENT = new ComponentRef("qualifier.new_okhttp_client");
    public static final ComponentRef TRACKING_OKHTTP_CLIENT = new ComponentRef("qualifier.tracking_okhttp_client");
    public static final BeanRegistry MODULE;

    static {
        // The declaration is applied to a new registry once, during class initialisation, so
        // MODULE is fully populated before first use.
        MultiActionFunction3 moduleDeclaration = new MultiActionFunction3(15);
        BeanRegistry beanRegistry = new BeanRegistry();
        moduleDeclaration.invoke(beanRegistry);
        MODULE = beanRegistry;
    }
}
