/*
 * Waits for a broadcast and, once the device is connected, runs a pending retry task a single
 * time.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    public RetrySyncTask retryTask;

    @Override
    public final synchronized void onReceive(Context context, Intent intent) {
        RetrySyncTask task = this.retryTask;
        if (task == null) {
            return;
        }
        if (!task.isDeviceConnected()) {
            return;
        }
        Log.isLoggable("FirebaseMessaging", 3);
        // Rereads the field, then schedules the task at zero delay on its owner's scheduler.
        task = this.retryTask;
        ((FirebaseAppIdResult) task.owner).scheduler.schedule(task, 0L, TimeUnit.SECONDS);
        context.unregisterReceiver(this);
        // Clearing the task makes any later broadcast return early, so the task is scheduled only
        // once per assignment.
        this.retryTask = null;
    }
}
