/*
 * Pairs a config source with a tracker; the getClass calls make either null argument throw
 * NullPointerException at construction.
 */
package unnamed;

public final class ConfigPair {
    public final ConfigSource config;
    public final AdsTracker tracker;

    public ConfigPair(ConfigSource config, AdsTracker adsPlacement) {
        config.getClass();
        adsPlacement.getClass();
        this.config = config;
        this.tracker = adsPlacement;
    }
}
