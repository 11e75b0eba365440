package unnamed

/** An entry of the transactions overview list: a transaction or a section header. */
interface TransactionListItem
