/*
 * Opens My Ads with an edit action for one advert. The base class is given
 * FurbyBottomNavBar.Nav.PROFILE. After its modifyBackStack step, a single MyAdsScreen is pushed
 * whose arguments carry MyAdsDeeplinkAction.EditAd(adId). withLoginMask comes from
 * LoginMaskProvider and, like adId, survives parceling.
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

class EditAdModifierLegacy(
    private val adId: String,
    override val withLoginMask: Boolean,
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.PROFILE), LoginMaskProvider {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        super.modifyBackStack(stackModifiable)
        // Unlike MyAdsModifier, the screen gets an action under "EXTRA_DEEPLINK_ACTION" instead of
        // an empty Bundle.
        stackModifiable.pushToStack(
            MyAdsScreen::class.java,
            Bundle().apply { putParcelable("EXTRA_DEEPLINK_ACTION", MyAdsDeeplinkAction.EditAd(adId)) }
        )
    }

    override fun describeContents() = 0

    /**
     * adId is written first, then withLoginMask as 1 or 0; createFromParcel reads them back in
     * that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adId)
        dest.writeInt(if (withLoginMask) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditAdModifierLegacy> = object : Parcelable.Creator<EditAdModifierLegacy> {
            override fun createFromParcel(source: Parcel) = EditAdModifierLegacy(source.readString()!!, source.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<EditAdModifierLegacy>(size)
        }
    }
}
