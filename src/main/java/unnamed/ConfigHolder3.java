/*
 * Holds one ConfigSource, set at construction and never reassigned.
 */
package unnamed;

public final class ConfigHolder3 {

    public final ConfigSource config;

    public ConfigHolder3(ConfigSource config) {
        this.config = config;
    }
}
