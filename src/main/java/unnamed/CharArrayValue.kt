/*
 * Wraps a CharArray as a serializable Api value whose equals, hashCode and toString use the
 * array's contents, so two wrappers holding the same characters compare equal.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class CharArrayValue(val value: CharArray) : Api {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CharArrayValue) return false

        if (!value.contentEquals(other.value)) return false

        return true
    }

    override fun hashCode(): Int {
        return value.contentHashCode()
    }

    override fun toString(): String {
        return "CharArrayValue(value=${value.contentToString()})"
    }
}
