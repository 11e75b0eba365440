/*
 * Singleton page model that parcels as a single int marker and always unparcels back to the same
 * object.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.search_entry.entry.state.SearchEntryPageModel

object SingletonParcelable2 : SearchEntryPageModel() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SingletonParcelable2> = object : Parcelable.Creator<SingletonParcelable2> {
        override fun createFromParcel(parcel: Parcel): SingletonParcelable2 {
            // Reads the marker only to move past it in the parcel; its value is not checked.
            parcel.readInt()
            return SingletonParcelable2
        }

        override fun newArray(size: Int): Array<SingletonParcelable2?> = arrayOfNulls(size)
    }
}
