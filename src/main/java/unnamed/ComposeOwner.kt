package unnamed

import android.os.Parcelable
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import kotlinx.parcelize.Parcelize

/**
 * A user alert (saved search) that the user asked to save, with the link of its options; the
 * authentication check hands it on to the alert's detail screen once a user is signed in.
 */
@Parcelize
data class ComposeOwner(
    val alert: UserAlertEntity,
    val userAlertOptionsLink: String?,
) : Parcelable
