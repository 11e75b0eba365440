package unnamed

import java.util.ArrayList

data class BoughtListModel(
        val items: ArrayList<Any>,
        val pagination: PaginationModel,
        val filters: FiltersModel,
        val payliverySearchListUrl: String?,
        val helpUrl: String?
) {
    /**
     * Compares all five properties in declaration order; items compare by list contents.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoughtListModel) return false
        if (this.items != (other::class.java.cast(other) as BoughtListModel).items) return false
        if (this.pagination != other.pagination) return false
        if (this.filters != other.filters) return false
        if (this.payliverySearchListUrl != other.payliverySearchListUrl) return false
        if (this.helpUrl != other.helpUrl) return false

        return true
    }

    /**
     * Follows the usual 31-multiplier scheme over the same five properties, with null URLs hashing
     * to 0, so equal models give equal hashes.
     */
    override fun hashCode(): Int {
        var result = this.items.hashCode()
        var result2 = result * 31
        result2 += this.pagination.hashCode()
        result2 *= 31
        result2 += this.filters.hashCode()
        result = result2 * 31
        result2 = if (this.payliverySearchListUrl != null) this.payliverySearchListUrl.hashCode() else 0
        return (result + result2) * 31 + (if (this.helpUrl != null) this.helpUrl.hashCode() else 0)
    }

    /**
     * Output has the form BoughtListModel(items=[...], pagination=..., filters=...,
     * payliverySearchListUrl=..., helpUrl=...).
     */
    override fun toString(): String {
        val sb = StringBuilder("BoughtListModel(items=")
        sb.append(this.items)
        sb.append(", pagination=")
        sb.append(this.pagination)
        sb.append(", filters=")
        sb.append(this.filters)
        sb.append(", payliverySearchListUrl=")
        sb.append(this.payliverySearchListUrl)
        sb.append(", helpUrl=")
        sb.append(this.helpUrl)
        sb.append(")")
        return sb.toString()
    }
}
