/*
 * Singleton contact action parcelled as one int marker; unparcelling returns the same object, so
 * identity checks still hold.
 */
package at.syrodor.ad_detail.contact

import android.os.Parcel
import android.os.Parcelable

object BackEvent2 : ContactEvent.ParcelableAction() {
    @JvmField
    val CREATOR: Parcelable.Creator<BackEvent2> = object : Parcelable.Creator<BackEvent2> {
        override fun createFromParcel(parcel: Parcel): BackEvent2 {
            // Reads and drops that marker so any data after it stays aligned.
            parcel.readInt()
            return BackEvent2
        }

        override fun newArray(size: Int) = arrayOfNulls<BackEvent2>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // stateless singleton: only a marker value is written
        dest.writeInt(1)
    }
}
