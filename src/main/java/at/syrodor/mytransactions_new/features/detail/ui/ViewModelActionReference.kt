/*
 * Exposes the view model as a plain function value so it can be passed where an action callback is
 * expected.
 */
package at.syrodor.mytransactions_new.features.detail.ui

import at.syrodor.mytransactions_new.features.detail.MyTransactionsDetailViewModel

import unnamed.MyTransactionsDetailAction

/**
 * Function reference to [MyTransactionsDetailViewModel.performAction].
 */
internal class ViewModelActionReference(
    private val receiver: MyTransactionsDetailViewModel,
) : (MyTransactionsDetailAction) -> Unit {
    /**
     * Forwards each action unchanged on the calling thread, without any filtering.
     */
    override fun invoke(event: MyTransactionsDetailAction) {
        receiver.performAction(event)
    }
}
