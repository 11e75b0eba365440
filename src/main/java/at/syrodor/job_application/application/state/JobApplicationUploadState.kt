/*
 * Tracks an application upload as Initial, Loading, Uploaded with its result, or Error with a
 * message, each of which can go into a Parcel. The objects rely on @Parcelize, while Uploaded and
 * Error each write one field and rely on their CREATOR classes to read it back, so what is written
 * and what is read must stay in step.
 */
package at.syrodor.job_application.application.state

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ErrorMessage

import kotlinx.parcelize.Parcelize
import unnamed.JobApplicationUploadResult

sealed class JobApplicationUploadState : Parcelable {

    data class Uploaded(val jobApplicationSuccess: JobApplicationUploadResult) :
        JobApplicationUploadState() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(jobApplicationSuccess, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Uploaded> = ParcelableErrorItemCreator()
        }
    }

    data class Error(val errorMessage: ErrorMessage) : JobApplicationUploadState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeSerializable requires ErrorMessage to be Serializable and stores it in the
            // Parcel through Java serialization.
            dest.writeSerializable(this.errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = ErrorCreator()
        }
    }

    /** Nothing was sent yet. */
    @Parcelize
    object Initial : JobApplicationUploadState()

    @Parcelize
    object Loading : JobApplicationUploadState()
}
