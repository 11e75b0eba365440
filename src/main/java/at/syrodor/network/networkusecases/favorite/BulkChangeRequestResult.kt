/*
 * Moves a list of ad ids plus a BulkChangeResponse through an Android Parcel: writeToParcel stores
 * the id count, each id, then the response as a Serializable, and the nested creator, found
 * through CREATOR, must read them back in exactly that order.
 */
package at.syrodor.network.networkusecases.favorite

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.bulkchange.BulkChangeResponse

data class BulkChangeRequestResult(
    val toDelete: ArrayList<Long>,
    val bulkChangeResponse: BulkChangeResponse
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count tells the creator how many longs follow, so ids [5, 9] are written as 2, 5, 9.
        out.writeInt(toDelete.size)
        for (adId in toDelete) {
            out.writeLong(adId)
        }
        out.writeSerializable(bulkChangeResponse)
    }

    class BulkChangeRequestResultCreator : Parcelable.Creator<BulkChangeRequestResult?> {
        override fun createFromParcel(`in`: Parcel): BulkChangeRequestResult? {
            val listSize = `in`.readInt()
            val toDelete: ArrayList<Long> = ArrayList(listSize)

            for (i in 0 until listSize) {
                toDelete.add(`in`.readLong())
            }

            val bulkChangeResponse = `in`.readSerializable() as BulkChangeResponse

            return BulkChangeRequestResult(toDelete, bulkChangeResponse)
        }

        override fun newArray(size: Int): Array<BulkChangeRequestResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = BulkChangeRequestResultCreator()
    }
}
