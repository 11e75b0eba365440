/*
 * Derives a notification ID from a conversation ID's hashCode, using 0 for null.
 */
package com.oblera.domain.messaging.ui.actions;

public final class NotificationIdProvider  {
    public final int execute(final String conversationId) {
        return conversationId != null ? conversationId.hashCode() : 0;
    }
}
