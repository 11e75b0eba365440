/*
 * Exposes a static HashMap named entries, created empty when the class loads; the static block
 * also calls HashUtils.formatIds with the current process UID and PID.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class AppUpdateTypes {
    public static final HashMap entries;

    static {
        new HashSet(Arrays.asList(new String[]{"app_update", "review"}));
        new HashSet(Arrays.asList(new String[]{"native", "unity"}));
        entries = new HashMap();
        HashUtils.formatIds(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ").concat("PlayCoreVersion");
    }
}
