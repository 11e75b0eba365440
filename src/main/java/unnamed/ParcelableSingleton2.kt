/*
 * Parcelable singleton event: writing stores one int, and reading always returns the same object
 * instance, so identity survives a parcel round trip.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.initialdata.InitialDataEvent

object ParcelableSingleton2 : InitialDataEvent() {
    /**
     * No file descriptors are written, so the contents flags are zero.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ParcelableSingleton2> = object : Parcelable.Creator<ParcelableSingleton2> {
        override fun createFromParcel(parcel: Parcel): ParcelableSingleton2 {
            // Consumes the marker int that writeToParcel writes.
            parcel.readInt()
            return ParcelableSingleton2
        }

        override fun newArray(size: Int): Array<ParcelableSingleton2?> = arrayOfNulls(size)
    }
}
