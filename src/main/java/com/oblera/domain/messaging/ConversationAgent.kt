/*
 * Passes conversation lookups straight to the repository, either as a Flowable stream or as a
 * one-shot Single. An empty Optional means that no stored conversation matched the request.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.repositories.repository.ConversationRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Reads the stored conversation that a request names.
 */
class ConversationAgent(private val conversationRepository: ConversationRepository) {

    fun getConversationFromDatabase(request: ConversationRequest): Flowable<Optional<ConversationModel>> =
        conversationRepository.getConversationFromDatabase(request)

    fun getConversationSingleFromDatabase(request: ConversationRequest): Single<Optional<ConversationModel>> =
        conversationRepository.getConversationSingleFromDatabase(request)
}
