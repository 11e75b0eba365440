/*
 * Holds one boolean flag from the shared flag store, with default false.
 */
package unnamed;

public final class InstanceIdFlags {
    public static final ConfigBooleanFlag disableFirebaseInstanceId = PhenotypeFlags.flagStore.getBooleanFlag("measurement.integration.disable_firebase_instance_id", false);
}
