/*
 * Caches whether the device runs API level 27 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class BuildVersionChecks {

    public static final boolean isApi27OrNewer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
