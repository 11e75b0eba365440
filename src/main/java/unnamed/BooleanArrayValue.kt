package unnamed

import kotlinx.serialization.Serializable

@Serializable
class BooleanArrayValue(
    val value: BooleanArray,
) : FieldValue {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BooleanArrayValue) return false
        // Compares the array contents, so equal contents in different arrays
        // are equal, matching hashCode which uses the contents.
        if (!(value).contentEquals(other.value)) return false
        return true
    }

    override fun hashCode(): Int = ((value).contentHashCode())

    override fun toString(): String = "BooleanArrayValue(value=${value.contentToString()})"
}
