/*
 * Bundles the bill summary an ad form shows: ad title and id with its label, line items, total and
 * optional VAT note.
 */
package unnamed

internal data class AdInsertionBillSummaryState(
    val id: String,
    val adTitle: String,
    val adId: String,
    val adIdLabel: String,
    val billItems: ArrayList<AdInsertionBillState>,
    val totalLabel: String,
    val totalPrice: String,
    val vatNote: String?
) : AdFormComponent
