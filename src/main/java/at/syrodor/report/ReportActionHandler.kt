package at.syrodor.report

/**
 * Forwards every action to the view model unchanged.
 */
private class ReportActionHandler(
    private val viewModel: ReportViewModel,
) : (ReportAction) -> Unit {
    override fun invoke(action: ReportAction) {
        viewModel.performAction(action)
    }
}
