package com.oblera.domain.messaging.exceptions

import com.oblera.domain.messaging.MessagingException

/**
 * Tells that deleting a conversation failed, with the failure that caused it.
 */
class DeleteConversationException(throwable: Throwable) : MessagingException(throwable)
