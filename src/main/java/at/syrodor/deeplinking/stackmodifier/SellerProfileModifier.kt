/*
 * Opens a seller profile from a deep link on the search tab's stack, which it clears to its root
 * instead of calling the base root handling. With the new-profile flag and a URL, it pushes the
 * search host screen with a seller profile target. Otherwise it pushes the private or the Seller
 * screen with the whole model. The model and flag are parceled so the modifier can be rebuilt.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.whlog.WhLogger
import at.syrodor.search_list_new.SearchHostScreen
import at.syrodor.seller_profile.SellerProfileScreenPrivate
import at.syrodor.seller_profile.SellerProfileScreenSeller
import unnamed.SellerProfileScreenModel
import unnamed.StackNavigator
import unnamed.VerticalSearchTarget

class SellerProfileModifier(
    private val result: SellerProfileScreenModel,
    private val shouldUseNewSellerProfile: Boolean
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.PROFILE) {

    override fun describeContents() = 0

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        stackModifiable.changeCurrentStack(FurbyBottomNavBar.Nav.SEARCH.ordinal)
        stackModifiable.popAllAndCreateRootIfNecessary()
        val url = result.newSellerProfileUrl
        // A missing URL under the flag is logged as an exception but does not stop navigation;
        // control falls through to the old screens below.
        if (shouldUseNewSellerProfile && url == null) {
            WhLogger.logException(
                IllegalStateException("newSellerProfileUrl should be non-null when navigating to the new SellerProfile screen")
            )
        }
        // For example, flag true with a URL uses SearchHostScreen, while flag true without a URL,
        // or flag false, uses the old screens.
        if (shouldUseNewSellerProfile && url != null) {
            val sellerProfileArgument = VerticalSearchTarget.SellerProfile(
                result.verticalId,
                url
            )
            val bundle = Bundle().apply {
                putParcelable("SEARCH_HOST_ARGUMENTS_KEY", sellerProfileArgument)
            }
            stackModifiable.pushToStack(
                SearchHostScreen::class.java,
                bundle
            )
        } else {
            val bundle = Bundle().apply {
                putParcelable("SELLER_PROFILE_MODEL", result)
            }
            // isPrivate on the model picks between the two old screen classes, and both receive
            // the model under SELLER_PROFILE_MODEL.
            stackModifiable.pushToStack(
                if (result.isPrivate) SellerProfileScreenPrivate::class.java else SellerProfileScreenSeller::class.java,
                bundle
            )
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(result, flags)
        dest.writeInt(if (shouldUseNewSellerProfile) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerProfileModifier> = object : Parcelable.Creator<SellerProfileModifier> {
            override fun createFromParcel(source: Parcel) = SellerProfileModifier(
                source.readParcelable<SellerProfileScreenModel>(SellerProfileScreenModel::class.java.classLoader)!!,
                source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<SellerProfileModifier>(size)
        }
    }
}
