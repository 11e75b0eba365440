/*
 * Wraps a FeatureFlagsCacheSnapshot as a task value whose equality, hash code and string form all
 * come from the snapshot alone. The snapshot must be non-null, since equals and hashCode call it
 * directly.
 */
package unnamed;

public final class CacheLoad extends AbstractBaseTask {
    public final FeatureFlagsCacheSnapshot cacheSnapshot;

    public CacheLoad(FeatureFlagsCacheSnapshot cacheSnapshot) {
        this.cacheSnapshot = cacheSnapshot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CacheLoad) && cacheSnapshot.equals(((CacheLoad) other).cacheSnapshot);
    }

    @Override
    public final int hashCode() {
        return cacheSnapshot.hashCode();
    }

    @Override
    public final String toString() {
        return "CacheLoad(cacheSnapshot=" + cacheSnapshot + ")";
    }
}
