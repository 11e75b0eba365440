/*
 * Immutable holder that pairs a parcelable value with a string key and a long timestamp.
 */
package unnamed;

public final class CachedValue {
    public final long timestamp;
    public final String key;
    public final ZeroContentsParcelable value;

    public CachedValue(ZeroContentsParcelable zeroContentsParcelable, String key, long timestamp) {
        this.value = zeroContentsParcelable;
        this.key = key;
        this.timestamp = timestamp;
    }
}
