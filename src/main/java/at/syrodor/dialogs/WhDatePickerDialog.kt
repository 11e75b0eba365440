/*
 * Wraps the platform DatePickerDialog so it can be shown through DialogBase.
 * putDatePickerArguments stores the start date, the date bounds and an id. onCreateDialog reads
 * them back and passes the date, together with a DatePickerListener that carries the id, to the
 * platform dialog.
 */
package at.syrodor.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import unnamed.DatePickerArgs
import unnamed.DatePickerListener

class WhDatePickerDialog : DialogBase() {

    fun putDatePickerArguments(args: DatePickerArgs) {
        val b = Bundle()
        DialogBase.putDialogArguments(b, args)
        b.putInt("EXTRA_YEAR", args.year)
        // DatePickerDialog numbers months from 0, so 0 here means January.
        b.putInt("EXTRA_MONTH", args.month)
        b.putInt("EXTRA_DAY_OF_MONTH", args.dayOfMonth)
        b.putLong("EXTRA_MIN_DATE", args.minDate)
        b.putLong("EXTRA_MAX_DATE", 0)
        b.putInt("DIALOG_ID", args.dialogId)
        arguments = b
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val year = arguments?.getInt("EXTRA_YEAR", 0) ?: 0
        val month = arguments?.getInt("EXTRA_MONTH", 0) ?: 0
        val day = arguments?.getInt("EXTRA_DAY_OF_MONTH", 0) ?: 0

        val minDate = arguments?.getLong("EXTRA_MIN_DATE", 0) ?: 0
        val maxDate = arguments?.getLong("EXTRA_MAX_DATE", 0) ?: 0
        // A missing key falls back to a fixed resource id, and missing arguments give 0.
        val dialogId = arguments?.getInt("DIALOG_ID", 2131362717) ?: 0

        // create a new DatePickerDialog instance and return it
        return DatePickerDialog(
            requireContext(),
            DatePickerListener(this@WhDatePickerDialog, dialogId),
            year,
            month,
            day
        ).apply {
            // A bound is applied only when it is positive, so 0 leaves that side open.
            if (minDate > 0) {
                datePicker.minDate = minDate
            }
            if (maxDate > 0) {
                datePicker.maxDate = maxDate
            }
        }
    }


}
