/*
 * Forwards every error to the error listener and then sends one matching InboxAction on the action
 * channel.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.oblera.domain.messaging.exceptions.IntegrationOnGoingException
import com.oblera.domain.messaging.exceptions.LoginRequiredException
import com.fenlelia.messaging.core.common.data.exceptions.ServerException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.BlockUserException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.DeleteConversationException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.UnblockUserException

internal suspend fun InboxViewModel.reportError(error: Throwable) {
    errorListener.onError(error)
    // While offline, LoginRequired is sent whatever the error was, and the type mapping below is
    // skipped.
    if (!connectivityTracker.isConnected()) {
        actionChannel.send(InboxAction.LoginRequired)
        return
    }
    // Branches are checked by runtime type in order, so an error that matches none of them, such
    // as an IllegalStateException, yields GenericError.
    when (error) {
        is LoginRequiredException -> actionChannel.send(InboxAction.LoginRequired)
        is IntegrationOnGoingException -> actionChannel.send(InboxAction.IntegrationOnGoing)
        is BlockUserException -> actionChannel.send(InboxAction.BlockUser)
        is UnblockUserException -> actionChannel.send(InboxAction.UnblockUser)
        is DeleteConversationException -> actionChannel.send(InboxAction.DeleteConversation)
        is ServerException -> actionChannel.send(InboxAction.ServerError)
        else -> actionChannel.send(InboxAction.GenericError)
    }
}
