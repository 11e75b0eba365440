/*
 * Builds an indeterminate platform progress dialog inside a DialogFragment that can be cancelled
 * by back press or outside touch, with a default message that the fragment arguments may override.
 */
package at.syrodor.progress

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

open class ProgressDialog : DialogFragment() {
    private val theme_card_view_dialog = 2132018958

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            android.app.ProgressDialog(activity, theme_card_view_dialog)
                .apply {
                    setIndeterminate(true)
                    setIcon(2131755008)
                    setCustomTitle(null)

                    setMessage("Lade Daten...")
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    isCancelable = true
                }


        // A missing arguments bundle or a missing "message" key keeps the default text set above.
        arguments?.let {
            val message = it.getString("message")
            message?.let {
                dialog.setMessage(it)
            }
        }

        return dialog
    }
}
