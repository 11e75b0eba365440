/*
 * Bundles a list of items with an optional summary, pagination, filters and context links; only
 * items cannot be null.
 */
package at.syrodor.models.mytransactions

import at.syrodor.models.common.ContextLink

data class MyTransactionsSoldListDto(
    val items: List<MyTransactionsListItem>,

    val transactionsSummary: TransactionsSummary?,

    val pagination: Pagination?,

    val filters: Filters?,

    val contextLinks: List<ContextLink>?
)
