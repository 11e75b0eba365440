package com.oblera.domain.messaging.exceptions

import com.oblera.domain.messaging.MessagingException

/**
 * Tells that blocking a user failed, with the failure that caused it.
 */
class BlockUserException(throwable: Throwable) : MessagingException(throwable)
