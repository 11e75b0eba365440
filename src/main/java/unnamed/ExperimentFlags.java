/*
 * Holds one boolean flag from the shared store, default false.
 */
package unnamed;

public final class ExperimentFlags {

    public static final ConfigBooleanFlag flag = PhenotypeFlags.flagStore.booleanFlag("45850581", false);
}
