package unnamed;

/**
 * Wraps a string key with equality and hash based only on that key; the key must be non-null for
 * equals and hashCode to work.
 */
public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String str) {
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise only another OpaqueKey with an equal key
        // matches.
        if (this != obj) {
            return (obj instanceof OpaqueKey) && key.equals(((OpaqueKey) obj).key);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.enclose("OpaqueKey(key=", this.key, ")");
    }
}
