/*
 * Groups transaction items with their summary, pagination, filter data and an optional help URL.
 */
package unnamed

import at.syrodor.models.mytransactions.TransactionsSummary

data class SoldListModel(
    val items: ArrayList<TransactionModel>,
    val transactionsSummary: TransactionsSummary,
    val pagination: PaginationModel,
    val filters: FiltersModel,
    val helpUrl: String?

)
