package com.oblera.domain.messaging.ui.notification

import android.content.Context
import com.oblera.domain.messaging.ui.base.ConversationIntentInjector
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider

/**
 * The intent of a message notification when the Knocker push client delivers the notifications (the
 * object locator picks it when the client is there): it opens the notification's conversation, as
 * the plain injector's does.
 */
class MessagingKnockerNotificationInjector(
    conversationIntentInjector: ConversationIntentInjector,
    context: Context,
    activityClassProvider: MessagingActivityClassProvider
) : MessagingNotificationInjector(conversationIntentInjector, context, activityClassProvider)
