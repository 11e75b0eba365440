/*
 * Pairs a string key with the config source it belongs to; listener is the only mutable field and
 * starts null.
 */
package unnamed;

public final class KeyedEntry {
    public static final Logger5 LOGGER = Logger5.getInstance();
    public BuyerProtectionItemBinding listener;
    public final String key;
    public final ConfigSource source;

    public KeyedEntry(ConfigSource configSource, String str) {
        this.key = str;
        this.source = configSource;
    }
}
