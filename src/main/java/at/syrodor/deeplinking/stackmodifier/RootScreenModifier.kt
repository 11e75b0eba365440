/*
 * Sends a deep link to the root of a given bottom-nav tab, with an optional login mask; the tab is
 * parceled by enum name, then the mask flag, and RootScreenModifierCreator must read them in that
 * order.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import unnamed.LoginMaskProvider
import unnamed.RootScreenModifierCreator

class RootScreenModifier(private val nav: FurbyBottomNavBar.Nav, override val withLoginMask: Boolean = false) :
    AbsRootScreenModifier(nav), LoginMaskProvider {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nav.name)
        dest.writeInt(if (withLoginMask) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = RootScreenModifierCreator()
    }
}
