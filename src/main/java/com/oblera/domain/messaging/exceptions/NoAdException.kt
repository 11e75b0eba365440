package com.oblera.domain.messaging.exceptions

import com.oblera.domain.messaging.MessagingException

/**
 * Tells that the item of a conversation is no longer offered.
 */
class NoAdException : MessagingException()
