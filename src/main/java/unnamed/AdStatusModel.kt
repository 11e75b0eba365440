/*
 * Holds an ad's status fields, all nullable, with value equality: two models are equal when all
 * four fields match, and the hash mixes the same fields so equal models hash alike.
 */
package unnamed

class AdStatusModel(
    val id: String?,
    val statusId: Int?,
    val rejectReason: RejectReasonModel?,
    val description: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdStatusModel) return false

        if (id != other.id) return false
        if (statusId != other.statusId) return false
        if (rejectReason != other.rejectReason) return false
        if (description != other.description) return false

        return true
    }

    /**
     * A null field counts as 0, and each step multiplies by 31 before adding the next field's
     * hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (statusId?.hashCode() ?: 0)
        result = 31 * result + (rejectReason?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdStatusModel(id=$id, statusId=$statusId, rejectReason=$rejectReason, description=$description)"
    }
}
