/*
 * A mutable holder pairing a cached value with a long timestamp.
 */
package unnamed;

public final class CacheEntry {
    public CacheValue value;
    public long timestamp;
}
