package unnamed;

/**
 * Immutable pair of a string key and a boxed, possibly null timestamp.
 */
public final class KeyTimestamp implements TimestampedEntry {
    public final String key;
    public final Long timestamp;

    public KeyTimestamp(String str, Long l) {
        this.key = str;
        this.timestamp = l;
    }
}
