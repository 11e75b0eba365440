/*
 * Mirrors every last-name edit into the shared JobsApplication as a String, then refreshes the
 * clearable input view and informs the owning screen of the new data.
 */
package at.syrodor.jobs_application.application.ui

import at.syrodor.customviews.forms.inputviews.ClearableFormsInputView
import at.syrodor.jobs_application.application.JobApplicationScreen
import at.syrodor.models.jobs.application.JobsApplication

internal class LastnameTextListener(
    private val jobsApplicationData: JobsApplication,
    private val clearableFormsInputView: ClearableFormsInputView,
    private val outer: JobApplicationScreenUiImpl
) : Function1<CharSequence, Unit> {

    /**
     * Relies on outer.screen being a JobApplicationScreen; any other type makes the cast throw.
     */
    override fun invoke(lastname: CharSequence) {
        jobsApplicationData.lastname = lastname.toString()
        clearableFormsInputView.onInputChanged()
        (outer.screen as JobApplicationScreen).onApplicationDataChanged()
    }
}
