/*
 * Appends logger items to a shared DebugLog and refreshes two notifications, but only on Android R
 * (API 30) and newer; on older versions addLogItem does nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import at.syrodor.models.debug.LoggerItem;

public final class AdvertisementLogger {
    public final DebugLog logs;

    public AdvertisementLogger(DebugLog debugLog) {
        this.logs = debugLog;
    }

    public final void addLogItem(Context context, LoggerItem loggerItem) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.logs.items.add(loggerItem);
            AdvertisementLoggerHelper.showAdvertisementLoggerNotification(context);
            RevolverLoggerHelper.showRevolverNotification(context);
        }
    }
}
