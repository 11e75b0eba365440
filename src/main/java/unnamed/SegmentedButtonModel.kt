/*
 * Attribute model for a segmented button field: title, optional prefilled value, field id,
 * required flag and the option list, with value equality over all five.
 */
package unnamed

import java.util.ArrayList

class SegmentedButtonModel(
    val title: String,
    val prefilledValue: String?,
    val fieldId: String,
    val required: Boolean,
    val options: ArrayList<ContactDataKeyValuePair>,
) : AttributeModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SegmentedButtonModel) return false

        if (title != other.title) return false
        if (prefilledValue != other.prefilledValue) return false
        if (fieldId != other.fieldId) return false
        if (required != other.required) return false
        // ArrayList equality is element-wise, relying on ContactDataKeyValuePair's own equals.
        if (options != other.options) return false

        return true
    }

    /**
     * options.hashCode is the list's order-sensitive hash of its elements, so the same options in
     * another order give a different hash and, per equals, an unequal model; a null prefilledValue
     * counts as 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (prefilledValue?.hashCode() ?: 0)
        result = 31 * result + fieldId.hashCode()
        result = 31 * result + required.hashCode()
        result = 31 * result + options.hashCode()
        return result
    }

    override fun toString(): String = "SegmentedButtonModel(title=$title, prefilledValue=$prefilledValue, fieldId=$fieldId, required=$required, options=$options)"
}
