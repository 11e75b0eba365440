/*
 * Serializable option with a value, a label and an optional size input; equality, hashing and
 * printing all use all three fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class FreeAreaOptionDto(val value: String, val label: String, val sizeInput: FreeAreaSizeInput?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FreeAreaOptionDto) return false

        if (value != other.value) return false
        if (label != other.label) return false
        if (sizeInput != other.sizeInput) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + label.hashCode()
        // A null sizeInput adds 0, so it hashes the same as a size input whose hash is 0, though
        // equals still tells the two apart.
        result = 31 * result + (sizeInput?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FreeAreaOptionDto(value=$value, label=$label, sizeInput=$sizeInput)"
    }
}
