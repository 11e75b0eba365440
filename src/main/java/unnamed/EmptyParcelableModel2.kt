/*
 * Stateless Parcelable singleton result. Parceling writes one int, and unparceling reads it back
 * and returns this same object.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.ad_detail_jobs.um.JobsAdDetailResult

object EmptyParcelableModel2 : JobsAdDetailResult() {

    @JvmField
    val CREATOR: Parcelable.Creator<EmptyParcelableModel2> = object : Parcelable.Creator<EmptyParcelableModel2> {
        override fun createFromParcel(parcel: Parcel): EmptyParcelableModel2 {
            // Consumes the int that writeToParcel writes.
            parcel.readInt()
            return EmptyParcelableModel2
        }

        override fun newArray(size: Int): Array<EmptyParcelableModel2?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The written 1 carries no data. createFromParcel discards it, so every unparceled value
        // is identical to this object.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0
}
