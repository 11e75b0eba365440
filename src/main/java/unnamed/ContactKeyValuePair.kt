/*
 * Holds a contact key and value. It is checked at construction against a decoded-fields bitmask
 * that is not stored, so equality and hashing use only key and value.
 */
package unnamed

@SerializeWith
class ContactKeyValuePair(
    seenFields: Int,
    val key: String,
    val value: String,
) {
    /**
     * Mask 3 covers two bits; seenFields 1 leaves 1, so the missing field goes to
     * MissingFieldReporter.
     */
    init {
        // both properties must have been decoded
        if (3 != (seenFields and 3)) {
            MissingFieldReporter.report(seenFields, 3, ContactKeyValuePairDtoSerializer.descriptor)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactKeyValuePair) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContactDataKeyValuePairDto(key=$key, value=$value)"
    }

    companion object
}
