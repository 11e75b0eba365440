/*
 * Models the contact-data screen as one of four Parcelable states: Initial, Loading, Loaded with
 * the form data, or Error with a message. The two objects get generated parceling from @Parcelize,
 * while Error and Loaded write their one field by hand and are read back by the creators their
 * CREATOR fields name.
 */
package at.syrodor.job_application.application.state

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.jobs.application.JobApplicationContactDataFormDto
import kotlinx.parcelize.Parcelize

sealed class JobApplicationContactState : Parcelable {

    data class Error(val errorMessage: ErrorMessage) : JobApplicationContactState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(this.errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = ErrorItemCreator()
        }
    }

    /**
     * Not a data class, so two Loaded values holding the same form are equal only if they are the
     * same instance.
     */
    class Loaded(val contactDataResponse: JobApplicationContactDataFormDto) :
        JobApplicationContactState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(this.contactDataResponse, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded> = ContactDataFormCreator()
        }
    }

    /** Nothing was loaded yet: the screen starts the fetch. */
    @Parcelize
    object Initial : JobApplicationContactState()

    @Parcelize
    object Loading : JobApplicationContactState()
}
