/*
 * Deep-link stack modifier for the favorites screen. It lets AbsRootScreenModifier change the back
 * stack first, then pushes FavoritesScreen with an empty Bundle. withLoginMask implements the
 * LoginMaskAware property, is its only state, and is parcelled as 1 or 0.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.favorites.FavoritesScreen
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import unnamed.LoginMaskProvider as LoginMaskAware
import unnamed.StackNavigator as StackModifiable

class FavoritesModifier(
        override val withLoginMask: Boolean
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.PROFILE), LoginMaskAware {

    override fun modifyBackStack(stackModifiable: StackModifiable) {
        // The super call runs first, so FavoritesScreen is pushed after whatever the base modifier
        // adds.
        super.modifyBackStack(stackModifiable)
        stackModifiable.pushToStack(FavoritesScreen::class.java, Bundle.EMPTY)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (withLoginMask) 1 else 0)
    }

    class Creator : Parcelable.Creator<FavoritesModifier> {
        override fun createFromParcel(parcel: Parcel): FavoritesModifier {
            // Any nonzero int restores withLoginMask as true.
            return FavoritesModifier(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<FavoritesModifier?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoritesModifier> = Creator()
    }
}
