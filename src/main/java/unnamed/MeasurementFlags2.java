/*
 * Registers a boolean flag in the phenotype flag store, with a default of false.
 */
package unnamed;

public final class MeasurementFlags2 {
    public static final ConfigBooleanFlag REMOVE_CONFLICTING_FIRST_PARTY_APIS = PhenotypeFlags.flagStore.defineBoolean("measurement.remove_conflicting_first_party_apis.dev", false);
}
