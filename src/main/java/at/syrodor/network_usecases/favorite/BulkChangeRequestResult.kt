/*
 * Parcels the ids to delete together with a nested BulkChangeResponse. The longs go first, as a
 * count followed by each value, and the nested Parcelable comes last. The reader in CREATOR
 * follows this layout.
 */
package at.syrodor.network_usecases.favorite

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.bulkchange.BulkChangeResponse

data class BulkChangeRequestResult(val toDelete: List<Long>, val bulkChangeResponse: BulkChangeResponse) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A size prefix is needed because a Parcel keeps no list boundaries. Three ids are written
        // as the int 3 and then three longs.
        parcel.writeInt(toDelete.size)
        toDelete.forEach {
            parcel.writeLong(it)
        }
        // Written after the ids, so it can only be read once every long has been consumed.
        parcel.writeParcelable(bulkChangeResponse, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BulkChangeRequestResult> {
        override fun createFromParcel(parcel: Parcel): BulkChangeRequestResult {
            return BulkChangeRequestResult(
                toDelete = ArrayList<Long>().apply {
                    // The count must be read before the longs. Reading in any other order would
                    // shift every later value, including the nested response.
                    val listSize = parcel.readInt()
                    repeat(listSize) {
                        add(parcel.readLong())
                    }
                },
                bulkChangeResponse = parcel.readParcelable(BulkChangeRequestResult::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<BulkChangeRequestResult?> {
            return arrayOfNulls(size)
        }
    }
}
