/*
 * Forwards each click to target.perform(); every kind value, including unknown ones, takes the
 * same path.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
   public final int kind;
   public final ViewAction target;

   public ActionClickListener2(ViewAction target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // kind selects a case, but each case makes the same call.
      switch(this.kind) {
      case 0:
         this.target.perform();
         return;
      case 1:
         this.target.perform();
         return;
      default:
         this.target.perform();
         return;
      }
   }
}
