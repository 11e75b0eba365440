/*
 * Parcelable outcomes of loading the alert list: Loaded carries the fetched alerts entity,
 * LoadFailed only whether the failure was offline.
 */
package at.syrodor.useralerts.model

import android.os.Parcelable
import at.syrodor.models.profile.useralert.entities.UserAlertsEntity
import kotlinx.parcelize.Parcelize

abstract class UserAlertListResult : Parcelable {
    @Parcelize
    class LoadFailed(
        val isOffline: Boolean,
    ) : UserAlertListResult()

    @Parcelize
    class Loaded(
        val userAlertsEntity: UserAlertsEntity,
    ) : UserAlertListResult()
}
