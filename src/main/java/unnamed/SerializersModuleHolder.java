/*
 * Builds one BeanRegistry at class load by passing it to a FunctionDispatcher created with 28.
 */
package unnamed;

public abstract class SerializersModuleHolder {
   public static final BeanRegistry module;

   static {
      FunctionDispatcher dispatcher = new FunctionDispatcher(28);
      BeanRegistry registry = new BeanRegistry();
      dispatcher.invoke(registry);
      module = registry;
   }
}
