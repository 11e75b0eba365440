package unnamed

import android.os.Parcelable
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import kotlinx.parcelize.Parcelize

/**
 * What the user alert detail screen is opened with: the alert to show or edit, and the link to
 * the alert's options.
 */
@Parcelize
data class ComposeOwner(
    val alert: UserAlertEntity,
    val userAlertOptionsLink: String?,
) : Parcelable
