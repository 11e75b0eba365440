/*
 * A single Function1 whose behaviour is fixed by caseId: the index cases read p1 as a position in
 * the items list and pass that element to the handler, case 13 drops a request from a text input
 * session, and the default case handles a failure. The handler and items fields have no fixed
 * type; each branch casts them to what it needs. In the default case a WorkerStoppedException's
 * reason is recorded on the work runner, and then the future held in items is cancelled.
 */
package unnamed;

import androidx.work.impl.WorkerStoppedException;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * SelectionHandler's cases that no file builds (the callers build 1, 4, 5, 7 and 9): the list index mappers of other
 * screens (0, 2, 3, 6, 8, 10-12), a text input session's request drop (13) and the work runner's future failure (the
 * default). The file stays out of the build (see README).
 */
public final class SelectionHandlerUnused implements Function1 {
   /**
    * Set once by the constructor and never changed, so each instance always takes the same branch;
    * a handler or items of the wrong type only fails, with a ClassCastException, when invoke runs.
    */
   public final int caseId;
   public final Object handler;
   public final Object items;
   public SelectionHandlerUnused(
            final int caseId,
            final Object handler,
            final Object items
   ) {
      super();
      this.caseId = caseId;
      this.handler = handler;
      this.items = items;
   }

   @Override
   public final Object invoke(Object p1) {
      int caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      Object items = this.items;
      Object handler = this.handler;
      // A p1 that is not a Number throws ClassCastException, and an index outside the list makes
      // List.get throw; for example, with items [a, b, c] and p1 = 1 the handler gets b.
      switch (caseId) {
         case 0: {
            int index = ((Number)p1).intValue();
            return ((ItemMapper)handler).invoke(((List)items).get(index));
         }
         case 2: {
            int index = ((Number)p1).intValue();
            return ((ItemMapper)handler).invoke(((List)items).get(index));
         }
         case 3: {
            int index = ((Number)p1).intValue();
            return ((InitializationRequestIdGenerator)handler).invoke(((List)items).get(index));
         }
         case 6: {
            int index = ((Number)p1).intValue();
            return ((ItemSelector)handler).invoke(((List)items).get(index));
         }
         case 8: {
            int index = ((Number)p1).intValue();
            // Unlike the single-argument cases, 8 and 11 pass the index along with the element.
            return ((IndexedItemMapper)handler).invoke(index, ((List)items).get(index));
         }
         case 10: {
            int index = ((Number)p1).intValue();
            return ((ItemSelector)handler).invoke(((List)items).get(index));
         }
         case 11: {
            int index = ((Number)p1).intValue();
            return ((FieldMappings3)handler).invoke(index, ((List)items).get(index));
         }
         case 12: {
            int index = ((Number)p1).intValue();
            return ((ItemTransform)handler).invoke(((List)items).get(index));
         }
         case 13: {
            // The error itself is only cast; whatever failed, the request is removed from the
            // session's pending requests.
            Throwable error = (Throwable)p1;
            InputSessionState session = ((androidx.compose.foundation.text.input.internal.j)handler).a_6;
            InputRequest request = (InputRequest)items;
            session.pendingRequests.remove(request);
            return unit;
         }
         default: {
            Throwable t = (Throwable) p1;
            if (t instanceof WorkerStoppedException) {
               WorkRunner runner = (WorkRunner) handler;
               int reason = ((WorkerStoppedException) t).getReason();
               // compareAndSet writes the reason only while stopReason still holds -256, so the
               // first stop reason recorded is kept and later ones are ignored.
               runner.stopReason.compareAndSet(-256, reason);
            }

            ((ListenableFuture)items).cancel(false);
            return unit;
         }
      }
   }

}
