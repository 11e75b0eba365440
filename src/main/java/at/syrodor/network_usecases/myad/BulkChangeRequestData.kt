/*
 * Carries a URL and a list of long IDs across an Android Parcel. writeToParcel writes the URL,
 * then the list size, then each value, and the creator reads them back in that same order, so both
 * sides must change together.
 */
package at.syrodor.network_usecases.myad

import android.os.Parcel
import android.os.Parcelable

data class BulkChangeRequestData(val url: String, val list: List<Long>) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // The count prefix tells createFromParcel how many longs to read; a size of 3 means
        // exactly three readLong calls.
        parcel.writeInt(list.size)
        list.forEach { parcel.writeLong(it) }
    }

    class BulkChangeRequestDataCreator : Parcelable.Creator<BulkChangeRequestData> {
        override fun createFromParcel(parcel: Parcel): BulkChangeRequestData {
            val url = parcel.readString()!!
            val size = parcel.readInt()
            val setAdids = ArrayList<Long>(size)
            for (i in 0 until size) {
                setAdids.add(parcel.readLong())
            }
            return BulkChangeRequestData(url, setAdids)
        }

        override fun newArray(size: Int): Array<BulkChangeRequestData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BulkChangeRequestData> = BulkChangeRequestDataCreator()
    }
}
