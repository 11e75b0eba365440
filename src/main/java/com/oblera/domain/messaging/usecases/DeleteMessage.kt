package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Single

/**
 * Deletes a stored message by its local id; tells whether one was deleted.
 */
@Mockable
open class DeleteMessage(
    private val messagingAgent: MessagingAgent
) {
    open fun execute(messageId: Long): Single<Optional<Boolean>> =
        messagingAgent.deleteMessage(messageId)
}
