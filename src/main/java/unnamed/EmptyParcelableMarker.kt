package unnamed

import android.os.Parcel
import at.syrodor.seller_profile.searchresults.SearchResultsEvent

object EmptyParcelableMarker : SearchResultsEvent() {

    @JvmField
    val CREATOR = SwitchParcelableCreator(20)

    /**
     * No file descriptors are written, so no special contents.
     */
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Only a fixed marker value is written because the object has no state; CREATOR handles
        // reading it back.
        parcel.writeInt(1)
    }
}
