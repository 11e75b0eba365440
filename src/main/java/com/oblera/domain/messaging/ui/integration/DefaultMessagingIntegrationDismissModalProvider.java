/*
 * Final, concrete MessagingIntegrationDismissModalProvider that adds no logic of its own, so
 * callers can instantiate the interface's default behaviour directly.
 */
package com.oblera.domain.messaging.ui.integration;

import androidx.fragment.app.DialogFragment;

@SuppressWarnings("unused")
public final class DefaultMessagingIntegrationDismissModalProvider implements MessagingIntegrationDismissModalProvider {

    // Both methods delegate to the interface's default behaviour.
    @Override
    public DialogFragment confirmationDialogFragment(String integrationName, String url) {
        // Interface.super calls the interface's default method and compiles only because the
        // interface declares one.
        return MessagingIntegrationDismissModalProvider.super.confirmationDialogFragment(integrationName, url);
    }

    @Override
    public boolean shouldDismissWithoutConfirmation(String integrationName, String url) {
        return MessagingIntegrationDismissModalProvider.super.shouldDismissWithoutConfirmation(integrationName, url);
    }
}
