/*
 * Two operations on a NotificationMessage: one reports a boolean after creating and showing it,
 * the other returns a NotificationCompat.Builder.
 */
package com.oblera.domain.messaging.ui.notification;

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

import androidx.core.app.NotificationCompat;

public interface MessagingNotificationCreator {

	boolean createAndShowNotification(NotificationMessage notificationMessage);

	NotificationCompat.Builder createNotification(NotificationMessage notificationMessage);

}
