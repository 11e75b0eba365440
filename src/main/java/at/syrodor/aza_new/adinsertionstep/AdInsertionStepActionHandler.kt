/*
 * Lets the view model's performAction be passed as a plain (AdInsertionStepAction) -> Unit
 * function.
 */
package at.syrodor.aza_new.adinsertionstep

internal class AdInsertionStepActionHandler(
    private val viewModel: AdInsertionStepViewModel,
) : (AdInsertionStepAction) -> Unit {
    override fun invoke(action: AdInsertionStepAction) {
        viewModel.performAction(action)
    }
}
