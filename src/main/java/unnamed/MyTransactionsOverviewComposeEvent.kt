package unnamed

/** Something the transactions overview's view model asks of its composable: a list to scroll. */
interface MyTransactionsOverviewComposeEvent
