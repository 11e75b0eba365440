package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.RtmAgent
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Single

/**
 * Sends the user's real-time events (typing) through the real-time agent.
 */
class SendRtmEvent(private val rtmAgent: RtmAgent) {

    // The user starts typing in the conversation of the request (true) or stops (false).
    fun execute(request: ConversationRequest, isTyping: Boolean): Single<Boolean> =
        if (isTyping) rtmAgent.sendStartTyping(request) else rtmAgent.sendStopTyping(request)
}
