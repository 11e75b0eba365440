/*
 * Registers the messaging notification channel with the system NotificationManager. The channel's
 * id, name, importance, lights, vibration, colour and sound all come from the resource provider.
 * execute first requires a non-empty channel id. It then calls createNotificationChannel only when
 * the manager has no channel under that id, so repeated calls do not register it again.
 */
package com.oblera.domain.messaging.ui.notification.channel

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider

open class MessagingNotificationChannelCreator(
    private val resourceProvider: MessagingNotificationResourceProvider,
    private val context: Context
) : NotificationChannelCreator {

  open fun createNotificationChannel() {
    // Nothing is built when the provider reports no channel, so execute can end up creating
    // nothing.
    if (resourceProvider.hasChannel()) {
      @SuppressLint("WrongConstant")
      val channel = NotificationChannel(
          resourceProvider.notificationChannelId,
          resourceProvider.notificationChannelName,
          resourceProvider.notificationChannelImportance
      )
      channel.enableLights(resourceProvider.lightsChannelEnable)
      channel.enableVibration(resourceProvider.vibrationChannelEnable)

      // A zero colour is treated as unset, which keeps the channel's default light colour.
      if (resourceProvider.notificationChannelColor != 0) {
        channel.lightColor = resourceProvider.notificationChannelColor
      }

      if (resourceProvider.notificationChannelSound != null &&
          resourceProvider.notificationChannelAudioAttributes != null) {
        channel.setSound(
            resourceProvider.notificationChannelSound,
            resourceProvider.notificationChannelAudioAttributes
        )
      }
      // When the notification service is unavailable, the built channel is dropped without error.
      context.getSystemService(Context.NOTIFICATION_SERVICE)?.also {
        val notificationManager = it as NotificationManager
        notificationManager.createNotificationChannel(channel)
      }
    }
  }

  override fun execute() {
    if (resourceProvider.notificationChannelId?.isNotEmpty() == true) {
      val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
      notificationManager?.run {
        if (getNotificationChannel(resourceProvider.notificationChannelId) == null) {
          createNotificationChannel()
        }
      }
    }
  }
}
