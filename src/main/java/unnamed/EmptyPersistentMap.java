/*
 * An empty immutable key-value map, shared as one instance. It returns null for every key, and
 * adding a non-null value starts a chain map.
 */
package unnamed;

public final class EmptyPersistentMap extends TypedKeyMap {
    public static final EmptyPersistentMap INSTANCE = new EmptyPersistentMap();

    @Override
    public final Object get(kotlin.reflect.d key) {
        // Calling getClass() throws NullPointerException for a null key.
        key.getClass();
        return null;
    }

    @Override
    public final TypedKeyMap plus(kotlin.reflect.d key, Object value) {
        key.getClass();
        // Adding a null value returns this same empty map.
        return value != null ? new KeyValueChainMap(key, value, this) : this;
    }

    @Override
    public final String toString() {
        return "{}";
    }
}
