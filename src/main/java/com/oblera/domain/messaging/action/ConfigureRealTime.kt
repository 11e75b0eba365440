/*
 * Builds the conversation's next real-time state by copying its current one (or a default) with
 * the given typing user, the typing flag and the current time; the status text is replaced only
 * when the new status is not "typing".
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel
import java.util.Date

class ConfigureRealTime {
    fun execute(conversation: ConversationModel, realTimeStatus: String, typingUser: String?): RealTimeEmbeddedModel {
        val isTyping = realTimeStatus.equals("typing", ignoreCase = true)
        val previousRealTime = conversation.realTime ?: RealTimeEmbeddedModel()
        val realTime = previousRealTime.copy(
                jid = typingUser,
                typing = isTyping,
                updateAt = Date()
        )
        return if (isTyping.not()) {
            realTime.copy(status = realTimeStatus)
        } else {
            realTime
        }
    }
}
