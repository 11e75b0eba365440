/*
 * Reads two boolean flags from the shared flag store once, in the static initializer, each with
 * default value true.
 */
package unnamed;

public final class SafelistFlags {
    public static final ConfigBooleanFlag storeNullSafelist;
    public static final ConfigBooleanFlag storeSafelist;

    static {
        FlagStore flagStore = PhenotypeFlags.flagStore;
        storeNullSafelist = flagStore.getBooleanFlag("measurement.service.store_null_safelist", true);
        storeSafelist = flagStore.getBooleanFlag("measurement.service.store_safelist", true);
    }
}
