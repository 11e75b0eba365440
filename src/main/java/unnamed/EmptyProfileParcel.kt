package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.user_profile.profile.um.profiledata.ProfileLoadEvent

object EmptyProfileParcel: ProfileLoadEvent() {
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyProfileParcel> = DispatchingParcelCreator(8)

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Only a marker value is written; the object itself carries no state.
        dest.writeInt(1)
    }

}
