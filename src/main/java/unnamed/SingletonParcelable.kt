/*
 * Parcelable single-instance search entry page model: writing stores one int, and reading consumes
 * that int and hands back the same object.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.search_entry.entry.state.SearchEntryPageModel

object SingletonParcelable : SearchEntryPageModel() {

    @JvmField
    val CREATOR: Parcelable.Creator<SingletonParcelable> = object : Parcelable.Creator<SingletonParcelable> {
        override fun createFromParcel(parcel: Parcel): SingletonParcelable {
            // The marker int from writeToParcel must still be read so the parcel position lines up
            // for whatever follows.
            parcel.readInt()
            return SingletonParcelable
        }

        override fun newArray(size: Int): Array<SingletonParcelable?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
