/*
 * Exposes the view model's performAction as a plain function value for callbacks.
 */
package at.syrodor.aza_new.selection.single

class ViewModelActionHandler(
    private val viewModel: AdInsertionSingleSelectViewModel
) : (AdInsertionSingleSelectViewModel.Action) -> Unit {
    override fun invoke(action: AdInsertionSingleSelectViewModel.Action) {
        viewModel.performAction(action)
    }
}
