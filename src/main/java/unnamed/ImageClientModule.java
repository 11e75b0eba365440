/*
 * Creates, once at class load, a qualifier for the image OkHttp client and a BeanRegistry filled
 * by ModuleSetupLambda variant 13.
 */
package unnamed;

public abstract class ImageClientModule {
    public static final DispatcherRef imageClientQualifier;
    public static final BeanRegistry imageClientProvider;

    static {
        imageClientQualifier = new DispatcherRef("qualifier.image_okhttp_client");
        ModuleSetupLambda setup = new ModuleSetupLambda(13);
        BeanRegistry registry = new BeanRegistry();
        // The registry is filled before it is published, so readers never see it half set up.
        setup.invoke(registry);
        imageClientProvider = registry;
    }
}
