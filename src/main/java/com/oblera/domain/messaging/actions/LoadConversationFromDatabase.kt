/*
 * Turns the agent's Flowable lookup into an Observable for callers that work with Observables.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.ConversationAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Observable

/**
 * The stored conversation that a request names, as a stream.
 */
class LoadConversationFromDatabase(private val conversationAgent: ConversationAgent) {

    /**
     * toObservable drops backpressure, so the subscriber's demand no longer paces the emissions.
     */
    fun executeObservable(request: ConversationRequest): Observable<Optional<ConversationModel>> =
        conversationAgent.getConversationFromDatabase(request).toObservable()
}
