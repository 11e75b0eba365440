package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Single shared instance; writing only a marker int, so no state is carried across a parcel.
 */
object ParcelableSingleton : BaseParcelable() {

    @JvmField
    val CREATOR: Parcelable.Creator<ParcelableSingleton> = ParcelCreator(0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a fixed marker is written; the singleton has no fields to preserve.
        dest.writeInt(1)
    }
}
