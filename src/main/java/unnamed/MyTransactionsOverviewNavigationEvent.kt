package unnamed

/**
 * Where the transactions overview asks its host to go: back, to the ad insertion, to a
 * transaction's details or to the Paylivery search list.
 */
interface MyTransactionsOverviewNavigationEvent
