/*
 * Singleton default page state whose parcel form is the single int 1; reading consumes that int
 * and returns the same object, so identity survives parceling.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.search_entry.entry.state.SearchEntryPageModel

object DefaultEntryState : SearchEntryPageModel() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DefaultEntryState> = object : Parcelable.Creator<DefaultEntryState> {
        override fun createFromParcel(parcel: Parcel): DefaultEntryState {
            // The value is discarded, but it must be read to keep the parcel position in step with
            // writeToParcel.
            parcel.readInt()
            return DefaultEntryState
        }

        override fun newArray(size: Int): Array<DefaultEntryState?> = arrayOfNulls(size)
    }
}
