/*
 * A page of bought-transaction items, where pagination, filters and context links may be absent
 * but items may not.
 */
package at.syrodor.models.mytransactions

import at.syrodor.models.common.ContextLink

data class MyTransactionsBoughtListDto(
    val items: List<MyTransactionsListItem>,
    val pagination: Pagination? = null,
    val filters: Filters? = null,
    val contextLinks: List<ContextLink>? = null,
)
