package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.RtmAgent

/**
 * Sends the user's real-time events (typing) through the real-time agent.
 */
class SendRtmEvent(private val rtmAgent: RtmAgent)
