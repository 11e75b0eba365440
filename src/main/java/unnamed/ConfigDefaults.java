/*
 * Builds one shared BeanRegistry when the class loads by running LambdaDispatcher5 with argument 2
 * on a new, empty registry.
 */
package unnamed;

public abstract class ConfigDefaults {
   public static final BeanRegistry defaults;

   static {
      LambdaDispatcher5 initializer = new LambdaDispatcher5(2);
      BeanRegistry registry = new BeanRegistry();
      initializer.invoke(registry);
      defaults = registry;
   }
}
