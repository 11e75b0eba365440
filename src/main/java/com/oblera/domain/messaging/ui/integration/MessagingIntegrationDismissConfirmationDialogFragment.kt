/*
 * Confirmation dialog shown before closing the integration modal, reporting the choice to its
 * parent fragment, which must implement IntegrationDismissListener. The positive button calls
 * onConfirmationDialogDismissed; the negative button dismisses and then calls
 * onConfirmationDialogAborted. Title and message come from fixed resources, not from caller text.
 */
package com.oblera.domain.messaging.ui.integration

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oblera.domain.messaging.ui.R

import androidx.fragment.app.DialogFragment

class MessagingIntegrationDismissConfirmationDialogFragment : DialogFragment() {
    interface IntegrationDismissListener {
        fun onConfirmationDialogDismissed()
        fun onConfirmationDialogAborted()
    }

    private lateinit var integrationWebViewFragment: IntegrationDismissListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent of the wrong type is rethrown as ClassCastException with a clearer message at
        // attach time, before any button can be pressed.
        integrationWebViewFragment = try {
            parentFragment as IntegrationDismissListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Calling fragment must implement IntegrationDismissListener interface")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity the builder cannot run, so a plain dialog from super is
        // returned with no title or buttons.
        activity?.let {
            return MaterialAlertDialogBuilder(it)
                .setTitle(getString(R.string.mc_integration_modal_dismiss_dialog_title))
                .setMessage(getString(R.string.mc_integration_modal_dismiss_dialog_message))
                .setPositiveButton(getString(R.string.mc_integration_modal_dismiss_dialog_positive)) { _, _ ->
                    integrationWebViewFragment.onConfirmationDialogDismissed()
                }
                .setNegativeButton(getString(R.string.mc_integration_modal_dismiss_dialog_negative)) { _, _ ->
                    dismiss()
                    integrationWebViewFragment.onConfirmationDialogAborted()
                }
                .create()
        }

        return super.onCreateDialog(savedInstanceState)
    }
}
