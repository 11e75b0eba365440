package com.oblera.domain.messaging.ui.errors

import com.oblera.domain.messaging.MessagingException
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter

/**
 * The conversation's errors, as the inbox resolves its own: a login error shows the login-required
 * page, a missing connection the offline bar, any other its message.
 */
class ConversationErrorResolver : ErrorResolver<ConversationPresenter.Ui>() {

    override fun displayError(messagingException: MessagingException, ui: ConversationPresenter.Ui) {
        when {
            messagingException.isLoginError() -> ui.loginRequired()
            isOffline(ui.connectivityManager()) -> ui.showOfflineUi()
            else -> ui.showGenericError(getStringResource(messagingException))
        }
    }
}
