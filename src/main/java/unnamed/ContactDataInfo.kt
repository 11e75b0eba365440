/*
 * Nullable url paired with a ContactDataAction, made Parcelable through the @Parcelize generated
 * implementation.
 */
package unnamed

import android.os.Parcelable
import at.syrodor.job_application.application.state.ContactDataAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactDataInfo(
    val url: String?,
    val action: ContactDataAction,
) : Parcelable
