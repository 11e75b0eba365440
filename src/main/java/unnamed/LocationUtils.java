/*
 * Tells whether location is enabled, using the platform's own query on API 28 and later and a
 * check of the providers on older releases.
 */
package unnamed;

import android.location.LocationManager;
import android.os.Build;

import java.util.WeakHashMap;

public abstract class LocationUtils {
    static {
        new WeakHashMap<>();
    }

    public static boolean isLocationEnabled(LocationManager manager) {
        if(Build.VERSION.SDK_INT >= 28) {
            return PlatformApiHelper.isLocationEnabled(manager);
        }
        // Before API 28, returns true if either the network provider or the gps provider is
        // enabled.
        return manager.isProviderEnabled("network") || manager.isProviderEnabled("gps");
    }
}
