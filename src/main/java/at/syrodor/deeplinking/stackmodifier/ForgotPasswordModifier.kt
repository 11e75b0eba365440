/*
 * Opens the login activity directly on its FORGOT_PW screen from a deep link, passing no argument
 * bundle. The modifier has no fields. writeToParcel writes the int 1, and Creator builds a fresh
 * instance when it reads a nonzero int, returning null for 0.
 */
package at.syrodor.deeplinking.stackmodifier

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.my.login.LegacyLoginActivity
import at.syrodor.my.login.LoginScreenType

class ForgotPasswordModifier : AbsRootScreenModifier(FurbyBottomNavBar.Nav.FEED) {

    override fun getStartActivitiesIntents(context: Context): Array<Intent> {
        // null is passed as the args, unlike the other login modifiers here, which pass a Bundle.
        val intent = LegacyLoginActivity.getLoginIntent(context, null)
        intent.putExtra("loginScreenType", LoginScreenType.FORGOT_PW)
        return arrayOf(intent)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is written, the modifier has no state
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<ForgotPasswordModifier> {
        override fun createFromParcel(parcel: Parcel): ForgotPasswordModifier? {
            // Reading 0 yields null, which is why createFromParcel declares a nullable return; a
            // parcel written by writeToParcel always holds 1.
            return if (parcel.readInt() != 0) ForgotPasswordModifier() else null
        }

        override fun newArray(size: Int): Array<ForgotPasswordModifier?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForgotPasswordModifier> = Creator()
    }
}
