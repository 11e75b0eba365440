/*
 * Creates two flags once at class load from the shared flag store, a string flag on the store's
 * source and a boolean flag, each with its own default.
 */
package unnamed;

public final class ExperimentFlags4 {
    public static final StringFlag stringFlag;
    public static final ConfigBooleanFlag booleanFlag;

    static {
        FlagFactory flagStore = PhenotypeFlags.flagStore;
        FlagSource token = (FlagSource) flagStore.source;
        stringFlag = new StringFlag("45831073", token, "");
        booleanFlag = flagStore.createBooleanFlag("45831072", false);
    }
}
