/*
 * Writes each phone-number text change into the application data as a String; no view or screen is
 * notified.
 */
package at.syrodor.jobs_application.application.ui

import at.syrodor.models.jobs.application.JobsApplication

internal class PhoneTextListener(
    private val jobsApplicationData: JobsApplication
) : Function1<CharSequence, Unit> {

    override fun invoke(number: CharSequence) {
        jobsApplicationData.phone = number.toString()
    }
}
