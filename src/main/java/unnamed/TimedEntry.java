/*
 * Holds a string key and value with a creation time, ttl, maxSize and persistence flag. Only
 * expired can change, and it is volatile, so a write on one thread becomes visible to other
 * threads.
 */
package unnamed;

public final class TimedEntry {
    public volatile boolean expired;
    public final boolean persistent;
    public final String key;
    public final String value;
    public final long createdAt;
    public final long ttl;
    public final long maxSize;

    public TimedEntry(String key, String value, long createdAt, boolean persistent, long ttl, long maxSize) {
        this.key = key;
        this.value = value;
        this.createdAt = createdAt;
        this.expired = false;
        this.persistent = persistent;
        this.ttl = ttl;
        this.maxSize = maxSize;
    }
}
