/*
 * Deep-link handler that opens the user alert list on the profile tab: the base setup runs first,
 * then the list is pushed with a new empty Bundle. The login-mask flag is its only state and is
 * written to a Parcel as 1 or 0.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.useralerts.screen.list.UserAlertListScreen
import unnamed.IntParcelCreator
import unnamed.LoginMaskProvider
import unnamed.StackNavigator

class UserAlertsModifier(override val withLoginMask: Boolean) :
    AbsRootScreenModifier(FurbyBottomNavBar.Nav.PROFILE),
    LoginMaskProvider {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        super.modifyBackStack(stackModifiable)
        stackModifiable.pushToStack(UserAlertListScreen::class.java, Bundle())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (withLoginMask) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertsModifier> = IntParcelCreator(22)
    }
}
