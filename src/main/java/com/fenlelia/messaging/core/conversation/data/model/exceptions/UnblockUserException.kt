/*
 * Declares a MessagingException subtype built from the given throwable.
 */
package com.fenlelia.messaging.core.conversation.data.model.exceptions

import com.fenlelia.messaging.core.common.data.MessagingException

class UnblockUserException(throwable: Throwable) : MessagingException(throwable)
