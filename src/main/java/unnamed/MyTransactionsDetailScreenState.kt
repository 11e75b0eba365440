/*
 * Screen state combining a loading flag with an optional error and an optional loaded view.
 */
package unnamed

data class MyTransactionsDetailScreenState(
    val isLoading: Boolean,
    val error: ErrorState8?,
    val viewState: LoadedState2?
)
