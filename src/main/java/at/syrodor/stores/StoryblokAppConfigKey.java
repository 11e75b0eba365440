/*
 * Pairs three start-page constants with fixed config key strings, and getKey returns the string
 * given in each constant's declaration.
 */
package at.syrodor.stores;

public enum StoryblokAppConfigKey {
    BAP_START_PAGE("bapStartPage"),
    AUTO_START_PAGE("autoMotorStartPage"),
    IMMO_START_PAGE("realEstateStartPage");

    private final String key;

    StoryblokAppConfigKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
