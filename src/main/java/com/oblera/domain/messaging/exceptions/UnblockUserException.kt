package com.oblera.domain.messaging.exceptions

import com.oblera.domain.messaging.MessagingException

/**
 * Tells that unblocking a user failed, with the failure that caused it.
 */
class UnblockUserException(throwable: Throwable) : MessagingException(throwable)
