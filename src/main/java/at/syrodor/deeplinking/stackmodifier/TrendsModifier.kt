/*
 * Rebuilds the back stack so it ends on TrendsScreen, under the SEARCH nav entry, and can travel
 * through a Parcel. modifyBackStack runs the base class step first, then
 * popAllAndCreateRootIfNecessary, then pushes TrendsScreen with an empty Bundle. The parcel form
 * holds no state beyond a single int.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import unnamed.StackNavigator as StackModifiable
import at.syrodor.trends.TrendsScreen

class TrendsModifier() : AbsRootScreenModifier(nav = FurbyBottomNavBar.Nav.SEARCH) {

    override fun modifyBackStack(stackModifiable: StackModifiable) {
        super.modifyBackStack(stackModifiable)
        stackModifiable.apply {
            popAllAndCreateRootIfNecessary()
            pushToStack(TrendsScreen::class.java, Bundle())
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This int is the whole parcel form; createFromParcel reads it back and discards it, so
        // both sides must change together.
        out.writeInt(1)
    }

    class TrendsModifierCreator : Parcelable.Creator<TrendsModifier> {

        override fun createFromParcel(parcel: Parcel): TrendsModifier = TrendsModifier().also {
            parcel.readInt() // marker written by writeToParcel, value unused
        }

        override fun newArray(size: Int): Array<TrendsModifier?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrendsModifier> = TrendsModifierCreator()
    }

}
