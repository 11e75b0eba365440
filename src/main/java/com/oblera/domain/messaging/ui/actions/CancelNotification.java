/*
 * Clears what is shown for one conversation: cancels its notification, removes its entry from
 * NotificationDataSource, then cancels its error notification. The two ID providers map the
 * conversation ID to the int IDs used in cancel, so they must match the IDs the notifications were
 * posted with.
 */
package com.oblera.domain.messaging.ui.actions;

import android.app.NotificationManager;
import android.content.Context;

import com.oblera.domain.messaging.ui.notification.NotificationDataSource;

public class CancelNotification {

    private final NotificationDataSource        notificationDataSource;
    private final NotificationErrorIdProvider   notificationErrorIdProvider;
    private final NotificationIdProvider        notificationIdProvider;

    public CancelNotification(
        NotificationDataSource notificationDataSource,
        NotificationIdProvider notificationIdProvider,
        NotificationErrorIdProvider notificationErrorIdProvider
    ) {
        this.notificationDataSource = notificationDataSource;
        this.notificationIdProvider = notificationIdProvider;
        this.notificationErrorIdProvider = notificationErrorIdProvider;
    }

    private void removeErrorNotification(final String conversationId, Context context) {
        NotificationManager notificationManager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);

        // getSystemService may return null, in which case the cancel is skipped without error.
        if (notificationManager != null) {
            notificationManager.cancel(notificationErrorIdProvider.execute(conversationId));
        }
    }

    private void removeNotification(final String conversationId, Context context) {
        NotificationManager notificationManager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            notificationManager.cancel(notificationIdProvider.execute(conversationId));
        }
    }

    /**
     * Each cancel looks the manager up on its own; the data-source removal runs even when no
     * manager is available.
     */
    public void execute(final String conversationId, Context context) {
        removeNotification(conversationId, context);
        notificationDataSource.remove(conversationId);
        removeErrorNotification(conversationId, context);
    }
}
