package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Describes the installed app and the device for the client identification string.
 */
public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    /**
     * The app's version name, the Android release and the device maker and model, separated by
     * ';' like the rest of the client identification.
     */
    public static String getUserAgentInfo(Context context) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = null;
        }
        return versionName + ";Android " + Build.VERSION.RELEASE + ";" + Build.MANUFACTURER + " " + Build.MODEL;
    }
}
