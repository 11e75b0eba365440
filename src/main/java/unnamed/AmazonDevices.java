/*
 * Compares Build.MANUFACTURER with a fixed name once, at class load, and caches the result.
 */
package unnamed;

import android.os.Build;

public abstract class AmazonDevices {
    public static final boolean isAmazon;

    static {
        isAmazon = "Amazon".equals(Build.MANUFACTURER);
    }
}
