/*
 * Reports whether the PackageManager declares the Android fingerprint hardware feature.
 */
package unnamed;

import android.content.pm.PackageManager;

public abstract class FingerprintSupport {
    public static boolean hasFingerprintFeature(PackageManager pm) {
        return pm.hasSystemFeature("android.hardware.fingerprint");
    }
}
