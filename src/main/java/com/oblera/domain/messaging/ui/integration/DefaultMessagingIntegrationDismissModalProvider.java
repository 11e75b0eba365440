package com.oblera.domain.messaging.ui.integration;

import f.n.a.b;

/**
 * Empty instances are valid, since all behaviour comes from the interface's default
 * implementations.
 */
@SuppressWarnings("unused")
public final class DefaultMessagingIntegrationDismissModalProvider implements MessagingIntegrationDismissModalProvider {

    // Both methods delegate to the interface's default behaviour.
    @Override
    public b confirmationDialogFragment(String integrationName, String url) {
        // The instance is passed as the receiver so the default implementation can call back into
        // this provider.
        return MessagingIntegrationDismissModalProvider.DefaultImpls.confirmationDialogFragment(this, integrationName, url);
    }

    @Override
    public boolean shouldDismissWithoutConfirmation(String integrationName, String url) {
        return MessagingIntegrationDismissModalProvider.DefaultImpls.shouldDismissWithoutConfirmation(this, integrationName, url);
    }
}
