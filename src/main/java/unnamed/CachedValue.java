package unnamed;

/**
 * Holds a cached value with the key it was stored under and the timestamp it was cached at.
 */
public final class CachedValue {
    public final long timestamp;
    public final String key;
    public final ZeroContentsParcelable value;

    public CachedValue(ZeroContentsParcelable zeroContentsParcelable, String str, long j) {
        this.value = zeroContentsParcelable;
        this.key = str;
        this.timestamp = j;
    }
}
