/*
 * Holds one boolean config flag read from a shared flag store, defaulting to false.
 */
package unnamed;

public final class GbraidCampaignFlags {
    public static final ConfigBooleanFlag stopLgclidFlag;

    static {
        stopLgclidFlag = PhenotypeFlags.flagStore.booleanFlag("measurement.gbraid_campaign.stop_lgclid", false);
    }
}
