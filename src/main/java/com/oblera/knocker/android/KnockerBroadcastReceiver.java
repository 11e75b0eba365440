/*
 * Handles three broadcast actions for stored notifications. Dismiss finds the notification by id
 * and marks it dismissed. Snooze cancels the shown notification and sets an alarm that, when it
 * fires, sends a displaysnoozed broadcast back to this same receiver carrying the snoozed id.
 * Displaysnoozed looks that id up again and shows the notification. A null intent, an unknown
 * action, or an empty or missing id does nothing.
 */
package com.oblera.knocker.android;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import config.SnoozeConfig;

import model.StoredNotification;

import notifications.NotificationHelper;

import snooze.SnoozeScheduler;

public class KnockerBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            // Action strings are compared with the constant on the left, so a null action falls
            // through every branch without throwing.
            if ("com.oblera.knocker.dismiss".equals(action)) {
                String stringExtra = intent.getStringExtra("knocker_notification_dismissed_id");
                // isEmpty is true for both null and "", so a missing extra never reaches the
                // lookup.
                if (!TextUtils.isEmpty(stringExtra)) {
                    StoredNotification notification = NotificationHelper.find(context, stringExtra);
                    if (notification != null) {
                        NotificationHelper.markDismissed(notification);
                    }
                }
            } else if ("com.oblera.knocker.snooze".equals(action)) {
                // The system notification is cancelled only when its int id was supplied. A snooze
                // without it still schedules the redisplay below.
                if (intent.hasExtra("knocker_notification_id")) {
                    int intExtra = intent.getIntExtra("knocker_notification_id", 1);
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                    if (notificationManager != null) {
                        notificationManager.cancel(intExtra);
                    }
                }
                String snoozedId = intent.getStringExtra("knocker_notification_snoozed_id");
                // Delay in milliseconds, added to elapsedRealtime below. For example, 600000 makes
                // the notification return ten minutes after the snooze.
                long longExtra = intent.getLongExtra("knocker_notification_snoozed_time", SnoozeConfig.DEFAULT_SNOOZE_TIME);
                if (!TextUtils.isEmpty(snoozedId)) {
                    int schedulerState = SnoozeScheduler.state;
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
                    // Schedules this receiver to show the snoozed notification again later.
                    Intent displayIntent = new Intent(context, KnockerBroadcastReceiver.class);
                    displayIntent.setAction("com.oblera.knocker.displaysnoozed");
                    displayIntent.putExtra("knocker_notification_snoozed_id", snoozedId);
                    // Request code 0 and the same action and component give every snooze the same
                    // PendingIntent, because extras do not count when matching.
                    // FLAG_UPDATE_CURRENT then swaps in the newest snoozed id, and set() with that
                    // PendingIntent replaces any earlier alarm. As a result only the latest snooze
                    // stays scheduled.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, displayIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 31 ? 67108864 : 0));
                    if (alarmManager != null) {
                        // The trigger uses elapsedRealtime, which keeps counting during sleep and
                        // is not affected by wall-clock changes.
                        alarmManager.set(2, SystemClock.elapsedRealtime() + longExtra, broadcast);
                    }
                }
            } else if ("com.oblera.knocker.displaysnoozed".equals(action)) {
                // The id comes from the extra that the snooze branch put on the alarm intent.
                String snoozedId = intent.getStringExtra("knocker_notification_snoozed_id");
                if (!TextUtils.isEmpty(snoozedId)) {
                    StoredNotification notification = NotificationHelper.find(context, snoozedId);
                    if (notification != null) {
                        NotificationHelper.show(context, notification, false);
                    }
                }
            }
        }
    }
}
