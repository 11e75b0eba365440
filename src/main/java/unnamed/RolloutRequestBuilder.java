/*
 * Collects settings and builds a LicenseDetailTask. It derives fullyRolledOut from the feature
 * flags unless that value was set explicitly.
 */
package unnamed;

public final class RolloutRequestBuilder {
    public yma execute;
    public boolean fullyRolledOut;
    public boolean fullyRolledOutSet;
    public FeatureFlag2[] features;
    public int code;

    public final LicenseDetailTask build() {
        // Throws IllegalArgumentException with this message when execute was never set.
        androidx.core.util.Preconditions.checkArgument(this.execute != null, "execute parameter required");
        // An explicit value wins when fullyRolledOutSet is true. Otherwise flags [rolled, rolled]
        // give true and [rolled, not rolled] give false.
        if (!this.fullyRolledOutSet) {
            FeatureFlag2[] featureFlags = this.features;
            // true only for a non-empty array whose entries are all fully rolled out
            boolean allRolledOut = featureFlags != null && featureFlags.length != 0;
            if (allRolledOut) {
                for (FeatureFlag2 featureFlag : featureFlags) {
                    if (!featureFlag.getIsFullyRolledOut()) {
                        allRolledOut = false;
                        break;
                    }
                }
            }
            this.fullyRolledOut = allRolledOut;
        }
        // The builder itself is passed to the task along with the features, the derived flag and
        // code.
        return new LicenseDetailTask(this, this.features, this.fullyRolledOut, this.code);
    }
}
