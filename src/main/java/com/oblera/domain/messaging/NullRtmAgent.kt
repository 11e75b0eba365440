package com.oblera.domain.messaging

import com.oblera.domain.messaging.repositories.source.ConversationRequest
import m.c.q_2
import m.c.z

/**
 * Does nothing: typing signals and logout succeed at once with true, so callers behave as if the
 * real-time channel worked.
 */
class NullRtmAgent : RtmAgent {
    override fun onLogin() = Unit

    override fun sendStartTyping(request: ConversationRequest): z<Boolean> {
        return z.w(true)
    }

    override fun sendStopTyping(request: ConversationRequest): z<Boolean> {
        return z.w(true)
    }

    override fun onLogout(): q_2<Boolean> {
        return q_2.just(true)
    }
}
