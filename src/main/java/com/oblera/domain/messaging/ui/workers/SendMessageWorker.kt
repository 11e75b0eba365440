package com.oblera.domain.messaging.ui.workers

import com.google.gson.Gson
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import f.h0.d

/**
 * Keys are prefixed with the worker's class name so they cannot clash with other input entries;
 * the reading side must build the same strings.
 */
val SEND_MESSAGE_WORKER_REQUEST = SendMessageWorker::class.java.name + ".SendMessageRequestModel"
val SEND_MESSAGE_WORKER_ITEM_TYPE_REQUEST = SendMessageWorker::class.java.name + ".itemType"
val SEND_MESSAGE_WORKER_ITEM_ID_REQUEST = SendMessageWorker::class.java.name + ".itemId"
val SEND_MESSAGE_WORKER_PARTNER_ID_REQUEST = SendMessageWorker::class.java.name + ".partnerId"
val SEND_MESSAGE_WORKER_CONVERSATION_ID_REQUEST = SendMessageWorker::class.java.name + ".conversationId"


/**
 * Builds the worker input data holding the serialized request model and the conversation identifiers.
 */
internal fun SendMessageRequestModel.createData(conversationRequest: ConversationRequest, gson: Gson): d {
    // Values are typed Any? because the identifiers may be null; each pair is handed to the
    // builder as is.
    val pairs = arrayOf<Pair<String, Any?>>(
            SEND_MESSAGE_WORKER_REQUEST to toJson(gson),
            SEND_MESSAGE_WORKER_ITEM_ID_REQUEST to conversationRequest.itemId,
            SEND_MESSAGE_WORKER_ITEM_TYPE_REQUEST to conversationRequest.itemType,
            SEND_MESSAGE_WORKER_PARTNER_ID_REQUEST to conversationRequest.partnerId,
            SEND_MESSAGE_WORKER_CONVERSATION_ID_REQUEST to conversationRequest.conversationId
    )
    val dataBuilder = d.a()
    for (pair in pairs) {
        dataBuilder.b(pair.first, pair.second)
    }
    return dataBuilder.a()
}

/**
 * The whole model is stored as one JSON string, so it must stay serializable by the same Gson
 * setup used to read it back.
 */
fun SendMessageRequestModel.toJson(gson: Gson): String =
        gson.toJson(this)
