package com.oblera.domain.messaging.ui.errors

import com.oblera.domain.messaging.MessagingException
import com.oblera.domain.messaging.ui.presenters.InboxPresenter

/**
 * The inbox's errors: a login error shows the login-required page, a missing connection the
 * offline bar, any other its message.
 */
class InboxErrorResolver : ErrorResolver<InboxPresenter.Ui>() {

    override fun displayError(messagingException: MessagingException, ui: InboxPresenter.Ui) {
        when {
            messagingException.isLoginError() -> ui.loginRequired()
            isOffline(ui.connectivityManager()) -> ui.showOfflineUi()
            else -> ui.showGenericErrorMessage(getStringResource(messagingException))
        }
    }
}
