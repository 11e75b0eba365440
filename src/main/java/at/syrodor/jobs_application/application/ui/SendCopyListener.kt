/*
 * Records the send-copy toggle state directly in the shared application data each time it is
 * called.
 */
package at.syrodor.jobs_application.application.ui

import at.syrodor.models.jobs.application.JobsApplication

internal class SendCopyListener(
    private val jobsApplicationData: JobsApplication
) : Function1<Boolean, Unit> {

    override fun invoke(sendCopy: Boolean) {
        jobsApplicationData.sendCopy = sendCopy
    }
}
