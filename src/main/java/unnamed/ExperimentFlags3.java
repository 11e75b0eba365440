/*
 * Defines one ConfigFlag in PhenotypeFlags.flagStore, once, when the class is initialized.
 */
package unnamed;

public final class ExperimentFlags3 {
    public static final ConfigFlag experimentFlag = PhenotypeFlags.flagStore.define("45771870", false);
}
