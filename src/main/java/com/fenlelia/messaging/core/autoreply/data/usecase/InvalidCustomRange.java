/*
 * A MessagingException subtype with no members, so this failure is told apart only by its type.
 */
package com.fenlelia.messaging.core.autoreply.data.usecase;

import com.fenlelia.messaging.core.common.data.MessagingException;

public final class InvalidCustomRange extends MessagingException {
}
