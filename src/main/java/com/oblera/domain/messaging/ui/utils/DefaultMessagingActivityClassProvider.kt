/*
 * Builds the intents that open the inbox, a conversation and the direct-reply screen, each from
 * the newIntent factory of the matching activity. The class is open, so a subclass can replace any
 * one intent and keep the others.
 */
package com.oblera.domain.messaging.ui.utils

import android.content.Context
import android.content.Intent
import com.oblera.domain.messaging.ui.conversation.ConversationActivity
import com.oblera.domain.messaging.ui.inbox.InboxActivity
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.ui.notification.ui.DirectReplyActivity

/**
 * Default implementation for [MessagingActivityClassProvider].
 */
open class DefaultMessagingActivityClassProvider : MessagingActivityClassProvider {
    override fun getInboxActivityIntent(context: Context): Intent = InboxActivity.newIntent(context)
    override fun getConversationActivityIntent(context: Context): Intent =
        ConversationActivity.newIntent(context)

    /**
     * The notification message and action id are passed unchanged to
     * DirectReplyActivity.newIntent.
     */
    override fun getDirectReplyActivityIntent(
        context: Context,
        message: NotificationMessage,
        actionId: String
    ): Intent = DirectReplyActivity.newIntent(context, message, actionId)

    companion object {
        // Returns a new instance on every call; no instance is shared.
        fun create(): DefaultMessagingActivityClassProvider {
            return DefaultMessagingActivityClassProvider()
        }
    }
}
