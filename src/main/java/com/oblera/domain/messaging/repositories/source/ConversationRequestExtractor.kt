package com.oblera.domain.messaging.repositories.source

/**
 * Hands a conversation request to the callback's form that fits it: by conversation id when the
 * request has one, else by item type, item id and partner id when it has all three, else empty.
 */
open class ConversationRequestExtractor {

    fun <R> execute(request: ConversationRequest, callback: Callback<R>): R = when {
        request.hasConversationId -> callback.execute(request.conversationId!!)
        request.hasItemTypeItemIdAndPartnerId -> callback.execute(request.itemType!!, request.itemId!!, request.partnerId!!)
        else -> callback.empty()
    }

    interface Callback<R> {
        fun execute(conversationId: String): R

        fun execute(itemType: String, itemId: String, partnerId: String): R

        fun empty(): R
    }
}
