package com.oblera.knocker.android;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.oblera.knocker.android.defaults.SnoozeParams;

import f.i.a.g_2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class KnockerUtils {

    private KnockerUtils() {
        // no-op
    }

    /**
     * snooze action handled by receiver
     */
    public static final String ACTION_SNOOZE = "com.oblera.knocker.snooze";
    public static final String ACTION_DISMISS = "com.oblera.knocker.dismiss";
    public static final String ACTION_DISPLAY_SNOOZED = "com.oblera.knocker.displaysnoozed";

    private static final String TAG = KnockerUtils.class.getSimpleName();
    /**
     * Seeds the counter from the current time in seconds, reduced below 2^30-1, so request codes
     * differ from those of an earlier process and start far from overflow.
     */
    private static final AtomicInteger NOTIF_ID = new AtomicInteger((int) (System.currentTimeMillis() / 1000 % 1073741823L));

    public static PendingIntent createDismissIntent(Context context, String notificationId) {
        Intent dismissIntent = new Intent(context, KnockerBroadcastReceiver.class);
        dismissIntent.setAction(KnockerUtils.ACTION_DISMISS);
        dismissIntent.putExtra("knocker_notification_dismissed_id", notificationId);
        // A fresh request code each time keeps this PendingIntent from replacing another one with
        // the same action but a different extra.
        return PendingIntent.getBroadcast(context.getApplicationContext(), getNextId(), dismissIntent, 0);
    }

    public static g_2.a createSnoozeAction(Context context, int notifId, String notificationId, SnoozeParams snoozeParams) {
        PendingIntent snoozeIntent = createSnoozeIntent(context, notifId, notificationId, snoozeParams.getTimeToSnooze());
        // An explicit text wins over the string resource, which is only read when the text is
        // null.
        String text = snoozeParams.getTextSnooze() == null ? context.getString(snoozeParams.getResTextSnooze()) : snoozeParams.getTextSnooze();
        return new g_2.a(snoozeParams.getIconSnooze(), text, snoozeIntent);
    }

    /**
     * Creates a pending intent fired on snooze and stores the snoozed notification
     *
     * @param context          application context
     * @param notificationId   id of the snoozed notification
     * @param snoozeTimePeriod time period for which the notification should be snoozed
     * @param snoozeUnits      time units of the snoozePeriod
     * @return a PendingIntent which is fired when the time is up.
     */
    public static PendingIntent createSnoozeIntent(Context context, String notificationId, long snoozeTimePeriod, TimeUnit snoozeUnits) {
        // -1 marks that no notification id is known, so the id extra is left out.
        return createSnoozeIntent(context, -1, notificationId, snoozeTimePeriod, snoozeUnits);
    }

    /**
     * Returns a positive id; after reaching Integer.MAX_VALUE the increment wraps negative and the
     * counter restarts at 1, so ids can repeat after wrapping.
     */
    public static int getNextId() {
        int val = NOTIF_ID.incrementAndGet();
        if (val < 0) { // overflow
            NOTIF_ID.set(1);
            val = 1;
        }
        return val;
    }

    /**
     * snooze a notification for a desired period of time
     * this method is invoked when the snooze action is performed an the notification will be redisplayed for the time period
     *
     * @param context          application context
     * @param notificationId   id of the snoozed notification
     * @param snoozeTimePeriod time period for which the notification should be snoozed
     * @param snoozeUnits      time units of the snoozePeriod
     */
    public static void snoozeNotification(Context context, String notificationId, long snoozeTimePeriod, TimeUnit snoozeUnits) {
        // Example: 15 minutes becomes 900000 ms.
        Long snoozeTimeMillis = snoozeUnits.toMillis(snoozeTimePeriod);
        snoozeNotification(context, notificationId, snoozeTimeMillis);
    }

    /**
     * Creates a pending intent fired on snooze and stores the snoozed notification
     *
     * @param context          application context
     * @param notifId          id of the notification that is snoozed
     * @param notificationId   id of the snoozed notification
     * @param snoozeTimePeriod time period for which the notification should be snoozed
     * @param snoozeUnits      time units of the snoozePeriod
     * @return a PendingIntent which is fired when the time is up.
     */
    public static PendingIntent createSnoozeIntent(Context context, int notifId, String notificationId, long snoozeTimePeriod, TimeUnit snoozeUnits) {
        Long snoozeTimeMillis = snoozeUnits.toMillis(snoozeTimePeriod);
        return createSnoozeIntent(context, notifId, notificationId, snoozeTimeMillis);
    }

    private static PendingIntent createSnoozeIntent(Context context, int notifId, String notificationId, long snoozeTimePeriod) {
        Intent snoozeIntent = new Intent(context, KnockerBroadcastReceiver.class);
        snoozeIntent.setAction(KnockerUtils.ACTION_SNOOZE);
        // The receiver can only cancel the shown notification when this extra is present.
        if (notifId != -1) {
            snoozeIntent.putExtra("knocker_notification_id", notifId);
        }
        snoozeIntent.putExtra("knocker_notification_snoozed_id", notificationId);
        // Carries the delay in milliseconds, already converted by the public overload.
        snoozeIntent.putExtra("knocker_notification_snoozed_time", snoozeTimePeriod);
        return PendingIntent.getBroadcast(context.getApplicationContext(), getNextId(), snoozeIntent, 0);
    }

    /**
     * snooze a notification for a desired period of time
     * this method is invoked when the snooze action is performed an the notification will be redisplayed for the time period
     *
     * @param context          application context
     * @param notificationId   id of the snoozed notification
     * @param snoozeTimeMillis time period in millliseconds for which the notification should be snoozed
     */
    public static void snoozeNotification(Context context, String notificationId, long snoozeTimeMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent displaySnoozedIntent = new Intent(context, KnockerBroadcastReceiver.class);
        displaySnoozedIntent.setAction(KnockerUtils.ACTION_DISPLAY_SNOOZED);
        displaySnoozedIntent.putExtra("knocker_notification_snoozed_id", notificationId);
        // Request code 0 with the same action and component means a new snooze replaces any
        // pending one, so only the latest snoozed notification is redisplayed.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, displaySnoozedIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (alarmManager != null) {
            // Elapsed-realtime time keeps the delay unaffected by wall-clock changes and wakes the
            // device when due; set() lets the system defer delivery.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + snoozeTimeMillis, pendingIntent);
        } else {
            Log.e(TAG, "AlarmManager is null");
        }
    }
}
