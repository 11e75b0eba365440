/*
 * Supplies a one-element list that holds the controller's activity field, read again on each call.
 */
package unnamed;

import at.syrodor.aza.AzaController;
import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
   public final int tag;
   public final AzaController controller;

   public ListSupplier(AzaController controller, int tag) {
      this.tag = tag;
      this.controller = controller;
   }

   @Override
   public final Object invoke() {
      int tag = this.tag;
      AzaController controller = this.controller;
      // Both branches build the same list, so the tag does not change the result.
      switch(tag) {
      case 0:
         return CollectionFactory.listOf(new Object[]{controller.activity});
      default:
         return CollectionFactory.listOf(new Object[]{controller.activity});
      }
   }
}
