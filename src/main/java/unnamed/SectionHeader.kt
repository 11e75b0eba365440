package unnamed

/** A month's header between the transactions of the overview's list. */
data class SectionHeader(val title: String) : TransactionListItem
