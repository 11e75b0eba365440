/*
 * Turns the attachments carried by an Intent, plus typed text, into a message model and sends it
 * through sendMessageTemplate.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import android.content.Context
import android.content.Intent
import com.fenlelia.messaging.core.attachment.ui.AttachmentProvider
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

internal suspend fun ConversationPresenter.sendAttachmentMessage(
    attachmentProvider: AttachmentProvider,
    context: Context,
    data: Intent,
    messageText: String,
) {
    // URLs are gathered first because createMessage needs them together with the text, the Intent
    // and the conversation data.
    val urls: List<String> = attachmentProvider.getAttachments(context, data)
    val template: MessageModel? = attachmentProvider.createMessage(messageText, data, urls, conversationRequest, createConversationData)
    // A null template from createMessage means nothing is sent, and the method returns quietly.
    if (template != null) {
        sendMessageTemplate(template, null)
    }
}
