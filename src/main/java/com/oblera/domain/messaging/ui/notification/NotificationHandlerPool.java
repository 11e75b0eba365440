/*
 * Ordered list of NotificationHandler instances in which the most recently registered handler gets
 * the first chance at a MessagingNotification, and the first handler that returns true ends the
 * search.
 */
package com.oblera.domain.messaging.ui.notification;

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;

import java.util.ArrayList;
import java.util.List;

public class NotificationHandlerPool {
	private final List<NotificationHandler> notificationHandlers = new ArrayList<NotificationHandler>();

	public boolean buildNotification(MessagingNotification notification) {
		// Walking backwards gives priority to later registrations; null entries are skipped, and
		// the method returns false when no handler accepts or the list is empty.
		for (int i = notificationHandlers.size() - 1; i >= 0; i--) {
			if (notificationHandlers.get(i) != null && notificationHandlers.get(i).notify(notification)) {
				return true;
			}
		}
		return false;
	}

	public void clear() {
		notificationHandlers.clear();
	}

	public boolean contains(NotificationHandler notificationHandler) {
		return notificationHandlers.contains(notificationHandler);
	}

	public void register(NotificationHandler notificationHandler) {
		notificationHandlers.add(notificationHandler);
	}

	public void unregister(NotificationHandler notificationHandler) {
		notificationHandlers.remove(notificationHandler);
	}
}
