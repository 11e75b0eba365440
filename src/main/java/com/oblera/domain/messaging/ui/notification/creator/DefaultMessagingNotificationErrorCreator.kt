/*
 * Posts a generic error notification for a message when the notification service is available, and
 * otherwise does nothing. It uses fixed error text from resources along with the same priority,
 * colour and icon settings as the messaging notification. Tapping it uses the content intent for
 * the message. The id comes from the error id provider keyed by conversation id. Unlike the
 * messaging creator, it does not call a channel creator, so the channel named by
 * notNullNotificationChannelId has to be registered beforehand.
 */
package com.oblera.domain.messaging.ui.notification.creator

import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat

import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.ui.actions.NotificationErrorIdProvider
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper
import com.oblera.domain.messaging.ui.notification.ContentIntentProvider
import com.oblera.domain.messaging.ui.notification.MessagingNotificationErrorCreator
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

class DefaultMessagingNotificationErrorCreator(
    private val resourceProvider: MessagingNotificationResourceProvider,
    private val context: Context,
    private val notificationErrorIdProvider: NotificationErrorIdProvider,
    private val colorProviderWrapper: ColorProviderWrapper,
    private val timeProvider: TimeProvider,
    private val contentIntentProvider: ContentIntentProvider
) : MessagingNotificationErrorCreator {

  override fun createNotificationError(notification: NotificationMessage) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    notificationManager?.also {
      val builder = NotificationCompat.Builder(context, resourceProvider.notNullNotificationChannelId)

      // Only content text is set here; there is no title, group, style or delete intent.
      builder.setContentText(context.getString(resourceProvider.notificationErrorContent))
          .setAutoCancel(true)
          .setAutoCancel(true)
          .setDefaults(NotificationCompat.DEFAULT_ALL)
          .setWhen(timeProvider.time)
          .setPriority(resourceProvider.notificationPriority)

      // Zero resource ids are treated as unset, as in the messaging creator.
      if (resourceProvider.notificationColor != 0) {
        builder.setColor(colorProviderWrapper.getColor(context, resourceProvider.notificationColor))
      }
      if (resourceProvider.notificationLargeIcon != 0) {
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, resourceProvider.notificationLargeIcon))
      }

      if (resourceProvider.notificationSmallIcon != 0) {
        builder.setSmallIcon(resourceProvider.notificationSmallIcon)
      }
      builder.setContentIntent(contentIntentProvider.execute(notification))

      // Posting again under the same id replaces the error notification already shown for that id.
      it.notify(
          notificationErrorIdProvider.execute(notification.conversationId),
          builder.build()
      )
    }
  }
}
