/*
 * Holds the billing summary for one ad insertion: its title, id, label, line items, total and an
 * optional VAT note. Equality, hashing and the text form all cover the same eight properties, so
 * equal summaries also hash alike.
 */
package unnamed

class AdInsertionBillSummary(
    val id: String,
    val adTitle: String,
    val adId: String,
    val adIdLabel: String,
    val billItems: ArrayList<AdInsertionBillItem>,
    val totalLabel: String,
    val totalPrice: String,
    val vatNote: String?
) : AdInsertionBillItem {

    /**
     * The class is itself an AdInsertionBillItem, so billItems may contain nested summaries. List
     * equality compares the items in order through each item's own equals.
     */
    override fun equals(other: Any?): Boolean = other is AdInsertionBillSummary &&
        id == other.id &&
        adTitle == other.adTitle &&
        adId == other.adId &&
        adIdLabel == other.adIdLabel &&
        billItems == other.billItems &&
        totalLabel == other.totalLabel &&
        totalPrice == other.totalPrice &&
        vatNote == other.vatNote

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + adTitle.hashCode()
        result = 31 * result + adId.hashCode()
        result = 31 * result + adIdLabel.hashCode()
        result = 31 * result + billItems.hashCode()
        result = 31 * result + totalLabel.hashCode()
        result = 31 * result + totalPrice.hashCode()
        // A null vatNote adds 0 instead of throwing.
        result = 31 * result + (vatNote?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "AdInsertionBillSummaryModel(id=$id, adTitle=$adTitle, adId=$adId, adIdLabel=$adIdLabel, billItems=$billItems, totalLabel=$totalLabel, totalPrice=$totalPrice, vatNote=$vatNote)"
}
