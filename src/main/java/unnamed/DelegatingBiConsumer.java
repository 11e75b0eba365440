/*
 * Adapts a Kotlin two-argument function to java.util.function.BiConsumer. It passes both arguments
 * through and drops the function's result.
 */
package unnamed;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

public final class DelegatingBiConsumer implements BiConsumer {
   public final int mode;
   public final Function2 consumer;

   public DelegatingBiConsumer(int mode, Function2 consumer) {
      this.mode = mode;
      this.consumer = consumer;
   }

   @Override
   public final void accept(final Object p1, final Object p2) {
      // All three branches make the same call, so any mode value, known or not, forwards p1 and p2
      // unchanged.
      switch (this.mode) {
         case 0:
            this.consumer.invoke(p1, p2);
            return;
         case 1:
            this.consumer.invoke(p1, p2);
            return;
         default:
            this.consumer.invoke(p1, p2);
            return;
      }
   }
}
