/*
 * Builds the Intents that open the inbox, a conversation and a direct-reply screen; the
 * direct-reply Intent also takes the notification message and a title.
 */
package com.oblera.domain.messaging.ui.utils;

import android.content.Context;
import android.content.Intent;

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

public interface MessagingActivityClassProvider {

    Intent getInboxActivityIntent(Context context);

    Intent getConversationActivityIntent(Context context);

    Intent getDirectReplyActivityIntent(Context context, NotificationMessage notificationMessage, String title);
}
