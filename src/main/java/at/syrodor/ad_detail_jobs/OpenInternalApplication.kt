package at.syrodor.ad_detail_jobs

import android.os.Bundle
import at.syrodor.job_application.application.JobApplicationScreen
import at.syrodor.models.addetail.jobs.JobsAdvertDetailEntity
import unnamed.JobApplicationScreenModel
import unnamed.ScreenNavigator

/**
 * The jobs ad's apply action for an application in the app (JobsAdvertDetailAction's apply now): the
 * application form of the ad's application config link (jobsApplicationConfigLinkInternal). Of the form's two
 * versions, the job_application screen is the one in this build (the job_application_new screen, which the
 * new job application screen toggle would open, stays out). An ad without that link has no form to open.
 */
fun JobsAdvertDetailScreen.openInternalApplication(entity: JobsAdvertDetailEntity?) {
    val url = entity?.internalApplicationConfigUrl ?: return
    val screen = JobApplicationScreen(screenFlow)
    screen.applyArguments(Bundle().apply { putParcelable("JOB_APPLICATION_CONTACT_DATA_SCREEN_MODEL", JobApplicationScreenModel(url)) })
    ScreenNavigator.goToScreenWithDefaults(screenFlow, screen, null, false, 0, false, 126)
}
