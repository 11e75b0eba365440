/*
 * Parcels a profile-load event that carries no state. Writing emits one marker int; reading
 * consumes that int and returns the same singleton, so both sides must stay in step.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.user_profile.profile.um.profiledata.ProfileLoadEvent

object EmptyProfileParcel: ProfileLoadEvent() {
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyProfileParcel> = object : Parcelable.Creator<EmptyProfileParcel> {
        override fun createFromParcel(source: Parcel): EmptyProfileParcel {
            // The marker is read and discarded so the parcel position matches what writeToParcel
            // wrote.
            source.readInt()
            return EmptyProfileParcel
        }

        override fun newArray(size: Int) = arrayOfNulls<EmptyProfileParcel>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Only a marker value is written; the object itself carries no state.
        dest.writeInt(1)
    }

}
