/*
 * Unchecked exception whose text embeds the string forms of the request, message and subject; the
 * constructor keeps no fields, so these values survive only in the message text.
 */
package com.fenlelia.messaging.core.common.data.exceptions

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

class ConversationDoesNotExistException(request: ConversationRequest, message: MessageModel, subject: String?) :
    RuntimeException("Attempt to send a message: $message with subject: $subject with request: $request but the request does not contains itemType and itemId and partnerId")
