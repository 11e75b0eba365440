/*
 * Immutable cache key made of a type, a source and a tag. Its hash is computed once in the
 * constructor and returned by hashCode, which works because all three fields are final.
 */
package unnamed;

import java.util.Objects;

public final class CacheKey4 {
    public final int hash;
    public final KeySource source;
    public final String tag;
    public final KeyType type;

    public CacheKey4(KeyType type, KeySource source, String tag) {
        this.type = type;
        this.source = source;
        this.tag = tag;
        // A fourth null element is hashed along with the fields. Since equal keys share all three
        // fields, they still get equal hashes.
        this.hash = Objects.hash(type, source, tag, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof CacheKey4) {
            CacheKey4 other = (CacheKey4) obj;
            // The type is compared by reference, while source and tag are compared with
            // Objects.equals, so two null tags count as equal.
            if (type == other.type && Objects.equals(source, other.source) && Objects.equals(tag, other.tag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
