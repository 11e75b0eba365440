package unnamed

/**
 * Navigation events of the transaction detail screen (NavigateBack, OpenWebViewData, OpenCustomTab,
 * NavigateToConversation); MyTransactionsDetailNavigationHandler routes each kind to its callback.
 */
interface MyTransactionsDetailNavigationEvent
