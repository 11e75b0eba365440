/*
 * Stands for a DetailResult with no data. The single object writes one int to the Parcel, and
 * CREATOR reads that int back, discards it and always returns the same instance.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.myads.parcel.DetailResult

object EmptySavedState : DetailResult() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmptySavedState> = object : Parcelable.Creator<EmptySavedState> {
        override fun createFromParcel(source: Parcel): EmptySavedState {
            // Reading the int keeps the Parcel position in step with what writeToParcel wrote.
            source.readInt()
            return EmptySavedState
        }

        override fun newArray(size: Int) = arrayOfNulls<EmptySavedState>(size)
    }
}
