/*
 * Parcelable screen state with loading flags, a presence-sharing choice defaulting to true, and
 * optional load and save errors.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrivacyOptOutScreenState(
    val isGlobalLoading: Boolean = false,
    val sharePresenceState: Boolean = true,
    val isSaveButtonLoading: Boolean = false,
    val getUserErrorMessage: ErrorMessageModel? = null,
    val saveUserErrorMessage: ErrorMessageModel? = null,
) : Parcelable
