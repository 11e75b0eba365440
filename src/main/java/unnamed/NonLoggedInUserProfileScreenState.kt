/*
 * Parcelable screen state for a logged-out user's profile; the defaults give a screen that is not
 * loading, with no items and no error.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NonLoggedInUserProfileScreenState(
    val isLoading: Boolean = false,
    val nonLoggedInUserProfileItems: NonLoggedInUserProfileItems? = null,
    val errorMessage: ErrorMessageModel? = null
) : Parcelable
