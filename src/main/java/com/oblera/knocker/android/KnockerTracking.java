/*
 * Fans each notification event out to every configured KnockerEventTracker. Read and received
 * events are first reported to a KnockerStatusEventTracker along with the given base url, while
 * dismissals go only to the configured trackers.
 */
package com.oblera.knocker.android;

import android.content.Context;
import android.util.Log;

import com.oblera.knocker.android.api.status.KnockerStatusEventTracker;
import com.oblera.knocker.android.model.KnockerNotification;
import com.oblera.knocker.android.tracking.KnockerEventTracker;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

public final class KnockerTracking {

    private static final String TAG = KnockerTracking.class.getSimpleName();

    /**
     * Own copy of the configured trackers; later changes to the list passed in do not change which
     * trackers are called.
     */
    private final List<KnockerEventTracker> knockerEventTrackers = new ArrayList<>();

    private final KnockerStatusEventTracker knockerStatusEventTracker;

    public KnockerTracking(List<KnockerEventTracker> knockerEventTrackers) {

        // A missing SPTKnockerEventTracker only logs an error; construction continues and the
        // other trackers still work.
        if (!DependenciesClassChecker.isSPTKnockerEventTrackerPresent()) {
            Log.e(TAG, "SPTKnockerEventTracker not found. Make sure you include it in your dependencies,so you can get insights information when the notifications are received");
        }

        // A null list means no configured trackers, which leaves only the status tracker for read
        // and received events.
        if (knockerEventTrackers != null) {
            this.knockerEventTrackers.addAll(knockerEventTrackers);
        }

        this.knockerStatusEventTracker = new KnockerStatusEventTracker();
    }

    /**
     * Called when notification is dismissed by swiping out.
     *
     * @param context      context
     * @param notification notification that was dismissed
     */
    public void onNotificationDismissed(Context context, KnockerNotification notification) {
        for (KnockerEventTracker tracker : knockerEventTrackers) {
            tracker.onNotificationDismissed(context, notification);
        }
    }

    /**
     * Called when notification is opened
     *
     * @param context      context
     * @param notification notification that was read
     */
    public void onNotificationRead(Context context, HttpUrl baseUrl, KnockerNotification notification) {
        // The status tracker is called before the configured trackers, which then run in list
        // order.
        knockerStatusEventTracker.onNotificationRead(baseUrl, notification);
        for (KnockerEventTracker tracker : knockerEventTrackers) {
            tracker.onNotificationRead(context, notification);
        }
    }

    /**
     * Called when message is received
     *
     * @param context      context
     * @param notification received notification
     */
    public void onNotificationReceived(Context context, HttpUrl baseUrl, KnockerNotification notification) {
        knockerStatusEventTracker.onNotificationReceived(baseUrl, notification);
        for (KnockerEventTracker tracker : knockerEventTrackers) {
            tracker.onNotificationReceived(context, notification);
        }
    }

}
