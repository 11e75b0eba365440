package unnamed

/**
 * What the transactions overview shows when its list is empty: no transactions at all, or none
 * that match the chosen filter.
 */
interface EmptyTransactionsState
