package com.oblera.knocker.android.defaults;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.oblera.knocker.android.KnockerNotificationHandler;
import com.oblera.knocker.android.KnockerUtils;
import com.oblera.knocker.android.model.KnockerNotification;
import com.oblera.notification.R;

/**
 * Default implementation of KnockerNotificationHandler which creates and shows a notification in the notification bar
 *
 * This is created through a builder:
 * <pre>
 *     KnockerNotificationHandler handler = new DefaultKnockerNotificationHandler.Builder(R.drawable.notif_icon).build();
 * </pre>
 * <p>
 * It has 3 optional parameters:
 * <ul>
 * <li>onlyInBackground means you will only be notified on the bar notification area if the handleNotificationReceived has been called with
 *isInBackground set to false. Note that if this is set, you will still be able to handle the notifications right when they are submitted by you handler.</li>
 * <li>notificationIntentCreator which is used to open an intent when the user taps the notification's body (defaults to launching the app)</li>
 * <li>snoozeParams to set data for the Snooze button (snooze will be disabled if they are not set)</li>
 * </ul>
 *
 */
@SuppressWarnings("unused")
public class DefaultKnockerNotificationHandler implements KnockerNotificationHandler {

    /**
     * Log tag shared by both label lookups so their warnings and errors can be filtered together.
     */
    private static final String TAG = DefaultKnockerNotificationHandler.class.getSimpleName();

    private final int iconRes;

    private final boolean onlyInBackground;

    private final NotificationIntentCreator notificationIntentCreator;

    private final SnoozeParams snoozeParams;

    /**
     * Resolves the title shown on every notification. A label set as a literal string instead of a
     * resource has no usable labelRes, so getString throws and the PackageManager lookup is tried
     * instead.
     */
    private String getAppLabel(Context context) {
        try {
            return context.getString(context.getApplicationInfo().labelRes);
        } catch (Resources.NotFoundException ex) {
            Log.w(TAG, "Application label not found, falling back to PackageManager method");
            return getAppLabelFromPackageManager(context);
        }
    }
    
    /**
     * Returns an empty string when the package cannot be found, so the notification is still
     * posted, just with a blank title.
     */
    private String getAppLabelFromPackageManager(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0);
            return packageManager.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Application info not found, can't get app's name");
            return "";
        }
    }

    @Override
    public void handleNotificationReceived(Context context, KnockerNotification notification, boolean isInBackground) {
        // Posts when onlyInBackground is false, or when isInBackground is false. With
        // onlyInBackground true and isInBackground true, nothing is shown and the call returns
        // without side effects.
        if (!onlyInBackground || !isInBackground) {
            String appName = getAppLabel(context);

            // The service id doubles as the notification channel id. On Android 8 and later a
            // notification on a channel that was never created is not displayed.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, notification.getServiceId());
            builder.setSmallIcon(iconRes);
            builder.setContentTitle(appName);
            builder.setContentText(notification.getContent());
            builder.setAutoCancel(true);

            // Built per notification so each posted notification gets its own back stack.
            TaskStackBuilder stack = TaskStackBuilder.create(context);
            if (notificationIntentCreator != null) {
                Intent intent = notificationIntentCreator.createIntent(context, notification, isInBackground);
                // A null intent, such as when the app has no launch activity, leaves the
                // notification without a content intent; it still posts and can be dismissed.
                if (intent != null) {
                    // Set the notification read id in case we want to track the notification on click
                    intent.putExtra("knocker_notification_read_id", notification.getNotificationId());
                    // Parents must be added before the target intent so that Back from the opened
                    // screen walks up through them.
                    stack.addParentStack(intent.getComponent());
                    stack.addNextIntent(intent);
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for intents
                    // that differ only in extras. Posting a new notification therefore replaces
                    // the read id carried by an older one still in the tray.
                    builder.setContentIntent(stack.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));
                }
            }

            // int used to identify the notifications that won't be overridden
            int id = KnockerUtils.getNextId();
            // The local id is passed so the snooze action can target this exact posted
            // notification, while the Knocker id identifies the message itself.
            if (snoozeParams != null) {
                NotificationCompat.Action snoozeAction = KnockerUtils.createSnoozeAction(context, id, notification.getNotificationId(), snoozeParams);
                builder.addAction(snoozeAction);
            }
            // Set the notification dismiss id in case we want to track the notification on dismiss
            PendingIntent deleteIntent = KnockerUtils.createDismissIntent(context, notification.getNotificationId());
            // Always set, even when no content intent exists, so dismissals are reported in every
            // case.
            builder.setDeleteIntent(deleteIntent);
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // If the system service is unavailable, the notification is silently dropped.
            if (nm != null)
                nm.notify(id, builder.build());
        }
    }

    private DefaultKnockerNotificationHandler(Builder builder) {
        this.iconRes = builder.iconRes;
        this.onlyInBackground = builder.onlyInBackground;
        this.notificationIntentCreator = builder.notificationIntentCreator;
        this.snoozeParams = builder.snoozeParams;
    }

    public static class Builder {

        /**
         * Default used by the no-argument constructor; the int constructor overwrites it.
         */
        private int iconRes = R.drawable.ic_knocker_notif;
        private boolean onlyInBackground = false;
        private NotificationIntentCreator notificationIntentCreator;
        private SnoozeParams snoozeParams;

        /**
         * Constructs a builder to customize the notifications created by Knocker, see the class' javadoc for more information
         *
         * @param iconRes   resource for the small icon of the notifications created
         */
        public Builder(int iconRes) {
            this.iconRes = iconRes;
        }

        /**
         * Constructs a builder using the default Knocker notification icon
         */
        public Builder() {
        }

        /**
         * getLaunchIntentForPackage can return null; the handler then posts without a tap action.
         */
        private static NotificationIntentCreator getDefaultIntentCreator() {
            return new NotificationIntentCreator() {
                @Override
                public Intent createIntent(Context context, KnockerNotification notification, boolean isInBackground) {
                    String packageName = context.getPackageName();
                    return context.getPackageManager().getLaunchIntentForPackage(packageName);
                }
            };
        }

        /**
         * Builds the DefaultKnockerNotificationHandler with the params set
         * @return A new [DefaultKnockerNotificationHandler]
         */
        public DefaultKnockerNotificationHandler build() {
            // A creator left unset, or explicitly set to null, is replaced here, so a built
            // handler always has one.
            if (notificationIntentCreator == null) {
                notificationIntentCreator = getDefaultIntentCreator();
            }
            return new DefaultKnockerNotificationHandler(this);
        }

        /**
         * Sets whether or not notifications are restricted by the isInBackground flag.
         * Note that if this is set, you will still be able to handle the notifications right when they are submitted by you handler
         *
         * @param onlyInBackground      If true, a notification is only shown when isInBackground is false, but this will still be handled by your handler
         * @return the builder
         */
        public Builder onlyInBackground(boolean onlyInBackground) {
            this.onlyInBackground = onlyInBackground;
            return this;
        }

        /**
         * @param notificationIntentCreator Defines what to do when a notification is pressed (see NotificationIntentCreator for more details)
         * @return the builder
         */
        public Builder withIntentCreator(NotificationIntentCreator notificationIntentCreator) {
            this.notificationIntentCreator = notificationIntentCreator;
            return this;
        }

        /**
         * Sets the snooze values
         * @param snoozeParams  Params used in snooze action
         * @return the builder
         */
        public Builder withSnoozeParams(SnoozeParams snoozeParams) {
            this.snoozeParams = snoozeParams;
            return this;
        }
    }
}
