/*
 * Decides how closing the integration modal is confirmed; the defaults always dismiss directly.
 */
package com.oblera.domain.messaging.ui.integration

import androidx.fragment.app.DialogFragment

interface MessagingIntegrationDismissModalProvider {
    /**
     * The default ignores both arguments and returns a new fixed-text dialog.
     */
    fun confirmationDialogFragment(
        confirmationDialogTitle: String?,
        confirmationDialogMessage: String?
    ): DialogFragment = MessagingIntegrationDismissConfirmationDialogFragment()

    fun shouldDismissWithoutConfirmation(
        confirmationDialogTitle: String?,
        confirmationDialogMessage: String?
    ): Boolean = true
}
