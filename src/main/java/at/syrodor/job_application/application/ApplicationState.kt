/*
 * Models the states of a job application screen as a parcelable sealed hierarchy: loading, an
 * error carrying an offline flag, and a loaded state wrapping the form data. Most types rely on
 * Parcelize to generate their parcel code, while AdvertInformation writes its fields by hand and
 * pairs with its own creator.
 */
package at.syrodor.job_application.application

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable
import at.syrodor.models.jobs.application.ContactDataKeyValuePairDto
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.FieldIdentifier
import androidx.compose.foundation.text.input.TextFieldState

sealed class ApplicationState : Parcelable {
    /** The contact data form is being loaded: the screen shows its progress indicator. */
    @Parcelize
    data object Loading : ApplicationState()

    /**
     * Not a subtype of ApplicationState, so it is parceled manually instead of through Parcelize.
     */
    data class AdvertInformation(val title: String, val contactPerson: String) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * Writes title before contactPerson; CREATOR must read them back in that same order, or
         * the two values swap after restoring.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(contactPerson)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdvertInformation> = AdvertInformationCreator()
        }
    }

    @Parcelize
    data class ErrorState(val title: String, val message: String, val isOffline: Boolean) : ApplicationState() {
        /**
         * Labels the output "Error" instead of the class name "ErrorState".
         */
        override fun toString(): String = "Error(title=$title, message=$message, isOffline=$isOffline)"
    }

    @Stable
    @Parcelize
    data class LoadedState(
        val data: LoadedData,
        val uploadingApplication: Boolean,
        val scrollToFormLayout: Boolean,
    ) : ApplicationState() {
        /**
         * Labels the output "Loaded" instead of "LoadedState".
         */
        override fun toString(): String =
            "Loaded(data=$data, uploadingApplication=$uploadingApplication, scrollToFormLayout=$scrollToFormLayout)"
    }

    /**
     * After restoring from a parcel, personalMessageTextState takes its default null, so any typed
     * message has to be set again.
     */
    @Stable
    @Parcelize
    data class LoadedData(
        val contactDataExpanded: Boolean,
        val collapsedContactData: List<ContactDataKeyValuePairDto>,
        val formElementsInfo: List<FieldIdentifier>,
        val advertInformation: AdvertInformation,
        val termsAndConditionsUrl: String?,
        val privacyPolicyUrl: String?,
        val applicationSubmitUrl: String?,
        // Not written to the parcel
        @IgnoredOnParcel
        val personalMessageTextState: TextFieldState? = null,
    ) : Parcelable
}
