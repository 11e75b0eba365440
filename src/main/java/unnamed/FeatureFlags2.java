/*
 * Holds two boolean flags, each created once at class load from the shared PhenotypeFlags store
 * with a default of false.
 */
package unnamed;

public final class FeatureFlags2 {
    public static final ConfigBooleanFlag featureFlagOne;
    public static final ConfigBooleanFlag featureFlagTwo;

    static {
        FlagFactory flagFactory = PhenotypeFlags.flagStore;
        featureFlagOne = flagFactory.createBooleanFlag("45808752", false);
        featureFlagTwo = flagFactory.createBooleanFlag("45776567", false);
    }
}
