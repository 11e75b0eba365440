package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Single

/**
 * Hides a conversation's message templates by emptying the stored list; with message templates
 * not active it changes nothing and gives false.
 */
@Mockable
open class RemoveMessageTemplateList(
    private val updateConversationDAO: UpdateConversationDAO,
    private val shouldRemove: Boolean
) {
    open fun execute(request: ConversationRequest): Single<Boolean> =
        if (!shouldRemove) {
            Single.just(false)
        } else {
            updateConversationDAO.removeMessageTemplateList(request).map { it.orNull ?: false }
        }
}
