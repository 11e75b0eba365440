/*
 * Turns a date picked in a platform date picker into a result bundle. The bundle goes to the
 * listener of the owning WhDatePickerDialog, tagged with the OK button id and the request code
 * given at construction.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.DatePicker;

import at.syrodor.dialogs.WhDatePickerDialog;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
   public final WhDatePickerDialog dialog;
   public final int requestCode;

   public DatePickerListener(WhDatePickerDialog dialog, int requestCode) {
      super();
      this.dialog = dialog;
      this.requestCode = requestCode;
   }

   @Override
   public final void onDateSet(DatePicker view, int year, int month, int day) {
      Bundle bundle = new Bundle();
      bundle.putInt("EXTRA_YEAR", year);
      // The month is stored exactly as DatePicker passes it, so January is 0.
      bundle.putInt("EXTRA_MONTH", month);
      bundle.putInt("EXTRA_DAY_OF_MONTH", day);
      BundleCallback listener = this.dialog.getListener();
      // If the dialog has no listener, the picked date is dropped without any error.
      if (listener != null) {
         listener.notifyResult(R.id.dialog_button_ok, this.requestCode, bundle);
      }

   }
}
