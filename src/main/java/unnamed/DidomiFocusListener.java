/*
 * Forwards each focus change, together with the stored position, to one of two static methods of
 * io.didomi.sdk.cd. Kind 0 calls c, and every other kind calls d. The view and the hasFocus flag
 * are passed through unchanged.
 */
package unnamed;

import android.view.View;

public final class DidomiFocusListener implements View.OnFocusChangeListener {
   public final int kind;
   public final io.didomi.sdk.cd target;
   public final int position;

   public DidomiFocusListener(io.didomi.sdk.cd target, int position, int kind) {
      this.kind = kind;
      this.target = target;
      this.position = position;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      int kind = this.kind;
      int position = this.position;
      io.didomi.sdk.cd target = this.target;
      switch(kind) {
      case 0:
         io.didomi.sdk.cd.c(target, position, view, hasFocus);
         return;
      default:
         io.didomi.sdk.cd.d(target, position, view, hasFocus);
         return;
      }
   }
}
