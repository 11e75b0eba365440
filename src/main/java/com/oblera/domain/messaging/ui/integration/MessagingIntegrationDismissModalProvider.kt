package com.oblera.domain.messaging.ui.integration

import f.n.a.b

/**
 * By default every close skips confirmation, so the default dialog appears only if
 * shouldDismissWithoutConfirmation is overridden.
 */
interface MessagingIntegrationDismissModalProvider {
    fun confirmationDialogFragment(
        confirmationDialogTitle: String?,
        confirmationDialogMessage: String?
    ): b = MessagingIntegrationDismissConfirmationDialogFragment()

    fun shouldDismissWithoutConfirmation(
        confirmationDialogTitle: String?,
        confirmationDialogMessage: String?
    ): Boolean = true
}
