/*
 * Holds one static HashMap, created empty when the class is first loaded and shared by every
 * caller.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class PlayCoreRegistry {
    public static final HashMap registry;

    static {
        new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
        registry = new HashMap<>();
        HashUtils.formatTwoInts(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ").concat("PlayCoreVersion");
    }
}
