package at.syrodor.job_application.application.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the submit of a job application does with the contact data saved in the profile.
 */
@Parcelize
enum class ContactDataAction : Parcelable {
    SAVE,
    DELETE,
    NO_ACTION,
}
