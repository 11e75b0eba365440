/*
 * Requests the message template list inside an authenticated session and reports completion as a
 * boolean, while also taking part in session closing through CloseSession.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.model.MessageTemplateRequest
import com.oblera.domain.messaging.repositories.repository.MessageTemplateRepository
import com.oblera.domain.messaging.usecases.CloseSession
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Single

@Mockable
open class MessageTemplateAgent (private val messageTemplateRepository: MessageTemplateRepository, private val authenticatedAgent: AuthenticatedAgent) : CloseSession {

    override fun closeSession() {
        super.closeSession()
    }

    /**
     * The repository's result is dropped and replaced with true, so success always emits true and
     * a failure arrives as a Single error, never as false.
     */
    fun getMessageTemplateList(messageTemplateRequest: MessageTemplateRequest): Single<Boolean> {
        return authenticatedAgent.executeSingleWithSession { session ->
             messageTemplateRepository.getMessageTemplateList(session.id, messageTemplateRequest)
            }.map { true }
    }
}
