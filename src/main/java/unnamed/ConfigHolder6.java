/*
 * Holds one shared DataHolder, built once from PhenotypeFlags.flagStore and the value 6.
 */
package unnamed;

public final class ConfigHolder6 {
  public static final DataHolder defaultFactory;
  static {
    ServiceCallRunner flagStore = PhenotypeFlags.flagStore;
    defaultFactory = new DataHolder(flagStore, 6);
  }
}
