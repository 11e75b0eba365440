/*
 * A value holder for a list of report reasons plus optional validation rules and good-faith
 * checkbox info. Equality, hash and toString are written over all three properties, in the same
 * order.
 */
package unnamed

import at.syrodor.models.reportad.ValidationRules

class ReportReasonListModel(
    reasons: ArrayList<*>?,
    val validationRules: ValidationRules?,
    val goodFaithCheckboxInfo: GoodFaithCheckboxInfo?
) {
    /**
     * The ArrayList argument is stored as is, behind a read-only List type, so later changes to
     * the caller's list show through this property.
     */
    val reasons: List<*>? = reasons

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportReasonListModel) return false

        // List equality is element-wise, so distinct but equal reason lists match, and two null
        // lists also match.
        if (reasons != other.reasons) return false
        if (validationRules != other.validationRules) return false
        if (goodFaithCheckboxInfo != other.goodFaithCheckboxInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Null properties contribute 0 to the hash.
        var result = reasons?.hashCode() ?: 0
        result = 31 * result + (validationRules?.hashCode() ?: 0)
        result = 31 * result + (goodFaithCheckboxInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReportReasonListModel(" +
            "reasons=$reasons, " +
            "validationRules=$validationRules, " +
            "goodFaithCheckboxInfo=$goodFaithCheckboxInfo" +
            ")"
    }
}
