/*
 * Maps a NotificationMessage to the PendingIntent returned by its one method, execute.
 */
package com.oblera.domain.messaging.ui.notification;

import android.app.PendingIntent;

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

public interface ContentIntentProvider {
	
	PendingIntent execute(NotificationMessage message);
	
}
