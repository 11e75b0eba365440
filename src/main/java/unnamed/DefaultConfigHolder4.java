package unnamed;

public abstract class DefaultConfigHolder4 {
   public static final BeanRegistry defaultConfig;

   static {
      // Builds the default registry once, on class load.
      ModuleInitializer initializer = new ModuleInitializer(24);
      BeanRegistry registry = new BeanRegistry();
      initializer.invoke(registry);
      defaultConfig = registry;
   }
}
