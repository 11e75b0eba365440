/*
 * Serializable ad insertion bill summary component: line items, a preformatted total label and
 * price, and an optional VAT note.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class AdInsertionBillSummaryDto(
    val adinComponentType: String,
    val id: String,
    val adTitle: String,
    val adId: String,
    val adIdLabel: String,
    val billItems: List<AdInsertionBillSummaryItemDto>,
    val totalLabel: String,
    val totalPrice: String,
    val vatNote: String?,
) : AdInsertionFormInputComponent
