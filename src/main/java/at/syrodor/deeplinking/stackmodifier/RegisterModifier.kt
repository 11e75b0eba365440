/*
 * Asks for a register intent to be started only when the user is not authenticated; an
 * authenticated user gets an empty array. The feed tab goes to the superclass, and both fields are
 * parceled so the modifier can be rebuilt.
 */
package at.syrodor.deeplinking.stackmodifier

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar

class RegisterModifier(
    val isUserAuthenticated: Boolean,
    private val registerIntent: Intent
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.FEED) {

    override fun describeContents() = 0

    override fun getStartActivitiesIntents(context: Context): Array<Intent> = if (!isUserAuthenticated) {
        arrayOf(registerIntent)
    } else {
        arrayOf()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isUserAuthenticated) 1 else 0)
        dest.writeParcelable(registerIntent, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisterModifier> {
            // The !! makes rebuilding throw if the parcel holds a null intent, though
            // writeToParcel writes the non-null field.
            override fun createFromParcel(parcel: Parcel): RegisterModifier = RegisterModifier(
                parcel.readInt() != 0,
                parcel.readParcelable<Intent>(Intent::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<RegisterModifier?> = arrayOfNulls(size)
        }
    }
}
