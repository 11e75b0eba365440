package at.syrodor.job_application.application.state

import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import kotlinx.parcelize.Parcelize
import unnamed.TempCvResponseData

/**
 * The states of removing the CV from the applicant's profile, as the job application
 * screen follows them.
 */
sealed class CvRemoveFromProfileState : Parcelable {
    @Parcelize
    object Idle : CvRemoveFromProfileState()

    @Parcelize
    object Loading : CvRemoveFromProfileState()

    @Parcelize
    class Success(val response: TempCvResponseData) : CvRemoveFromProfileState()

    @Parcelize
    class Error(val errorMessage: ErrorMessage) : CvRemoveFromProfileState()
}
