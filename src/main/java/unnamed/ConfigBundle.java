/*
 * Immutable holder pairing a config entry with its consent config and an integer index, all fixed
 * at construction.
 */
package unnamed;

public final class ConfigBundle {
    public final ConfigEntry entry;
    public final ConsentConfig consentConfig;
    public final int index;

    public ConfigBundle(ConfigEntry entry, ConsentConfig consentConfig, int index) {
        this.entry = entry;
        this.consentConfig = consentConfig;
        this.index = index;
    }
}
