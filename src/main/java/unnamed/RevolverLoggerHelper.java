/*
 * Posts a single conversation-style bubble notification whose bubble opens the logger activity.
 * showRevolverNotification builds the icon and two Person objects and publishes the matching
 * shortcut first. It then assembles the bubble metadata, messaging style and channel before
 * posting. publishShortcut is its only helper and uses the same id string as the notification's
 * shortcut id and locus id.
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

import at.syrodor.debug_advertisement_logger.SyrodorRevolverLoggerActivity;

import java.util.Calendar;


public final class RevolverLoggerHelper {
    public static final RevolverLoggerHelper INSTANCE = new RevolverLoggerHelper();

    public static void showRevolverNotification(Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.getClass();
        Drawable drawable = context.getDrawable(R.drawable.icon_bubble);
        // The drawable is drawn into a bitmap at its intrinsic size because createWithBitmap needs
        // a Bitmap.
        Icon icon = Icon.createWithBitmap(drawable != null ? androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null) : null);
        icon.getClass();
        Person person = new Person.Builder().setName("Revolver Logger").build();
        person.getClass();
        // There are two people: person owns the MessagingStyle, while botPerson is marked bot and
        // important and serves as both the notification's added person and the sender of its
        // single message.
        Person botPerson = new Person.Builder().setBot(true).setName("Revolver Logger").setImportant(true).build();
        botPerson.getClass();
        // Runs before the notification is built, so the shortcut named by setShortcutId and the
        // LocusId already exists when the notification is posted.
        publishShortcut(context, icon, "10002", "Revolver Logger");
        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_MUTABLE is
        // added there; earlier versions use FLAG_UPDATE_CURRENT alone.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent activity = PendingIntent.getActivity(context, 2,
                new Intent(context, SyrodorRevolverLoggerActivity.class), flags);
        Notification.Builder builder = new Notification.Builder(context, "REVOLVER_LOGGER_CHANNEL_ID");
        Notification.BubbleMetadata.Builder bubbleBuilder = new Notification.BubbleMetadata.Builder(activity, icon).setDesiredHeight(600);
        // The bubble is posted without a visible entry in the notification shade and stays
        // collapsed until the user opens it.
        bubbleBuilder.setSuppressNotification(true);
        bubbleBuilder.setAutoExpandBubble(false);
        Notification.Builder builderAddPerson = builder.setBubbleMetadata(bubbleBuilder.build()).setContentTitle("Revolver Logger")
                .setSmallIcon(R.drawable.icon_notification).setCategory("msg").setShortcutId("10002").setLocusId(new LocusId("10002"))
                .addPerson(botPerson).setShowWhen(true);
        Notification.MessagingStyle messagingStyle = new Notification.MessagingStyle(person);
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        messagingStyle.addMessage(new Notification.MessagingStyle.Message("Revolver Logger", timeInMillis, botPerson));
        Notification.Builder builderWhen = builderAddPerson.setStyle(messagingStyle.setGroupConversation(false))
                .setWhen(Calendar.getInstance().getTimeInMillis());
        builderWhen.getClass();
        // The channel is created only on first use; later calls find it and keep its existing
        // settings.
        if (notificationManager.getNotificationChannel("REVOLVER_LOGGER_CHANNEL_ID") == null) {
            NotificationChannel channel = new NotificationChannel("REVOLVER_LOGGER_CHANNEL_ID", "Revolver Logger", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Revolver Logger");
            notificationManager.createNotificationChannel(channel);
        }
        // If notifications are turned off, nothing is posted; reposting with the same null tag and
        // id 10002 replaces the earlier notification.
        if (notificationManager.areNotificationsEnabled()) {
            notificationManager.notify(null, 10002, builderWhen.build());
        }
    }

    /**
     * Publishes the long-lived dynamic shortcut that the bubble's conversation points at (its id is the
     * notification's shortcut id and locus id); it opens the logger activity. Written from its caller
     * (the made-up LocusIdFactory.publishShortcut).
     */
    private static void publishShortcut(Context context, Icon icon, String id, String label) {
        android.content.pm.ShortcutManager shortcutManager = context.getSystemService(android.content.pm.ShortcutManager.class);
        // Returns without publishing when the service is unavailable, and the notification is
        // still posted.
        if (shortcutManager == null) {
            return;
        }
        Intent intent = new Intent(context, SyrodorRevolverLoggerActivity.class).setAction(Intent.ACTION_VIEW);
        android.content.pm.ShortcutInfo shortcut = new android.content.pm.ShortcutInfo.Builder(context, id)
                .setLongLived(true).setShortLabel(label).setIcon(icon).setIntent(intent).setLocusId(new LocusId(id)).build();
        // pushDynamicShortcut adds or updates the shortcut under the same id, so repeated calls do
        // not pile up entries.
        shortcutManager.pushDynamicShortcut(shortcut);
    }
}
