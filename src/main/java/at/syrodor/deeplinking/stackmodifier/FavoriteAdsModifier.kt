/*
 * Opens the favourite adverts list: after the base modifyBackStack step, given
 * FurbyBottomNavBar.Nav.PROFILE, it pushes CommonFavoriteAdsScreen with no arguments. Its only
 * state is withLoginMask from LoginMaskProvider, parceled as 1 or 0 and restored as true for any
 * nonzero int.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.favorites.screens.favoriteads.common.CommonFavoriteAdsScreen
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import unnamed.LoginMaskProvider
import unnamed.StackNavigator

class FavoriteAdsModifier(override val withLoginMask: Boolean) :
    AbsRootScreenModifier(FurbyBottomNavBar.Nav.PROFILE), LoginMaskProvider {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        super.modifyBackStack(stackModifiable)
        // Bundle.EMPTY, since no arguments are passed from this modifier to the favourites screen.
        stackModifiable.pushToStack(CommonFavoriteAdsScreen::class.java, Bundle.EMPTY)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (withLoginMask) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteAdsModifier> = object : Parcelable.Creator<FavoriteAdsModifier> {
            override fun createFromParcel(source: Parcel) = FavoriteAdsModifier(source.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<FavoriteAdsModifier>(size)
        }
    }
}
