package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the transactions overview's state, which the view model updates and the screen shows. */
interface MyTransactionsOverviewStateHolder {
    val state: MutableStateFlow<MyTransactionsOverviewState>
}
