/*
 * Contract for loading item details into a conversation; createConversationData defaults to null,
 * so callers may pass only the request.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Completable

interface GetItemInfo {
    fun execute(
        requestParameter: ConversationRequest,
        createConversationData: CreateConversationData? = null
    ): Completable
}
