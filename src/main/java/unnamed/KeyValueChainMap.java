package unnamed;

import kotlin.reflect.KClass;

/**
 * Immutable chain map keyed by KClass: each node holds one key/value pair and the rest of the map
 * in next. get compares the key with this node and otherwise asks next. put removes any existing
 * entry for the key and, for a non-null value, puts a new node in front, returning a new map and
 * leaving the old one unchanged.
 */
public final class KeyValueChainMap extends TypedMap {
    @Override
    public final Object get(KClass key) {
        key.getClass();
        if (key.equals(this.key)) {
            return com.uber.rxdogtag.r.B(key).cast(this.value);
        }
        return this.next.get(key);
    }

    @Override
    public final TypedMap put(KClass key, Object value) {
        TypedMap result;
        key.getClass();
        KClass currentKey = this.key;
        if (key.equals(currentKey)) {
            // Same key: this node is dropped and its tail becomes the base for the new entry.
            result = this.next;
        } else {
            // Removes the key further down by putting null; when the tail comes back identical,
            // this node is reused instead of copied.
            TypedMap updatedNext = this.next.put(key, null);
            result = updatedNext == this.next ? this : new KeyValueChainMap(currentKey, this.value, updatedNext);
        }

        // A null value leaves the key removed, so put(key, null) works as a delete.
        if (value != null) {
            result = new KeyValueChainMap(key, value, result);
        }
        return result;
    }

    @Override
    public final String toString() {
        return kotlin.collections.CollectionsKt.joinToString(kotlin.collections.u.g1(kotlin.sequences.m.C(kotlin.sequences.m.z(new MiscFunction1(16), this))), ", ", "{", "}", -1, "...", new MiscFunction1(17));
    }

    public KeyValueChainMap(KClass key, Object value, TypedMap next) {
        super();
        // getClass() throws on null, so a node can never hold a null key, value or next.
        key.getClass();
        value.getClass();
        next.getClass();
        this.key = key;
        this.value = value;
        this.next = next;
    }

    public final KClass key;
    public final Object value;
    public final TypedMap next;
}
