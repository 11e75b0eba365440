/*
 * Cancels the given dialog when the observed view reports state 5; detaching and every other state
 * leave the dialog alone.
 */
package unnamed;

import android.view.View;

public final class BottomSheetCancelCallback extends ViewStateListener {
   public final CancelableSheetDialog dialog;

   public BottomSheetCancelCallback(CancelableSheetDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onViewDetached(View view) {
   }

   @Override
   public final void onViewStateChanged(View view, int newState) {
      if (newState == 5) {
         dialog.cancel();
      }

   }
}
