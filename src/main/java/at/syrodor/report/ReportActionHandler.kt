/*
 * Function-type wrapper that forwards every action to ReportViewModel.performAction.
 */
package at.syrodor.report

internal class ReportActionHandler(
    private val viewModel: ReportViewModel,
) : (ReportViewModel.Action) -> Unit {
    override fun invoke(action: ReportViewModel.Action) {
        viewModel.performAction(action)
    }
}
