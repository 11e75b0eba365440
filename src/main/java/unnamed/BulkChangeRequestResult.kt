/*
 * Carries a list of ids to delete together with a BulkChangeResponse through a Parcel.
 * writeToParcel and CREATOR must stay in step: first the list size, then each id, then the
 * response.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.bulkchange.BulkChangeResponse

data class BulkChangeRequestResult(
    val toDelete: MutableList<Long>,
    val bulkChangeResponse: BulkChangeResponse
) : Parcelable {
    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(toDelete.size)
        toDelete.forEach {
            parcel.writeLong(it)
        }
        parcel.writeParcelable(bulkChangeResponse, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkChangeRequestResult> = object : Parcelable.Creator<BulkChangeRequestResult> {
            // Reads the size, then exactly that many longs, then the response; a null response
            // throws.
            override fun createFromParcel(source: Parcel) = BulkChangeRequestResult(
                MutableList(source.readInt()) { source.readLong() },
                source.readParcelable(BulkChangeResponse::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<BulkChangeRequestResult>(size)
        }
    }
}
