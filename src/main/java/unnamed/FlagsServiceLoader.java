/*
 * Builds one process-wide FlagsService when the class loads. It iterates a provider list with disk
 * reads temporarily allowed under StrictMode and restores the previous thread policy on every
 * path. It takes at most one provider and falls back to a new default FlagsService when none is
 * found.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class FlagsServiceLoader {
    public static final FlagsService flags;

    static {
        // allowThreadDiskReads returns the policy that was active before, which both the failure
        // path and the finally block put back.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        Iterator providers;
        try {
            providers = Arrays.asList(new FlagsService[0]).iterator();
        } catch (Throwable e) {
            StrictMode.setThreadPolicy(threadPolicy);
            // If building the iterator fails, the policy is restored first and the error is
            // rethrown as ServiceConfigurationError with the original cause attached.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

        FlagsService provider = null;
        boolean found = false;
        try {
            if (providers.hasNext()) {
                provider = (FlagsService) providers.next();
                found = true;
                // A second provider fails this argument check, so more than one provider is
                // rejected rather than silently ignored.
                ComposeHelpers.checkArgument("Expected at most one FlagsService", !providers.hasNext());
            }
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }

        // Without a provided service the default one is used.
        flags = found ? provider : new FlagsService();
    }
}
