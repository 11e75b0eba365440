/*
 * Opens an ad detail screen and can be written to and read from a Parcel. modifyBackStack does not
 * call super, so it neither switches to the SEARCH tab nor passes a root bundle. It clears the
 * current stack and pushes AdvertDetailScreen with an AdvertScreenModel built from the link and
 * the id.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import unnamed.AdvertScreenModel
import unnamed.StackNavigator

class AdDetailModifier(val advertDetailId: String? = null, val advertDetailLink: String? = null) :
    AbsRootScreenModifier(FurbyBottomNavBar.Nav.SEARCH), Parcelable {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        stackModifiable.popAllAndCreateRootIfNecessary()
        val bundle = Bundle().apply {
            putParcelable(
                "EXTRA_ADDETAIL_SCREEN_MODEL",
                AdvertScreenModel(advertDetailLink, advertDetailId)
            )
        }
        stackModifiable.pushToStack(AdvertDetailScreen::class.java, bundle)
    } override fun describeContents(): Int {
    return 0
}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            dest.writeString(advertDetailId)
            dest.writeString(advertDetailLink)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailModifier> = object : Parcelable.Creator<AdDetailModifier> {
            // Reads the id, then the link, which is the order writeToParcel writes them, and
            // either value may be null.
            override fun createFromParcel(source: Parcel) = AdDetailModifier(source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<AdDetailModifier>(size)
        }
    }
}
