/*
 * Ties a listenable future to a function object: z casts that object to TransformFunction and
 * applies it to the input, and A passes the result on to u.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class MappedFuture extends com.google.common.util.concurrent.d {
   public MappedFuture(ListenableFuture future, Object function) {
      super(future, function);
   }

   @Override
   public final Object z(Object function, Object input) {
      return ((TransformFunction) function).apply(input);
   }

   @Override
   public final void A(Object result) {
      this.u(result);
   }
}
