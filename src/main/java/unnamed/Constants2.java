/*
 * Holds one shared VariantDispatcher, created once at class initialization.
 */
package unnamed;

public abstract class Constants2 {
   public static final VariantDispatcher DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = new VariantDispatcher(18);
   }
}
