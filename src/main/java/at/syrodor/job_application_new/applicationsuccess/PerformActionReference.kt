/*
 * Wraps the view model as a plain function so UI code can send actions straight to performAction.
 */
package at.syrodor.job_application_new.applicationsuccess

import unnamed.JobApplicationSuccessAction

internal class PerformActionReference(
    private val viewModel: JobApplicationSuccessViewModel,
) : (JobApplicationSuccessAction) -> Unit {
    override fun invoke(action: JobApplicationSuccessAction) {
        viewModel.performAction(action)
    }
}
