package at.syrodor.job_application.application.state

import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import kotlinx.parcelize.Parcelize
import unnamed.TempCvResponseData

/**
 * The states of saving the CV to the applicant's profile, as the job application
 * screen follows them.
 */
sealed class JobApplicationCvSaveToProfileState : Parcelable {
    @Parcelize
    object Idle : JobApplicationCvSaveToProfileState()

    @Parcelize
    object Loading : JobApplicationCvSaveToProfileState()

    @Parcelize
    class Success(val response: TempCvResponseData) : JobApplicationCvSaveToProfileState()

    @Parcelize
    class Error(val errorMessage: ErrorMessage) : JobApplicationCvSaveToProfileState()
}
