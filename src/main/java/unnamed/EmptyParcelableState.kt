/*
 * A single shared outcome instance that writes one int to a parcel. The CREATOR reads that int
 * back and returns the same object, so unparcelling never creates a new instance.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.myads.parcel.BulkChangeOutcome

object EmptyParcelableState : BulkChangeOutcome() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes one placeholder int so that createFromParcel has exactly one value to consume.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<EmptyParcelableState> = object : Parcelable.Creator<EmptyParcelableState> {
        override fun createFromParcel(parcel: Parcel): EmptyParcelableState {
            // Reads and discards the int written above, which keeps the parcel's read position in
            // step with the write side.
            parcel.readInt()
            return EmptyParcelableState
        }

        override fun newArray(size: Int): Array<EmptyParcelableState?> = arrayOfNulls(size)
    }
}
