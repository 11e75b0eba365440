/*
 * Posts a conversation bubble notification that opens SyrodorAdvertisementLoggerActivity. It first
 * publishes a long-lived dynamic shortcut, then builds the bubble and messaging-style
 * notification, which reference that shortcut through the shared SHORTCUT_ID as both shortcut id
 * and locus id. The channel is created only on first use, and the notification is posted only
 * while the app's notifications are enabled.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.Intent;
import android.content.LocusId;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import at.syrodor.debug_advertisement_logger.SyrodorAdvertisementLoggerActivity;

import java.util.Calendar;

/**
 * The advertisement logger's bubble notification, written from its caller AdvertisementLogger (the
 * made-up LocusIdFactory.showAdvertisementLogger) in the shape of the revolver logger's
 * (RevolverLoggerHelper): a conversation bubble that opens the advertisement logger activity, with
 * its long-lived shortcut. Its ids, channel and texts are guesses beside the revolver logger's.
 */
public final class AdvertisementLoggerHelper {
    private static final String CHANNEL_ID = "ADVERTISEMENT_LOGGER_CHANNEL_ID";
    private static final String SHORTCUT_ID = "10001";
    private static final String NAME = "Advertisement Logger";

    private AdvertisementLoggerHelper() {
    }

    public static void showAdvertisementLoggerNotification(Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        Drawable drawable = context.getDrawable(R.drawable.icon_bubble);
        // Rasterises the bubble drawable at its intrinsic size; if the drawable is missing, the
        // bitmap passed in is null.
        Icon icon = Icon.createWithBitmap(drawable != null ? androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null) : null);
        Person person = new Person.Builder().setName(NAME).build();
        Person botPerson = new Person.Builder().setBot(true).setName(NAME).setImportant(true).build();
        // Comes before the notification is built because a conversation bubble must name an
        // existing long-lived shortcut, here SHORTCUT_ID.
        publishShortcut(context, icon);
        // On Android 12 and later a PendingIntent must state its mutability, and a bubble's
        // activity intent must be mutable, so FLAG_MUTABLE is added only there.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent activity = PendingIntent.getActivity(context, 1,
                new Intent(context, SyrodorAdvertisementLoggerActivity.class), flags);
        Notification.BubbleMetadata.Builder bubbleBuilder = new Notification.BubbleMetadata.Builder(activity, icon).setDesiredHeight(600);
        // Only the bubble appears; the notification itself is not shown in the shade.
        bubbleBuilder.setSuppressNotification(true);
        bubbleBuilder.setAutoExpandBubble(false);
        Notification.MessagingStyle messagingStyle = new Notification.MessagingStyle(person);
        messagingStyle.addMessage(new Notification.MessagingStyle.Message(NAME, Calendar.getInstance().getTimeInMillis(), botPerson));
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID).setBubbleMetadata(bubbleBuilder.build()).setContentTitle(NAME)
                .setSmallIcon(R.drawable.icon_notification).setCategory("msg").setShortcutId(SHORTCUT_ID).setLocusId(new LocusId(SHORTCUT_ID))
                .addPerson(botPerson).setShowWhen(true).setStyle(messagingStyle.setGroupConversation(false))
                .setWhen(Calendar.getInstance().getTimeInMillis());
        // Creates the channel only when it is missing, so later calls reuse it and keep any
        // importance the user has changed.
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(NAME);
            notificationManager.createNotificationChannel(channel);
        }
        // The notification id 10001 matches the numeric SHORTCUT_ID, so each call replaces the
        // previous bubble instead of stacking another.
        if (notificationManager.areNotificationsEnabled()) {
            notificationManager.notify(null, 10001, builder.build());
        }
    }

    private static void publishShortcut(Context context, Icon icon) {
        android.content.pm.ShortcutManager shortcutManager = context.getSystemService(android.content.pm.ShortcutManager.class);
        // Without a ShortcutManager no shortcut is pushed, and the notification is still posted
        // afterwards.
        if (shortcutManager == null) {
            return;
        }
        // A shortcut's intent must carry an action, hence ACTION_VIEW.
        Intent intent = new Intent(context, SyrodorAdvertisementLoggerActivity.class).setAction(Intent.ACTION_VIEW);
        android.content.pm.ShortcutInfo shortcut = new android.content.pm.ShortcutInfo.Builder(context, SHORTCUT_ID)
                .setLongLived(true).setShortLabel(NAME).setIcon(icon).setIntent(intent).setLocusId(new LocusId(SHORTCUT_ID)).build();
        shortcutManager.pushDynamicShortcut(shortcut);
    }
}
