/*
 * Holds a description and price text pair as a value: two items are equal and hash alike exactly
 * when both strings match.
 */
package unnamed

class AdInsertionBillSummaryItemState(
    val description: String,
    val price: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdInsertionBillSummaryItemState) return false
        if (description != other.description) return false
        if (price != other.price) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds both string hashes in declaration order with multiplier 31.
        var result = description.hashCode()
        result = 31 * result + price.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdInsertionBillSummaryItemState(description=$description, price=$price)"
    }
}
