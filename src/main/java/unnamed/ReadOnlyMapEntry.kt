/*
 * Implements an immutable map entry whose equality, hash and text depend on kind. Kinds 0 and 2
 * follow Map.Entry rules on key and value, and any other kind uses identity from Any.
 */
package unnamed

open class ReadOnlyMapEntry(
    private val kind: Int,
    final override val key: Any?,
    private val entryValue: Any?,
) : Map.Entry<Any?, Any?> {

    /**
     * This public constructor always builds kind 2 with a list value.
     */
    constructor(
        key: String,
        value: List<*>
    ) : this(2, key, value)

    override val value: Any?
        get() = entryValue

    override fun equals(other: Any?): kotlin.Boolean {
        return when (kind) {
            0 -> {
                val entry = other as? Map.Entry<*, *>
                entry != null && entry.key == key && entry.value == value
            }

            2 -> other is Map.Entry<*, *> && other.key == key && other.value == entryValue
            else -> super.equals(other)
        }
    }

    override fun hashCode(): kotlin.Int {
        return when (kind) {
            // A null key or value hashes as 0, so an entry of (null, null) hashes to 0.
            0 -> (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
            // Kotlin's nullable hashCode also returns 0 for null, so kind 2 hashes the same way as
            // kind 0.
            2 -> key.hashCode() xor entryValue.hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): kotlin.String {
        return when (kind) {
            0 -> "$key=$value"
            2 -> "$key=$entryValue"
            else -> super.toString()
        }
    }
}
