/*
 * Singleton empty state; parceling writes only the int 1, and its CREATOR is
 * IndexedParcelableCreator built with index 28.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

object EmptyParcelableState : ParcelableState() {

    @JvmField
    val CREATOR: Parcelable.Creator<EmptyParcelableState> = IndexedParcelableCreator(28)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
