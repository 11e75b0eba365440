/*
 * Opens the edit profile screen: after the base class step, given FurbyBottomNavBar.Nav.PROFILE,
 * it pushes EditProfileScreen with Bundle.EMPTY. The class holds no state, so its Parcel form is a
 * single int that is written and then read back and discarded.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.user_profile.profile.EditProfileScreen
import unnamed.StackNavigator

class EditUserProfileModifier : AbsRootScreenModifier(FurbyBottomNavBar.Nav.PROFILE) {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        super.modifyBackStack(stackModifiable)
        stackModifiable.pushToStack(
            EditProfileScreen::class.java, Bundle.EMPTY
        )
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int so the Parcel entry is not empty; createFromParcel must consume exactly
        // this one value.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditUserProfileModifier> = object : Parcelable.Creator<EditUserProfileModifier> {
            override fun createFromParcel(source: Parcel): EditUserProfileModifier {
                // The value is ignored; the read only keeps the Parcel position in step with
                // writeToParcel.
                source.readInt()
                return EditUserProfileModifier()
            }

            override fun newArray(size: Int) = arrayOfNulls<EditUserProfileModifier>(size)
        }
    }
}
