package at.syrodor.job_application.applicationsuccess.parcel

import android.os.Parcelable
import at.syrodor.models.jobs.application.JobApplicationSuccessDto
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the current state can be saved with the screen. Only Success is declared here.
 */
sealed class JobApplicationSuccessState : Parcelable {
    @Parcelize
    class Success(val applicationSuccessDto: JobApplicationSuccessDto) :
        JobApplicationSuccessState(), Parcelable

    /** Nothing was asked for yet: the screen starts the load with its url. */
    @Parcelize
    object Initial : JobApplicationSuccessState()

    @Parcelize
    object Loading : JobApplicationSuccessState()

    /** The load failed; the screen shows the success view without details. */
    @Parcelize
    object Error : JobApplicationSuccessState()
}
