/*
 * Computes a value once from its initializer, then caches it and hands it back on every later get.
 */
package unnamed;

public final class LazyValue2 implements Provider2 {
   public static final Object UNINITIALIZED = new Object();
   public volatile Object value;
   public volatile JsonWriter2 initializer;

   @Override
   public final Object get() {
      Object value = this.value;
      if (value == UNINITIALIZED) {
         JsonWriter2 initializer = this.initializer;
         // The initializer is cleared only after the value is stored. A null initializer here
         // therefore means another thread has finished, and re-reading value gets its result.
         if (initializer == null) {
            return this.value;
         }

         value = initializer.get();
         this.value = value;
         // Dropping the initializer releases it once it is no longer needed.
         this.initializer = null;
      }

      return value;
   }
}
