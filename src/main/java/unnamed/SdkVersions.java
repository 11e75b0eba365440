/*
 * Caches, once per class load, whether the device runs API 28 (P) or newer.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersions {
    public static final boolean IS_API_28_OR_ABOVE;

    static {
        IS_API_28_OR_ABOVE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
