/*
 * An immutable map backed by a hash trie. Lookups hash the key and descend from the root at shift
 * 0, and put returns a new map, or this one when the trie reports no change. The size is stored
 * rather than counted, and put adjusts it by the delta the trie reports. Entry, key and value
 * views are built on demand over this map, and equality follows the Map contract.
 */
package unnamed

open class PersistentHashMap<K, V> (
    val root: TrieNode<K, V>,
    final override val size: Int
) : Map<K, V> {

    companion object {
        /**
         * A shared empty instance with an empty trie and size 0.
         */
        val EMPTY = PersistentHashMap(TrieNode.EMPTY, 0)
    }

    override fun containsKey(key: K): Boolean = root.containsKey(key.hashCode(), 0, key)

    /**
     * This is a linear scan over all entries, unlike the hashed key lookup.
     */
    override fun containsValue(value: V): Boolean = entries.any { it.value == value }

    override fun get(key: K): V? = root.get(key.hashCode(), 0, key)

    final override fun isEmpty(): Boolean = size == 0

    open fun builder(): PersistentHashMapBuilder<K, V> = PersistentHashMapBuilder(this)

    open fun toBuilder(): PersistentHashMapBuilder<K, V> = builder()

    fun put(key: K, value: StoredValue): PersistentHashMap<K, V> {
        // A null result from the trie returns this same instance, so callers can compare by
        // identity to detect no change.
        val result = root.put(key.hashCode(), key, value, 0) ?: return this
        // The node is cast back to the map's key and value types. The new size is size plus
        // sizeDelta, e.g. size 3 with a delta of 1 gives 4.
        @Suppress("UNCHECKED_CAST")
        return PersistentHashMap(result.node as TrieNode<K, V>, size + result.sizeDelta)
    }

    /**
     * Each access builds a fresh view over this map. The int argument is what differs between
     * entries and keys.
     */
    final override val entries: Set<Map.Entry<K, V>>
        get() = MapView(this, 0)

    final override val keys: Set<K>
        get() = MapView(this, 1)

    final override val values: Collection<V>
        get() = MatchSequence(this, 0)

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        // Maps of different sizes fail here before any lookup.
        if (size != other.size) return false
        @Suppress("UNCHECKED_CAST")
        val otherEntries = other.entries as Set<Map.Entry<K, V>?>
        // A null value matches only when the key is actually present, so a missing key is not
        // mistaken for a key mapped to null.
        return otherEntries.all { entry ->
            entry != null && get(entry.key).let { ourValue ->
                entry.value == ourValue && (ourValue != null || containsKey(entry.key))
            }
        }
    }

    /**
     * Hashing the entry set keeps the hash consistent with equals against any other Map.
     */
    final override fun hashCode(): Int = entries.hashCode()

    /**
     * Entries are joined with ", " inside braces.
     */
    final override fun toString(): String {
        @Suppress("UNCHECKED_CAST")
        return entries.joinToString(
            ", ",
            prefix = "{",
            postfix = "}",
            transform = kotlin.collections.a(this, 1) as (Map.Entry<K, V>) -> CharSequence
        )
    }
}
