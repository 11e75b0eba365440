package at.syrodor.mytransactions.features.detail.ui

import at.syrodor.mytransactions.features.detail.MyTransactionsDetailViewModel
import unnamed.DetailAction

internal class MyTransactionsDetailActionForwarder(
    private val viewModel: MyTransactionsDetailViewModel,
) : (DetailAction) -> Unit {
    /**
     * Every action is passed to the view model unchanged, with nothing filtered or reordered.
     */
    override fun invoke(action: DetailAction) = viewModel.performAction(action)
}
