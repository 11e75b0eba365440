/*
 * Deep-link handler that opens the My Ads screen on the profile tab and passes it an Open action
 * for one ad id. It parcels the id and login-mask flag and rebuilds itself from them in its own
 * CREATOR.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.myads.MyAdsScreen
import unnamed.LoginMaskProvider
import unnamed.MyAdsDeeplinkAction
import unnamed.StackNavigator

class UpsellingModifierLegacy(
    val adId: String,
    override val withLoginMask: Boolean,
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.PROFILE),
    LoginMaskProvider {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        super.modifyBackStack(stackModifiable)
        val extras = Bundle().apply {
            putParcelable(
                "EXTRA_DEEPLINK_ACTION",
                MyAdsDeeplinkAction.Open(adId),
            )
        }

        stackModifiable.pushToStack(MyAdsScreen::class.java, extras)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adId)
        dest.writeInt(if (withLoginMask) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpsellingModifierLegacy> = object : Parcelable.Creator<UpsellingModifierLegacy> {
            // Reads in the same order writeToParcel writes: the id string, then the flag as an
            // int, where any non-zero value means true. A null id throws on the non-null
            // assertion.
            override fun createFromParcel(source: Parcel) = UpsellingModifierLegacy(source.readString()!!, source.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<UpsellingModifierLegacy>(size)
        }
    }
}
