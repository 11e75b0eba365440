/*
 * Parcelable state for the notification opt-out screen: one flag per notification choice, separate
 * loading flags for the whole screen and the save button, and separate errors for loading and
 * saving the user. All flags default to false.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationOptOutScreenState(
    val isGlobalLoading: Boolean = false,
    val receiveNewsletter: Boolean = false,
    val receiveTipsTricks: Boolean = false,
    val isSaveButtonLoading: Boolean = false,
    val receiveEmailForChat: Boolean = false,
    val receivePersonalUpdates: Boolean = false,
    val receiveTrendsProductNews: Boolean = false,
    val getUserErrorMessage: ErrorMessageModel? = null,
    val saveUserErrorMessage: ErrorMessageModel? = null,
) : Parcelable
