/*
 * Parcelable edit outcome; its single subtype carries the edited alert, which may be null.
 */
package at.syrodor.useralerts.model

import android.os.Parcelable
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import kotlinx.parcelize.Parcelize

sealed class UserAlertEditResult : Parcelable {
    @Parcelize
    class EditedAlert(
        val alert: UserAlertEntity?,
    ) : UserAlertEditResult()
}
