package unnamed;

public abstract class RegistryHolder {
    public static final BeanRegistry registry;

    static {
        // The registry is filled before it is assigned, so readers never see it half built.
        final ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3(18);
        BeanRegistry beanRegistry = new BeanRegistry();
        actionDispatcher3.invoke(beanRegistry);
        registry = beanRegistry;
    }
}
