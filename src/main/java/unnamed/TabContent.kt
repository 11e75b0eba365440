/*
 * Display state of one transactions tab: year and status filter labels with menu items, filter
 * flags, an optional summary, the rows and an optional pagination state.
 */
package unnamed

import at.syrodor.models.mytransactions.TransactionsSummary

data class TabContent(
    val hasFilters: Boolean,
    val selectedYearFilterLabel: String,
    val yearFilterMenuItems: List<FilterMenuItem>,
    val selectedStatusFilterLabel: String,
    val statusFilterMenuItems: List<FilterMenuItem>,
    val isStatusFilterActive: Boolean,
    val transactionsSummary: TransactionsSummary?,
    val transactions: List<TransactionListItem>,
    val paginationState: ConversationViewModel2?,
)
