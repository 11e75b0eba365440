/*
 * Holds a key string and a value string, and two pairs are equal and hash alike exactly when both
 * strings match, so pairs work as map keys or set entries.
 */
package unnamed

class ContactDataKeyValuePair(val key: String, val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactDataKeyValuePair) return false
        if (key != other.key) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContactDataKeyValuePairModel(key=$key, value=$value)"
    }
}
