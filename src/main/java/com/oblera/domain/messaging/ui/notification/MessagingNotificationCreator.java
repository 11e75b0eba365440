package com.oblera.domain.messaging.ui.notification;

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

import f.i.a.g_2;

/**
 * Returns true if the notification was created and shown.
 */
public interface MessagingNotificationCreator {

	boolean createAndShowNotification(NotificationMessage notificationMessage);

	g_2.e createNotification(NotificationMessage notificationMessage);

}
