/*
 * Shows a simple alert with an optional title, a message and one button that dismisses it.
 * onCreate copies the values from the fragment arguments into fields. The fragment lifecycle runs
 * onCreate before onCreateDialog, which then builds the dialog from those fields.
 */
package com.oblera.domain.messaging.ui.utils

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MessagingDialogFragment : DialogFragment() {
    private var title: String? = null
    private var message: String? = null
    private var buttonText: String? = null

    companion object {
        /**
         * Callers must put their values under these exact keys, as showOkDialog does.
         */
        const val DIALOG_FRAGMENT_TITLE = "DIALOG_FRAGMENT_TITLE"
        const val DIALOG_FRAGMENT_MESSAGE = "DIALOG_FRAGMENT_MESSAGE"
        const val DIALOG_FRAGMENT_BUTTON_TEXT = "DIALOG_FRAGMENT_BUTTON_TEXT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments all three fields stay null, and onCreateDialog then falls back to the
        // plain dialog.
        arguments?.let {
            title = it.getString(DIALOG_FRAGMENT_TITLE)
            message = it.getString(DIALOG_FRAGMENT_MESSAGE)
            buttonText = it.getString(DIALOG_FRAGMENT_BUTTON_TEXT)
        }
    }

    /**
     * A Material dialog is built only when there is an activity and both message and buttonText
     * are non-null; title may be null. If message is "Saved" and buttonText is null, the lets
     * yield null and the elvis returns the default dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            message?.let {
                buttonText?.let {
                    // The positive button only dismisses the dialog and reports nothing back to
                    // the caller.
                    return MaterialAlertDialogBuilder(activity!!).setTitle(title).setMessage(message)
                        .setPositiveButton(buttonText) { dialog, _ ->
                            dialog.dismiss()
                        }.create()
                }
            }
        } ?: run {
            return super.onCreateDialog(savedInstanceState)
        }
    }
}
