/*
 * Wraps the detail view model as a plain function value, so each Action passed in goes straight to
 * performAction.
 */
package at.syrodor.mytransactions.features.detail.ui

import at.syrodor.mytransactions.features.detail.MyTransactionsDetailViewModel


internal class MyTransactionsDetailActionForwarder(
    private val viewModel: MyTransactionsDetailViewModel,
) : (MyTransactionsDetailViewModel.Action) -> Unit {
    override fun invoke(action: MyTransactionsDetailViewModel.Action) = viewModel.performAction(action)
}
