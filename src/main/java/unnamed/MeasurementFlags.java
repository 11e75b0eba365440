/*
 * Creates, once at class load, a boolean flag under the given key with false as its default.
 */
package unnamed;

public final class MeasurementFlags {
    public static final ConfigBooleanFlag lastDeepLinkReferrerCampaignFlag = PhenotypeFlags.flagStore.createBooleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
}
