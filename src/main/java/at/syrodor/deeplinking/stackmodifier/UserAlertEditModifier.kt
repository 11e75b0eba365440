/*
 * Deep-link handler that opens one saved user alert on the profile tab. It builds the alert id
 * from the entry, optionally with a type prefix, finds that alert in the given entity and pushes
 * the alert list with the detail screen above it. Without a match it pushes only the list,
 * carrying an error message when an id was given. The entity, message and entry are parceled in
 * that order.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.deeplink_entrypoints.UserAlertEditEntry
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.useralert.entities.UserAlertsEntity
import at.syrodor.useralerts.screen.detail.UserAlertDetailScreen
import at.syrodor.useralerts.screen.list.UserAlertListScreen
import unnamed.ComposeOwner
import unnamed.IntParcelCreator
import unnamed.StackNavigator

class UserAlertEditModifier(
    private val userAlertsEntity: UserAlertsEntity,
    private val notFoundErrorMessage: ErrorMessage,
    private val userAlertEditEntry: UserAlertEditEntry
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.PROFILE) {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        super.modifyBackStack(stackModifiable)
        var endpoint: Long = userAlertEditEntry.userAlertId
        val alertType = userAlertEditEntry.alertType
        // The type's prefix is prepended as text, so prefix 7 and id 42 give "742", which is
        // parsed back to 742. Names match case-insensitively and the first match wins; with no
        // match or no type, the raw id is kept. A result that is not a valid Long throws
        // NumberFormatException.
        if (!alertType.isNullOrEmpty()) {
            val userAlertIdPrefix = userAlertsEntity.userAlertIdPrefixes?.firstOrNull {
                it.prefixName.equals(alertType, true)
            }
            if (userAlertIdPrefix != null) {
                endpoint = "${userAlertIdPrefix.idPrefix}${endpoint}".toLong()
            }
        }
        val currentUserAlert = userAlertsEntity.userAlerts.firstOrNull { it.id == endpoint }
        if (currentUserAlert != null) {
            // The list goes under the detail screen, so backing out of the detail returns to the
            // list.
            stackModifiable.pushToStack(
                UserAlertListScreen::class.java,
                Bundle.EMPTY
            )
            val args = Bundle().apply {
                this.putParcelable(
                    "BUNDLE_USER_ALERT_DETAIL_SCREEN_MODEL",
                    ComposeOwner(
                        currentUserAlert,
                        currentUserAlert.contextLinkList?.getUri("searchAgentOptionsLink")
                    )
                )
            }
            stackModifiable.pushToStack(UserAlertDetailScreen::class.java, args)
        } else if (userAlertEditEntry.userAlertId != -1L) {
            // show error message
            stackModifiable.pushToStack(
                UserAlertListScreen::class.java,
                Bundle().apply {
                    // An id other than -1 that matched no alert gets the list with the not-found
                    // message; -1 falls through to a plain list.
                    putSerializable("deepLinkingErrorMessage", notFoundErrorMessage)
                }
            )
        } else {
            stackModifiable.pushToStack(
                UserAlertListScreen::class.java,
                Bundle.EMPTY
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(userAlertsEntity, flags)
        dest.writeSerializable(notFoundErrorMessage)
        dest.writeParcelable(userAlertEditEntry, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertEditModifier> = IntParcelCreator(17)
    }
}
