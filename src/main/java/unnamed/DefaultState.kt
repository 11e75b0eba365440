/*
 * Parcelable singleton event for the search entry category. Writing puts one int marker into the
 * parcel, and reading consumes it and returns the same object, so identity survives a round trip.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.search_entry.category.um.SearchEntryCategoryEvent

object DefaultState : SearchEntryCategoryEvent() {
    @JvmField
    val CREATOR: Parcelable.Creator<DefaultState> = object : Parcelable.Creator<DefaultState> {
        override fun createFromParcel(parcel: Parcel): DefaultState {
            // The marker is read only to move the parcel past what writeToParcel wrote; its value
            // is ignored.
            parcel.readInt()
            return DefaultState
        }

        override fun newArray(size: Int): Array<DefaultState?> = arrayOfNulls(size)
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
