/*
 * Adapts the view model to a plain function type, forwarding each screen action to performAction.
 */
package at.syrodor.job_application_new.application

import unnamed.ScreenAction

internal class ScreenActionHandler(
    private val viewModel: JobApplicationViewModel,
) : (ScreenAction) -> Unit {
    override fun invoke(p1: ScreenAction) {
        viewModel.performAction(p1)
    }
}
