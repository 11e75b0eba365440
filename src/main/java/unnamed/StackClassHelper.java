/*
 * Class setup probes the runtime for the VMStack.getStackClass2 method and for a Robolectric build
 * fingerprint, then creates the shared lookup provider. getStackClassName reports the name of the
 * class returned by VMStack.getStackClass2.
 */
package unnamed;

import android.os.Build;

import dalvik.system.VMStack;

public final class StackClassHelper extends StackHelperBase {
    public static final FeatureFlagProvider lookup;

    static {
        // The environment probes below run only for their side effects; their results are not kept.
        try {
            Class.forName("dalvik.system.VMStack").getMethod("getStackClass2", (Class<?>[]) null);
            String caller = getStackClassName();
            CoroutineLauncher.class.getName().equals(caller);
        } catch (Throwable unused) {
        }
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint != null) {
            "robolectric".equals(fingerprint);
        }
        lookup = new FeatureFlagProvider(13);
    }

    public static String getStackClassName() {
        try {
            return VMStack.getStackClass2().getName();
        } catch (Throwable unused) {
            // Any failure, including a missing VMStack class, gives null instead of an exception.
            return null;
        }
    }
}
