/*
 * Builds one shared BeanRegistry when the class loads, by running ConfigInitializer(6) on a new
 * registry.
 */
package unnamed;

public abstract class ConfigDefaults3 {
   public static final BeanRegistry defaultInstance;

   static {
      ConfigInitializer initializer = new ConfigInitializer(6);
      BeanRegistry registry = new BeanRegistry();
      initializer.invoke(registry);
      defaultInstance = registry;
   }
}
