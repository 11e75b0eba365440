/*
 * Wraps a UriAction as a no-argument function. Invoking it passes the action to one of three
 * static UriAction methods, chosen by selector.
 */
package unnamed;

import com.braze.ui.actions.UriAction;

public final class UriActionInvoker implements kotlin.jvm.functions.Function0 {
   public final int selector;
   public final UriAction action;

   public UriActionInvoker(UriAction action, int selector) {
      this.selector = selector;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return UriAction.j(this.action);
         case 1:
            return UriAction.f(this.action);
         // Any selector other than 0 or 1 falls through to this case.
         default:
            return UriAction.d(this.action);
      }
   }
}
