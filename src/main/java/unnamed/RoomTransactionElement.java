package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine context element that carries a Room transaction context under a key supplied by the
 * caller. getKey returns that key. fold, get, minusKey and plus are each handed to a static helper
 * together with this element.
 */
public final class RoomTransactionElement implements CoroutineContext.Element {
   public final androidx.room.coroutines.f transactionContext;
   public final CoroutineContext.Key key;

   public RoomTransactionElement(CoroutineContext.Key key, androidx.room.coroutines.f transactionContext) {
      // A null transactionContext fails here; the key is stored without a check.
      transactionContext.getClass();
      this.transactionContext = transactionContext;
      this.key = key;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return com.uber.rxdogtag.r.s(this, initial, operation);
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      return com.uber.rxdogtag.r.u(this, key);
   }

   @Override
   public final CoroutineContext.Key getKey() {
      return this.key;
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return com.uber.rxdogtag.r.Q(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      // The added context is passed first and this element second.
      return com.uber.rxdogtag.r.T(context, this);
   }
}
