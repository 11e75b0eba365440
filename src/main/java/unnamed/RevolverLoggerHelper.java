package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.Intent;
import android.content.LocusId;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.View;
import android.widget.Magnifier;

import androidx.core.app.NotificationManagerCompat;

import at.syrodor.debug_advertisement_logger.SyrodorRevolverLoggerActivity;

import java.util.Calendar;

import kotlin.math.MathKt;

public final class RevolverLoggerHelper implements ViewEffectFactory {
    public static final RevolverLoggerHelper INSTANCE = new RevolverLoggerHelper();

    @Override // unnamed.ViewEffectFactory
    public RangeChangeListener createEffect(View view, boolean useCompatMagnifier, long size, float cornerRadius, float elevation, boolean clippingEnabled, DensityConverter density, float zoom) {
        // The compat path ignores every sizing argument and uses a default magnifier.
        if (useCompatMagnifier) {
            return new MagnifierWrapper(new Magnifier(view));
        }
        long pxSize = density.toPxSize(size);
        float cornerRadiusPx = density.toPx(cornerRadius);
        float elevationPx = density.toPx(elevation);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // this packed value marks an unspecified size
        if (pxSize != 9205357640488583168L) {
            // The high 32 bits hold the width and the low 32 bits the height, each as float bits,
            // rounded to whole pixels.
            builder.setSize(MathKt.roundToInt(Float.intBitsToFloat((int) (pxSize >> 32))),
                    MathKt.roundToInt(Float.intBitsToFloat((int) (pxSize & 0xffffffffL))));
        }
        // NaN leaves a setting at the platform default.
        if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
        }
        if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }
        if (!Float.isNaN(zoom)) {
            builder.setInitialZoom(zoom);
        }
        builder.setClippingEnabled(clippingEnabled);
        Magnifier magnifier = builder.build();
        return new MagnifierWrapper(magnifier);
    }

    @Override // unnamed.ViewEffectFactory
    public boolean isEnabled() {
        return true;
    }

    /**
     * Posts a bubble notification that opens the logger activity; the channel is created on first
     * use.
     */
    public static void showRevolverNotification(Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.getClass();
        Drawable drawable = context.getDrawable(R.drawable.icon_bubble);
        // A missing drawable passes a null bitmap into createWithBitmap.
        Icon icon = Icon.createWithBitmap(drawable != null ? BitmapUtils.toBitmap(drawable, 4) : null);
        icon.getClass();
        Person person = PersonCompat.newPersonBuilder().setName("Revolver Logger").build();
        person.getClass();
        Person botPerson = PersonCompat.newPersonBuilder().setBot(true).setName("Revolver Logger").setImportant(true).build();
        botPerson.getClass();
        LocusIdFactory.publishShortcut(context, icon, "10002", "Revolver Logger");
        // From API 31 the immutable flag is added to update-current, as API 31 requires an
        // explicit mutability flag.
        int flags = Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728;
        PendingIntent activity = PendingIntent.getActivity(context, 2,
                new Intent(context, SyrodorRevolverLoggerActivity.class), flags);
        Notification.Builder builder = new Notification.Builder(context, "REVOLVER_LOGGER_CHANNEL_ID");
        // Shortcut id 10002 must match the shortcut published above, or the bubble is not linked
        // to it.
        Notification.BubbleMetadata.Builder bubbleBuilder = BubbleCompat.newBubbleBuilder(activity, icon).setDesiredHeight(600);
        bubbleBuilder.setSuppressNotification(true);
        bubbleBuilder.setAutoExpandBubble(false);
        Notification.Builder builderAddPerson = builder.setBubbleMetadata(bubbleBuilder.build()).setContentTitle("Revolver Logger")
                .setSmallIcon(R.drawable.icon_notification).setCategory("msg").setShortcutId("10002").setLocusId(new LocusId("10002"))
                .addPerson(botPerson).setShowWhen(true);
        Notification.MessagingStyle messagingStyle = new Notification.MessagingStyle(person);
        HashUtils.prepare();
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        messagingStyle.addMessage(new Notification.MessagingStyle.Message("Revolver Logger", timeInMillis, botPerson));
        Notification.Builder builderWhen = builderAddPerson.setStyle(messagingStyle.setGroupConversation(false))
                .setWhen(Calendar.getInstance().getTimeInMillis());
        builderWhen.getClass();
        // The channel is created only when it is not there yet, so settings the user changed are
        // kept.
        if (notificationManager.b.getNotificationChannel("REVOLVER_LOGGER_CHANNEL_ID") == null) {
            NotificationChannel channel = new NotificationChannel("REVOLVER_LOGGER_CHANNEL_ID", "Revolver Logger", 4);
            channel.setDescription("Revolver Logger");
            notificationManager.createNotificationChannel(channel);
        }
        // When notifications are disabled, nothing is posted.
        if (notificationManager.areNotificationsEnabled()) {
            notificationManager.notify(null, 10002, builderWhen.build());
        }
    }
}
