/*
 * Deep-link stack modifier for the search tab that leaves a window-shopper screen on top; the base
 * modifier runs first, then the stack is popped down to a root and the screen is pushed with an
 * empty Bundle.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.windowshopper.WindowShopperScreen
import creators.ScreenModifierCreator
import screenflow.StackModifiable

class WindowshopperModifier : AbsRootScreenModifier(FurbyBottomNavBar.Nav.SEARCH) {
    override fun modifyBackStack(stackModifiable: StackModifiable) {
        super.modifyBackStack(stackModifiable)
        stackModifiable.popAllAndCreateRootIfNecessary()
        stackModifiable.pushToStack(WindowShopperScreen::class.java, Bundle())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a constant int is written, so no instance state is parcelled.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WindowshopperModifier> = ScreenModifierCreator(3)
    }
}
