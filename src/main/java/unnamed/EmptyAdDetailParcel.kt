/*
 * Gives AdDetailLoadResult a parcelable singleton: writing stores one int, and the creator reads
 * it back and returns the same object, so identity survives a parcel round trip.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.ad_detail.contact.AdDetailLoadResult

/**
 * Singleton result whose parcel form is one int.
 */
object EmptyAdDetailParcel : AdDetailLoadResult() {
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyAdDetailParcel> = object : Parcelable.Creator<EmptyAdDetailParcel> {
        // Consumes the int so the parcel position matches what writeToParcel wrote.
        override fun createFromParcel(parcel: Parcel): EmptyAdDetailParcel {
            parcel.readInt()
            return EmptyAdDetailParcel
        }

        override fun newArray(size: Int): Array<EmptyAdDetailParcel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
