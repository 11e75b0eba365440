package unnamed

import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel

/**
 * An entry of a transaction tab's year or status filter menu: its label, whether it is the chosen
 * filter, and the action that choosing it sends.
 */
data class FilterMenuItem(
    val action: MyTransactionsOverviewViewModel.Action.FilterDropdownMenu,
    val label: String,
    val selected: Boolean,
)
