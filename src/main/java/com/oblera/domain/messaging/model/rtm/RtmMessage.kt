package com.oblera.domain.messaging.model.rtm

/**
 * A message of the real-time channel (a new message, typing, presence, a read receipt, ...).
 */
interface RtmMessage
