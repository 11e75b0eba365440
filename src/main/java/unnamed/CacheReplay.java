/*
 * Wraps a single content-cards cache snapshot as an analytics event and delegates equality,
 * hashing and the string form to that snapshot.
 */
package unnamed;

public final class CacheReplay extends AnalyticsEventBase {
    /**
     * Must be non-null, since equals and hashCode call methods on it directly.
     */
    public final ContentCardsCacheSnapshot cacheSnapshot;

    public CacheReplay(ContentCardsCacheSnapshot cacheSnapshot) {
        this.cacheSnapshot = cacheSnapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true, and a non-CacheReplay argument is false.
        if (this != obj) {
            if (obj instanceof CacheReplay) {
                if (this.cacheSnapshot.equals(((CacheReplay) obj).cacheSnapshot)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cacheSnapshot.hashCode();
    }

    @Override
    public final String toString() {
        return "CacheReplay(cacheSnapshot=" + this.cacheSnapshot + ")";
    }
}
