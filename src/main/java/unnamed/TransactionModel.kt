/*
 * Display data for one transaction: section title, state, ad title and price, plus an optional
 * image URL, details URL and buyer protection info.
 */
package unnamed

data class TransactionModel(
    val sectionTitle: String,
    val currentTransactionState: CurrentTransactionStateModel,
    val adTitle: String,
    val adPrice: String,
    val adImageUrl: String?,
    val detailsUrl: String?,
    val buyerProtectionPlus: BuyerProtectionPlusModel?
)
