package unnamed

import android.os.Parcel
import android.os.Parcelable

object EmptyState4 : BaseParcelable() {
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyState4> = ParcelableCreator2(29)
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a one-int marker is written; the object itself has no state.
        dest.writeInt(1)
    }
}
