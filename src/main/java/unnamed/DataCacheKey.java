/*
 * A cache key that combines a source key and a signature key. The digest, equality and hash all
 * use both parts in that order.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey {
    public final CacheKey sourceKey;
    public final CacheKey signature;

    public DataCacheKey(final CacheKey sourceKey, final CacheKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public final void updateDigest(final MessageDigest messageDigest) {
        // The order of the two updates is part of the key. Swapping them would produce a different
        // digest for the same pair.
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = o instanceof DataCacheKey;
        boolean b2 = false;
        if (!b) {
            return false;
        }
        final DataCacheKey dataCacheKey = (DataCacheKey)o;
        // Two keys are equal only when both their sources and their signatures are equal.
        if (this.sourceKey.equals(dataCacheKey.sourceKey) && this.signature.equals(dataCacheKey.signature)) {
            b2 = true;
        }
        return b2;
    }

    @Override
    public final int hashCode() {
        // The source hash is weighted by 31: a source hash of 2 and a signature hash of 5 give 67.
        return this.sourceKey.hashCode() * 31 + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DataCacheKey{sourceKey=");
        sb.append(this.sourceKey);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append('}');
        return sb.toString();
    }
}
