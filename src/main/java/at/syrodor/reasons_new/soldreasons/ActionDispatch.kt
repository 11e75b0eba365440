/*
 * Wraps the view model as a function value that forwards each action to performAction.
 */
package at.syrodor.reasons_new.soldreasons

private class ActionDispatch(
    private val viewModel: SoldReasonsViewModel
) : (SoldReasonsViewModel.Action) -> Unit {

    override fun invoke(action: SoldReasonsViewModel.Action) {
        viewModel.performAction(action)
    }
}
