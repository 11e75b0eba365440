package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Singleton parcelable whose parcel form is a single int; the creator is selected by index 2.
 */
object EmptyParcel : BaseParcelable() {
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyParcel> = ParcelCreator(2)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }
}
