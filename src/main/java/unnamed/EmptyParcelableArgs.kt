/*
 * Singleton MyAdsResult that holds no data but still writes one int to a parcel. Reading that int
 * back returns the same shared instance instead of building a new object.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.myads.parcel.MyAdsResult

object EmptyParcelableArgs : MyAdsResult() {
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyParcelableArgs> = object : Parcelable.Creator<EmptyParcelableArgs> {
        override fun createFromParcel(source: Parcel): EmptyParcelableArgs {
            // Reads and discards the int written by writeToParcel so the parcel position stays
            // aligned.
            source.readInt()
            return EmptyParcelableArgs
        }

        override fun newArray(size: Int) = arrayOfNulls<EmptyParcelableArgs>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel must read exactly this one int.
        dest.writeInt(1)
    }
}
