package unnamed

import android.os.Parcelable
import at.syrodor.job_application.application.state.ContactDataAction
import kotlinx.parcelize.Parcelize

/**
 * The contact data URL of a job application with what its submit does with that data.
 */
@Parcelize
data class ContactDataInfo(val url: String?, val action: ContactDataAction) : Parcelable
