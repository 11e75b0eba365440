package com.oblera.knocker.android.tracking;

import android.content.Context;

import com.oblera.knocker.android.model.KnockerNotification;

/**
 * Told of each Knocker notification that is received, read (opened) or dismissed.
 */
public interface KnockerEventTracker {
    void onNotificationReceived(Context context, KnockerNotification notification);

    void onNotificationRead(Context context, KnockerNotification notification);

    void onNotificationDismissed(Context context, KnockerNotification notification);
}
