/*
 * Wraps one content-cards cache snapshot as an analytics event value, so two events are equal,
 * hash alike and print alike exactly when their snapshots do.
 */
package unnamed;

public final class CacheLoadState extends AnalyticsEventBase {
    public final ContentCardsCacheSnapshot cacheSnapshot;

    public CacheLoadState(ContentCardsCacheSnapshot contentCardsCacheSnapshot) {
        this.cacheSnapshot = contentCardsCacheSnapshot;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheLoadState) {
            // A null snapshot on this side throws NullPointerException here, and also in hashCode.
            return this.cacheSnapshot.equals(((CacheLoadState) obj).cacheSnapshot);
        }
        return false;
    }

    public int hashCode() {
        return this.cacheSnapshot.hashCode();
    }

    public String toString() {
        return "CacheLoad(cacheSnapshot=" + this.cacheSnapshot + ")";
    }
}
