/*
 * Profile-tab deeplink modifier that pushes the my-ads screen carrying an upselling action for one
 * ad. It is parcelable through its ad id and login-mask flag, and unlike the edit variant it
 * exposes adId publicly.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.myads.MyAdsScreen
import unnamed.StackModifiable
import unnamed.LoginMaskAware
import unnamed.DeeplinkAction
import unnamed.IndexedParcelCreator

class UpsellingModifier : AbsRootScreenModifier, LoginMaskAware {

    val adId: String

    override val withLoginMask: Boolean

    constructor(adId: String, withLoginMask: Boolean): super(FurbyBottomNavBar.Nav.PROFILE) {
        this.adId = adId
        this.withLoginMask = withLoginMask
    }

    override fun describeContents() = 0

    override fun modifyBackStack(stackModifiable: StackModifiable) {
        // The base handling runs first, and the my-ads push follows it, so the order of these two
        // calls matters.
        super.modifyBackStack(stackModifiable)

        val bundle = Bundle()
        bundle.putParcelable("EXTRA_DEEPLINK_ACTION", DeeplinkAction.Upselling(adId))
        stackModifiable.pushToStack(MyAdsScreen::class.java, bundle)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adId)
        // The parcel layout is the ad id string, then the flag as an int of 1 or 0, and it is read
        // back in that order.
        parcel.writeInt(if (withLoginMask) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpsellingModifier> = IndexedParcelCreator(1)
    }

}
