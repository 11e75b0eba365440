/*
 * Declares three boolean flags about audience filter timestamps, each created once from
 * PhenotypeFlags.flagStore with false as its default.
 */
package unnamed;

public final class AudienceFlags {
    public static final ConfigBooleanFlag refreshEventCountFilters;
    public static final ConfigBooleanFlag useBundleEndTimestampForNonSequenceFilters;
    public static final ConfigBooleanFlag useBundleTimestampForEventCountFilters;

    static {
        FlagFactory flagFactory = PhenotypeFlags.flagStore;
        // Each call passes a key string and the default value; the fields are final, so each flag
        // object is fixed after class initialization.
        refreshEventCountFilters = flagFactory.booleanFlag("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestampForNonSequenceFilters = flagFactory.booleanFlag("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForEventCountFilters = flagFactory.booleanFlag("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
