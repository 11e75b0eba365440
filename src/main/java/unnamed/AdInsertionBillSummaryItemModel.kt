/*
 * Holds one line of a bill summary as a description and a price, both kept as plain strings, and
 * gives it value equality over those two fields.
 */
package unnamed

class AdInsertionBillSummaryItemModel(
    val description: String,
    val price: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdInsertionBillSummaryItemModel) return false

        if (description != other.description) return false
        if (price != other.price) return false

        return true
    }

    override fun hashCode(): Int {
        var result = description.hashCode()
        // Folds the fields in the same order equals checks them, so equal items always hash alike.
        result = 31 * result + price.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdInsertionBillSummaryItemModel(description=$description, price=$price)"
    }
}
