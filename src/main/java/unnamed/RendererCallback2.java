/*
 * Zero-argument callback that converts one of the item's actions with
 * NavigationAction1.toNavigationAction, passes the result to callback and returns Unit.
 */
package unnamed;

import at.syrodor.widgets.ui.renderer.NavigationAction1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RendererCallback2 implements Function0 {
   // selects which action of the item is forwarded
   public final int classId;
   public final Function1 callback;
   public final ProfileHeaderSellerWidgetState item;

   public RendererCallback2(Function1 callback, ProfileHeaderSellerWidgetState item, int classId) {
      this.classId = classId;
      this.callback = callback;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      int classId = this.classId;
      Unit unit = Unit.INSTANCE;
      // classId 0 forwards item.onTapAction; every other value forwards item.profile.action.
      switch(classId) {
      case 0:
         this.callback.invoke(NavigationAction1.toNavigationAction(this.item.onTapAction));
         return unit;
      default:
         this.callback.invoke(NavigationAction1.toNavigationAction(this.item.profile.action));
         return unit;
      }
   }
}
