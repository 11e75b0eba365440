/*
 * Builds and posts the messaging notification for a conversation. createAndShowNotification gets
 * the system NotificationManager, builds through createNotification, and posts under the id that
 * the id provider returns for the conversation id. createNotification lets the action injector add
 * actions first. It then sets the title, grouping, priority, colour and icons, and makes sure the
 * channel exists. When the data source holds messages for the conversation, it adds a
 * MessagingStyle listing them and a delete intent that carries them.
 */
package com.oblera.domain.messaging.ui.notification.creator

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.app.Person

import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.ui.actions.NotificationIdProvider
import com.oblera.domain.messaging.ui.actions.NotificationMessageFormatter
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper
import com.oblera.domain.messaging.ui.notification.ContentIntentProvider
import com.oblera.domain.messaging.ui.notification.MessagingNotificationCreator
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider
import com.oblera.domain.messaging.ui.notification.NotificationDataSource
import com.oblera.domain.messaging.ui.notification.NotificationDismissedBroadcastReceiver
import com.fenlelia.messaging.core.notification.ui.UserNameProvider
import com.oblera.domain.messaging.ui.notification.action.NotificationActionInjector
import com.oblera.domain.messaging.ui.notification.channel.NotificationChannelCreator
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

open class DefaultMessagingNotificationCreator(
    private val context: Context,
    private val resourceProvider: MessagingNotificationResourceProvider,
    private val notificationDataSource: NotificationDataSource,
    private val notificationIdProvider: NotificationIdProvider,
    private val notificationMessageFormatter: NotificationMessageFormatter,
    private val userNameProvider: UserNameProvider?,
    private val notificationChannelCreator: NotificationChannelCreator,
    private val notificationActionInjector: NotificationActionInjector,
    private val colorProviderWrapper: ColorProviderWrapper,
    private val timeProvider: TimeProvider,
    private val contentIntentProvider: ContentIntentProvider
) : MessagingNotificationCreator {

  private fun extraNotificationId(notificationMessage: NotificationMessage) =
      notificationIdProvider.execute(notificationMessage.conversationId)

  /**
   * Falls back to an empty name when no provider is given or it returns null. The result names the
   * MessagingStyle's own user.
   */
  private fun extractUserName() = userNameProvider?.provideUserName() ?: ""

  /**
   * Returns false without building anything when the notification service is unavailable.
   */
  override fun createAndShowNotification(notificationMessage: NotificationMessage): Boolean {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    notificationManager?.let {
      val notification = createNotification(notificationMessage).build()
      it.notify(extraNotificationId(notificationMessage), notification)
      return true
    }
    return false
  }

  override fun createNotification(notification: NotificationMessage): NotificationCompat.Builder {
    val builder = NotificationCompat.Builder(context, resourceProvider.notNullNotificationChannelId)
    val conversationId = notification.conversationId

    // With no sender name, the title comes from a string resource: the failed-message text for
    // failed messages, otherwise the default title.
    val contentTitle = if (notification.fromUserName.isNullOrEmpty()) {
      context.getString(
          when {
            notification.isFailedMessage -> resourceProvider.notificationFailedMessage
            else -> resourceProvider.notificationDefaultTitle
          }
      )
    } else {
      notification.fromUserName
    }

    // Actions are added before the common options, and the chain below configures the builder that
    // the injector returns.
    val errorAction = notificationActionInjector.execute(builder, notification, notification.hasReplyAction)
    // Each conversation forms its own group keyed by its id, with a fixed key when the id is null
    // or empty. This notification is marked as the summary of that group. setOnlyAlertOnce keeps
    // updates to a notification already shown from alerting again.
    errorAction.setAutoCancel(true)
      .setDefaults(NotificationCompat.DEFAULT_ALL)
      .setWhen(timeProvider.time)
      .setContentTitle(contentTitle)
      .setTicker(contentTitle)
      .setSubText(notification.adSubject)
      .setOnlyAlertOnce(true)
      .setGroup(if (conversationId.isNullOrEmpty()) "messaging_notification_group" else conversationId)
      .setPriority(resourceProvider.notificationPriority)
      .setGroupSummary(true)

    // Ensures the channel that the builder refers to exists before the notification is posted. It
    // does nothing when the channel is already registered.
    notificationChannelCreator.execute()

    // Zero resource ids count as not configured, so colour and icons are set only for non-zero
    // values.
    if (resourceProvider.notificationColor != 0) {
      builder.setColor(colorProviderWrapper.getColor(context, resourceProvider.notificationColor))
    }
    if (resourceProvider.notificationLargeIcon != 0) {
      builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, resourceProvider.notificationLargeIcon))
    }
    if (resourceProvider.notificationSmallIcon != 0) {
      builder.setSmallIcon(resourceProvider.notificationSmallIcon)
    }

    // The messages stored for this conversation feed both the expanded style and the dismiss
    // intent. With no stored entry, neither is set.
    notificationDataSource.get(conversationId)?.let {
      val notificationStyle = createNotificationStyle(it)
      notificationStyle?.let { style -> builder.setStyle(style) }
      builder.setDeleteIntent(createDismissPendingIntent(it))
    }

    builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
    builder.setContentIntent(contentIntentProvider.execute(notification))
    return builder
  }

  /**
   * A null collection becomes an empty list. The current time is passed along as a string. Because
   * the request code is fixed, FLAG_UPDATE_CURRENT makes matching intents resolve to one
   * PendingIntent whose extras are replaced each time, so a dismiss delivers the latest message
   * list.
   */
  open fun createDismissPendingIntent(messages: Collection<NotificationMessage>?): PendingIntent {
    val intent = NotificationDismissedBroadcastReceiver.newIntent(context, messages
      ?: emptyList(), timeProvider.time.toString())
    // Fixed request code shared by all dismiss intents
    return PendingIntent.getBroadcast(
        context,
        5001,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT)
  }

  /**
   * Returns null for an empty collection, so the caller leaves the style unset. Otherwise each
   * message is added with its formatted text and a Person named by the formatter. The conversation
   * title is overwritten on every pass, so it ends up as the last message's adSubject.
   */
  open fun createNotificationStyle(notifications: Collection<NotificationMessage>): NotificationCompat.Style? {
    if (notifications.isEmpty()) {
      return null
    }

    val user = Person.Builder()
        .setName(extractUserName())
        .build()

    val notificationStyle = NotificationCompat.MessagingStyle(user)

    notifications.forEach {
      val content = getMessageContent(it)
      val fromUserName = notificationMessageFormatter.extractUsernameForNotification(it)
      val notificationUser = Person.Builder()
          .setName(fromUserName)
          .build()
      // Every message in the style gets the same current time, not a time of its own.
      notificationStyle.addMessage(content, timeProvider.time, notificationUser)
      notificationStyle.setConversationTitle(it.adSubject)
    }

    return notificationStyle
  }

  open fun getMessageContent(notification: NotificationMessage): String =
      notificationMessageFormatter.execute(notification)
}
