/*
 * Holds an optional conversation identifier and notes, compared by value. Both fields may be null,
 * and two instances with both fields null are equal.
 */
package unnamed

class TenantProfileExchangeDataModel(
   val conversationId: String?,
   val notes: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TenantProfileExchangeDataModel) return false

        if (conversationId != other.conversationId) return false
        if (notes != other.notes) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so two instances with all fields null share hash 0.
        var result = conversationId?.hashCode() ?: 0
        result = 31 * result + (notes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TenantProfileExchangeDataModel(conversationId=$conversationId, notes=$notes)"
    }


}
