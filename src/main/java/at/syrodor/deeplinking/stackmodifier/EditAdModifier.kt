/*
 * Deeplink back-stack modifier for the profile tab that pushes the my-ads screen with an edit-ad
 * action for the stored ad id. It is parcelable, so it carries that ad id and the login-mask flag
 * across process boundaries.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.myads.MyAdsScreen
import unnamed.StackModifiable
import unnamed.LoginMaskAware
import unnamed.MultiParcelCreator
import unnamed.DeeplinkAction

class EditAdModifier : AbsRootScreenModifier, LoginMaskAware {

    private val adId: String

    override val withLoginMask: Boolean

    constructor(adId: String, withLoginMask: Boolean): super(FurbyBottomNavBar.Nav.PROFILE) {
        this.adId = adId
        this.withLoginMask = withLoginMask
    }

    override fun describeContents() = 0

    override fun modifyBackStack(stackModifiable: StackModifiable) {
        // The base modifier runs before the push, so the my-ads screen is always pushed after
        // whatever the base handling does.
        super.modifyBackStack(stackModifiable)

        val bundle = Bundle()
        bundle.putParcelable("EXTRA_DEEPLINK_ACTION", DeeplinkAction.EditAd(adId))
        stackModifiable.pushToStack(MyAdsScreen::class.java, bundle)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adId)
        // The flag is written as 1 or 0 after the string, so any reader must take the string
        // first, then this int.
        parcel.writeInt(if (withLoginMask) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditAdModifier> = MultiParcelCreator(22)
    }
}
