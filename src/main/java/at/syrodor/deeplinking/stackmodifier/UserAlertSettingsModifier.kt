/*
 * Builds the profile back stack for a deep link into user alert settings. modifyBackStack resolves
 * the deep-linked alert id and looks it up in the UserAlertResponse. A match pushes the list
 * screen and then a detail screen. An unmatched id other than -1 pushes the list with a not-found
 * error message, and -1 pushes just the list. The response, the error message and the entry are
 * parcelled in that order and read back in that order by Creator.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.deeplink_entrypoints.UserAlertSettingsEntry
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.useralert.UserAlert
import at.syrodor.models.profile.useralert.UserAlertOrigin
import at.syrodor.models.profile.useralert.UserAlertResponse
import at.syrodor.screenmodels.profile.useralert.UserAlertDetailScreenModel
import at.syrodor.useralerts.screen.detail.UserAlertDetailScreen
import at.syrodor.useralerts.screen.list.UserAlertListScreen
import core.navigation.stack.StackModifiable

class UserAlertSettingsModifier(
        private val userAlertResponse: UserAlertResponse,
        private val notFoundErrorMessage: ErrorMessage,
        private val userAlertSettingsEntry: UserAlertSettingsEntry
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.PROFILE) {

    // Prepends the id prefix of the matching alert type to the deep-linked alert id
    fun resolveUserAlertId(): Long {
        var userAlertId = userAlertSettingsEntry.userAlertId
        val prefix = userAlertSettingsEntry.alertType
        // A null or empty alert type leaves the id unchanged.
        if (prefix.isNullOrEmpty()) {
            return userAlertId
        }
        // Prefix names match case-insensitively and the first match wins; a null prefix list or no
        // match also leaves the id unchanged.
        val entry = userAlertResponse.userAlertIdPrefixes?.firstOrNull {
            it.prefixName.equals(prefix, ignoreCase = true)
        }
        if (entry != null) {
            // Example: idPrefix 12 and userAlertId 345 give the string 12345, which parses to
            // 12345L; a string that is not a valid Long makes toLong throw NumberFormatException.
            val fixedId = "${entry.idPrefix}$userAlertId"
            userAlertId = fixedId.toLong()
        }
        return userAlertId
    }

    fun pushNotFoundList(nav: StackModifiable) {
        val userAlertListArgs = Bundle()
        // UserAlertListScreen receives the not-found message under the key
        // deepLinkingErrorMessage.
        userAlertListArgs.putSerializable("deepLinkingErrorMessage", notFoundErrorMessage)
        nav.pushToStack(UserAlertListScreen::class.java, userAlertListArgs)
    }

    fun pushAlertDetail(userAlert: UserAlert, nav: StackModifiable) {
        val userAlertDetailArgs = Bundle()
        // The screen model is built with DEEPLINK as its origin and null or false for its other
        // arguments.
        val screenModel = UserAlertDetailScreenModel(userAlert, null, false, false, false, UserAlertOrigin.DEEPLINK)
        userAlertDetailArgs.putParcelable("USER_ALERT_DETAIL_SCREEN_MODEL", screenModel)
        // The list screen is pushed with an empty bundle before the detail screen, so both end up
        // on the stack.
        nav.pushToStack(UserAlertListScreen::class.java, Bundle.EMPTY)
        nav.pushToStack(UserAlertDetailScreen::class.java, userAlertDetailArgs)
    }

    override fun modifyBackStack(stackModifiable: StackModifiable) {
        super.modifyBackStack(stackModifiable)
        val userAlertId = resolveUserAlertId()

        // Matching uses the resolved, possibly prefixed id; a null alert list counts as not found.
        val alertFound = userAlertResponse.userAlert?.firstOrNull {
            it.id == userAlertId
        }
        if (alertFound != null) {
            pushAlertDetail(alertFound, stackModifiable)
        } else if (userAlertSettingsEntry.userAlertId != -1L) {
            pushNotFoundList(stackModifiable)
        } else {
            stackModifiable.pushToStack(UserAlertListScreen::class.java, Bundle.EMPTY)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order (response, error message, entry) must match the reads in
        // Creator.createFromParcel.
        dest.writeParcelable(userAlertResponse, flags)
        dest.writeSerializable(notFoundErrorMessage)
        dest.writeParcelable(userAlertSettingsEntry, flags)
    }

    class Creator : Parcelable.Creator<UserAlertSettingsModifier> {
        override fun createFromParcel(`in`: Parcel): UserAlertSettingsModifier {
            return UserAlertSettingsModifier(
                    `in`.readParcelable<UserAlertResponse>(UserAlertSettingsModifier::class.java.classLoader)!!,
                    `in`.readSerializable() as ErrorMessage,
                    `in`.readParcelable<UserAlertSettingsEntry>(UserAlertSettingsModifier::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<UserAlertSettingsModifier?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertSettingsModifier> = Creator()
    }
}
