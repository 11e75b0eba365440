package unnamed

/**
 * Opens the chat conversation of a transaction.
 */
data class NavigateToConversation(val listId: String, val transactionId: String) : MyTransactionsDetailNavigationEvent
