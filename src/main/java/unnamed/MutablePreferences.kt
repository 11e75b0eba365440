/*
 * Stores preference values in an insertion-ordered map keyed by Preferences.Key, with a freeze
 * flag that blocks every write once it is set. Writes go through putValue or remove, and both call
 * checkMutable first; set delegates to putValue, where a null value becomes a removal. Byte arrays
 * are copied on the way in and on the way out, and sets are stored as unmodifiable copies, so
 * callers cannot change stored values through their own references. equals, hashCode and toString
 * treat byte arrays by their content.
 */
package unnamed

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A mutable, untyped collection of preferences.
 */
class MutablePreferences(
    preferences: LinkedHashMap<Preferences.Key<*>, Any>,
    frozen: Boolean,
) : Preferences() {
    @JvmField
    val preferences: LinkedHashMap<Preferences.Key<*>, Any> = preferences
    /**
     * checkMutable reads this holder's value as an AtomicBoolean, where true means frozen.
     */
    @JvmField
    val mutationGuard: ProxyHolder = ProxyHolder(frozen)

    constructor(frozen: Boolean) : this(LinkedHashMap(), frozen)

    override fun <T> get(key: Preferences.Key<T>): T? {
        val value = preferences[key]
        // A byte array is returned as a copy, so editing the result leaves the stored array
        // unchanged.
        return if (value is ByteArray) value.copyOf() as T? else value as T?
    }

    override fun <T> contains(key: Preferences.Key<T>): Boolean = this.preferences.containsKey(key)

    /**
     * Fails once these preferences have been frozen.
     */
    fun checkMutable() {
        // The flag is read on every write, so freezing at any point blocks all later writes.
        if (!(mutationGuard.value as AtomicBoolean).get()) {
            return
        }
        error("Do mutate preferences once returned to DataStore.")
    }

    /**
     * Sets the [value] for the given [key].
     *
     * If the value is `null`, then removes [key] from the preferences.
     */
    fun <T> set(key: Preferences.Key<T>, value: T?) {
        putValue(key, value)
    }

    /**
     * Stores [value] under [key]; sets and byte arrays are copied, `null` removes [key].
     */
    fun putValue(key: Preferences.Key<*>, value: Any?) {
        checkMutable()
        if (value == null) {
            this.remove(key)
            return
        }
        if (value is Set<*>) {
            // toSet copies the caller's set first, so later changes to that set do not reach the
            // stored one.
            this.preferences[key] = Collections.unmodifiableSet(value.toSet())
        } else if (value is ByteArray) {
            this.preferences[key] = value.copyOf()
        } else {
            this.preferences[key] = value
        }
    }

    /**
     * Removes the preference specified by the given [key], if it exists.
     */
    fun <T> remove(key: Preferences.Key<T>) {
        checkMutable()
        this.preferences.remove(key)
    }

    /**
     * A read-only copy of the preferences for this object.
     */
    override fun asMap(): Map<Preferences.Key<*>, Any> = Collections.unmodifiableMap(
        preferences.entries.associate { entry ->
            val value = entry.value
            // Arrays are copied here as well, so the returned map exposes no stored array.
            if (value is ByteArray) {
                entry.key to value.copyOf()
            } else {
                entry.key to entry.value
            }
        }
    )

    override fun equals(other: Any?): Boolean {
        if (other !is MutablePreferences) return false
        // Sharing the same map instance is enough for equality.
        return if (other.preferences === this.preferences) {
            true
        } else if (other.preferences.size != this.preferences.size) {
            false
        } else {
            for ((key, value) in other.preferences) {
                // A missing key means the maps differ; a null lookup can only mean a missing key,
                // since putValue never stores null.
                val selfValue = this.preferences[key] ?: return false
                if (selfValue is ByteArray && value is ByteArray) {
                    // contentEquals compares arrays element by element, because == on arrays
                    // compares references.
                    if (!selfValue.contentEquals(value)) return false
                } else {
                    if (value != selfValue) return false
                }
            }
            true
        }
    }

    override fun hashCode(): Int {
        var result = 0
        for ((_, value) in this.preferences) {
            // The sum does not depend on entry order, which matches equals; keys do not affect the
            // result.
            result += if (value is ByteArray) {
                value.contentHashCode()
            } else {
                value.hashCode()
            }
        }
        return result
    }

    override fun toString(): String {
        // Prints one indented line per entry between braces, for example a key a holding bytes 1
        // and 2 gives "{", "  a = [1,2]", "}".
        return this.preferences.entries.joinToString(",\n", "{\n", "\n}") { (key, value) ->
            val valueString = if (value is ByteArray) {
                "[${value.joinToString(",") { byte -> byte.toString() }}]"
            } else {
                value.toString()
            }
            "  ${key.name} = $valueString"
        }
    }
}
