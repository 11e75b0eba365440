package unnamed

import android.os.Parcel
import at.syrodor.search_entry.entry.state.SearchEntryPageModel

object DefaultEntryState : SearchEntryPageModel() {
    override fun describeContents(): Int = 0

    /**
     * A placeholder int is written so the parcel is never empty, and CREATOR reads it back to keep
     * the two sides in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = ParcelCreatorFactory { parcel ->
        parcel.readInt()
        DefaultEntryState
    }
}
