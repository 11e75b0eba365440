package at.syrodor.progress

import android.app.Dialog
import android.os.Bundle

/**
 * The progress dialog can be closed, using the back button or a click outside the dialog.
 * If you want to use the dialog without the option to cancel it, use this extension class.
 */
class NonCancelableProgressDialog : ProgressDialog() {
    /**
     * The cast holds because the parent always builds an android.app.ProgressDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as android.app.ProgressDialog
        dialog.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        // DialogFragment reapplies its own flag to the dialog, so this must be false too or
        // cancelling would return.
        this.isCancelable = false
        return dialog
    }
}
