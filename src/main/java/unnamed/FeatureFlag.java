/*
 * Feature flags keyed by string that add themselves to the shared REGISTRY on construction and
 * count as enabled when their key is in SupportedVoeTypes.supported.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag {
    public static final HashSet REGISTRY = new HashSet();
    public final String name;
    public final String key;

    public abstract boolean isAvailable();

    public FeatureFlag(String name, String key) {
        this.name = name;
        this.key = key;
        REGISTRY.add(this);
    }

    public boolean isEnabled() {
        HashSet hashSet = SupportedVoeTypes.supported;
        // For a key "x", the debug-build branch below looks up "x:dev".
        if (hashSet.contains(this.key)) {
            return true;
        }
        // development keys only count on debug builds
        return ("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE)) && hashSet.contains(this.key.concat(":dev"));
    }
}
