/*
 * Callable that wraps one value from its source in a new ValueHolder on each call: kind 0 takes
 * primary, and any other kind takes secondary.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ValueSupplierCallable implements Callable {
   public final int kind;
   public final SupplierSource source;

   public ValueSupplierCallable(SupplierSource source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0:
         return new ValueHolder(this.source.primary);
      default:
         return new ValueHolder(this.source.secondary);
      }
   }
}
