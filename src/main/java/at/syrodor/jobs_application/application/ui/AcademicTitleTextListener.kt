/*
 * Copies each new academic-title text into the shared application data as a String, without
 * notifying any view or screen.
 */
package at.syrodor.jobs_application.application.ui

import at.syrodor.models.jobs.application.JobsApplication

internal class AcademicTitleTextListener(
    private val jobsApplicationData: JobsApplication
) : Function1<CharSequence, Unit> {

    override fun invoke(title: CharSequence) {
        jobsApplicationData.academicTitle = title.toString()
    }
}
