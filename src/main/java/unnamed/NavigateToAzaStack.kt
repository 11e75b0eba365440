package unnamed

/** Tells the transactions overview's host to open the ad insertion (a new ad). */
data object NavigateToAzaStack : MyTransactionsOverviewNavigationEvent
