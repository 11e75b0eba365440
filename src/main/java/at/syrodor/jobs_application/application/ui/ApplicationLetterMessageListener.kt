/*
 * Stores each edit of the application letter as a String in the shared JobsApplication, then
 * notifies the input view and the owning screen, in that order.
 */
package at.syrodor.jobs_application.application.ui

import at.syrodor.customviews.forms.inputviews.FormsInputView
import at.syrodor.jobs_application.application.JobApplicationScreen
import at.syrodor.models.jobs.application.JobsApplication

internal class ApplicationLetterMessageListener(
    private val jobsApplicationData: JobsApplication,
    private val formsInputView: FormsInputView,
    private val outer: JobApplicationScreenUiImpl
) : Function1<CharSequence, Unit> {

    /**
     * outer.screen must be a JobApplicationScreen, or the cast below throws ClassCastException.
     */
    override fun invoke(message: CharSequence) {
        jobsApplicationData.message = message.toString()
        formsInputView.onInputChanged()
        (outer.screen as JobApplicationScreen).onApplicationDataChanged()
    }
}
