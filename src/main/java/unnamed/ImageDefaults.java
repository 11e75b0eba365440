/*
 * Holds one shared DataHolder built from PhenotypeFlags.flagStore and 20.
 */
package unnamed;

public final class ImageDefaults {
    public static final DataHolder holder = new DataHolder(PhenotypeFlags.flagStore, 20);
}
