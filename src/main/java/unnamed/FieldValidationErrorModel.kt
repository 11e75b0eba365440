/*
 * Holds one validation error, with equality, hashing and text built from the field key, the
 * message and the optional sub-field key.
 */
package unnamed

class FieldValidationErrorModel(
    val fieldKey: String,
    val message: String,
    val subFieldKey: String?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FieldValidationErrorModel) return false

        if (fieldKey != other.fieldKey) return false
        if (message != other.message) return false
        return subFieldKey == other.subFieldKey
    }

    override fun hashCode(): Int {
        var result = fieldKey.hashCode()
        result = 31 * result + message.hashCode()
        // A null sub-field key hashes as 0, and equals treats two nulls as matching.
        result = 31 * result + (subFieldKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FieldValidationErrorModel(" +
            "fieldKey=$fieldKey, " +
            "message=$message, " +
            "subFieldKey=$subFieldKey" +
            ")"
    }
}
