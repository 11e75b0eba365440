/*
 * Static wrappers over platform calls: one reads the SDK extension version for API level 30, and
 * two query historical process exit records from an ActivityManager.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class ActivityManagerCompat {
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static List getAllExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and limit 0 ask for every recorded exit of the caller's own
        // package, with no count limit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List getRecentExitReasons(ActivityManager activityManager, String packageName) {
        // Returns at most the 10 most recent exit records for the named package.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 10);
    }
}
