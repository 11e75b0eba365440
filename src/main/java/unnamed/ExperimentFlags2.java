/*
 * Holds one boolean flag from the shared flag store, with false as its default.
 */
package unnamed;

public final class ExperimentFlags2 {
    public static final ConfigBooleanFlag experimentFlag;

    static {
        experimentFlag = PhenotypeFlags.flagStore.booleanFlag("45801916", false);
    }
}
