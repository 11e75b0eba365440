package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.bulkchange.BulkChangeResponse

data class BulkChangeRequestResult(
    val toDelete: MutableList<Long>,
    val bulkChangeResponse: BulkChangeResponse
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Ids are written before the response; any reader must consume them in the same order.
        toDelete.parcelIterator(parcel).forEach {
            parcel.writeLong(it)
        }
        parcel.writeParcelable(bulkChangeResponse, flags)
    }

    companion object {
        @JvmField
        val CREATOR = TypedParcelableCreator<BulkChangeRequestResult>(7)
    }
}
