/*
 * Opens a personalization list from a deep link, choosing the newer or the older list screen by a
 * flag, after the base root handling for the profile tab. Both flags are parceled as ints in
 * constructor order so that CREATOR can rebuild the modifier.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.personalization.PersonalizationPreferenceListScreen
import at.syrodor.personalization_new.features.list.PersonalizationListScreen
import unnamed.LoginMaskProvider
import unnamed.StackNavigator

class PersonalizationModifier(
    override val withLoginMask: Boolean,
    private val isNewPersonalizationEnabled: Boolean
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.PROFILE), LoginMaskProvider {

    override fun describeContents() = 0

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        super.modifyBackStack(stackModifiable)
        // The flag alone picks the screen class, and either screen is pushed with Bundle.EMPTY, so
        // neither receives arguments.
        val screenClass = if (isNewPersonalizationEnabled) {
            PersonalizationListScreen::class.java
        } else {
            PersonalizationPreferenceListScreen::class.java
        }
        stackModifiable.pushToStack(screenClass, Bundle.EMPTY)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (withLoginMask) 1 else 0)
        dest.writeInt(if (isNewPersonalizationEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalizationModifier> = object : Parcelable.Creator<PersonalizationModifier> {
            // Reads the two ints in the order writeToParcel wrote them, and any nonzero value
            // becomes true.
            override fun createFromParcel(source: Parcel) = PersonalizationModifier(source.readInt() != 0, source.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<PersonalizationModifier>(size)
        }
    }
}
