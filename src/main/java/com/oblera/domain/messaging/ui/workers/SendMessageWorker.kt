package com.oblera.domain.messaging.ui.workers

import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.events.SendMessageEvent
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import io.reactivex.Single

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
internal fun SendMessageRequestModel.createData(conversationRequest: ConversationRequest, gson: Gson): Data {
    // Values are typed Any? because the identifiers may be null; each pair is handed to the
    // builder as is.
    val pairs = arrayOf<Pair<String, Any?>>(
            SEND_MESSAGE_WORKER_REQUEST to toJson(gson),
            SEND_MESSAGE_WORKER_ITEM_ID_REQUEST to conversationRequest.itemId,
            SEND_MESSAGE_WORKER_ITEM_TYPE_REQUEST to conversationRequest.itemType,
            SEND_MESSAGE_WORKER_PARTNER_ID_REQUEST to conversationRequest.partnerId,
            SEND_MESSAGE_WORKER_CONVERSATION_ID_REQUEST to conversationRequest.conversationId
    )
    val dataBuilder = Data.Builder()
    for (pair in pairs) {
        dataBuilder.put(pair.first, pair.second)
    }
    return dataBuilder.build()
}

/**
 * The whole model is stored as one JSON string, so it must stay serializable by the same Gson
 * setup used to read it back.
 */
fun SendMessageRequestModel.toJson(gson: Gson): String =
        gson.toJson(this)

/**
 * Sends one stored message in the background (the conversation screen enqueues it), as the
 * messaging service's send request does: the send is tracked before it starts (status 5) and
 * again when it ends (6 with the server id, or 7); the message templates are asked again after a
 * send, and a failed send marks the stored message failed with the failure text as its
 * conversation's preview.
 */
class SendMessageWorker(appContext: Context, workerParams: WorkerParameters) : RxWorker(appContext, workerParams) {

    override fun createWork(): Single<Result> {
        val objectLocator = MessagingUI.objectLocator
        val model = inputData.getString(SEND_MESSAGE_WORKER_REQUEST)
            ?.let { objectLocator.provideGson().fromJson(it, SendMessageRequestModel::class.java) }
            ?: return Single.just(Result.success())
        val request = ConversationRequest(
            conversationId = inputData.getString(SEND_MESSAGE_WORKER_CONVERSATION_ID_REQUEST),
            partnerId = inputData.getString(SEND_MESSAGE_WORKER_PARTNER_ID_REQUEST),
            itemType = inputData.getString(SEND_MESSAGE_WORKER_ITEM_TYPE_REQUEST),
            itemId = inputData.getString(SEND_MESSAGE_WORKER_ITEM_ID_REQUEST))
        val trackerManager = objectLocator.provideTrackerManager()
        val trackEvent = SendMessageEvent(messageId = model.message.messageServerId, itemType = request.itemType,
            itemId = request.itemId, partnerId = request.partnerId, conversationId = request.conversationId,
            from = model.from, status = 5, messageContent = model.message.text,
            hasAttachments = model.message.hasAttachment(), isNewConversation = request.hasNoConversationId,
            subject = model.subject, extraTrackingData = model.extraTrackingData, clientMessageId = model.message.clientId)
        trackerManager.trackEvent(trackEvent)
        return objectLocator.provideSendMessage().executeAfterDatabase(model.message, request, model.subject)
            // A failed template refresh does not make the sent message failed.
            .flatMap { sent -> objectLocator.provideGetMessageTemplateList().execute(request, null).map { sent }.onErrorReturnItem(sent) }
            .map { sent ->
                trackerManager.trackEvent(trackEvent.copy(messageId = sent.orNull?.messageServerId, status = 6))
                Result.success()
            }
            .onErrorReturn {
                objectLocator.provideUpdateMessageDAO().markFailed(model.message,
                    applicationContext.getString(R.string.mc_notification_failed_message))
                trackerManager.trackEvent(trackEvent.copy(status = 7))
                Result.failure()
            }
    }
}
