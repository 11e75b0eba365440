/*
 * Forwards each focus change of a view to a TV preferences dialog activity. Kind 0 calls the
 * activity's static t with the activity, the view and the focus flag; every other kind calls u
 * with the same arguments.
 */
package unnamed;

import android.view.View;

import io.didomi.sdk.preferences.ctv.TVPreferencesDialogActivity;

public final class TvFocusListener implements View.OnFocusChangeListener {
   public final int kind;
   public final TVPreferencesDialogActivity activity;

   public TvFocusListener(TVPreferencesDialogActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      switch (this.kind) {
      case 0:
         TVPreferencesDialogActivity.t(this.activity, view, hasFocus);
         return;
      default:
         TVPreferencesDialogActivity.u(this.activity, view, hasFocus);
      }
   }
}
