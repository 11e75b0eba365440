/*
 * Opens the My Ads list: the base modifyBackStack step runs with FurbyBottomNavBar.Nav.PROFILE,
 * then MyAdsScreen is pushed with Bundle.EMPTY. withLoginMask, the only state, comes from
 * LoginMaskProvider and is parceled as 1 or 0.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.myads.MyAdsScreen
import unnamed.LoginMaskProvider
import unnamed.StackNavigator

class MyAdsModifier(override val withLoginMask: Boolean) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.PROFILE), LoginMaskProvider {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        super.modifyBackStack(stackModifiable)
        // No deep link action is passed, so unlike EditAdModifierLegacy the screen opens without
        // an edit request for any advert.
        stackModifiable.pushToStack(MyAdsScreen::class.java, Bundle.EMPTY)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (withLoginMask) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyAdsModifier> = object : Parcelable.Creator<MyAdsModifier> {
            // Any nonzero int restores withLoginMask as true.
            override fun createFromParcel(source: Parcel) = MyAdsModifier(source.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<MyAdsModifier>(size)
        }
    }
}
