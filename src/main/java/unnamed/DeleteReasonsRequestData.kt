/*
 * Carries two URLs, a bulk-delete flag and a list of ad ids through an Android Parcel.
 * writeToParcel and CREATOR must keep the same field order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class DeleteReasonsRequestData(
    val url: String,
    val deleteUrl: String,
    val bulkDelete: Boolean,
    val adIds: List<Long>
) : Parcelable {

    /**
     * Writes url, deleteUrl, the flag as 1 or 0, then the id count followed by each id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(deleteUrl)
        dest.writeInt(if (bulkDelete) 1 else 0)
        dest.writeInt(adIds.size)
        for (adId in adIds) {
            dest.writeLong(adId)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteReasonsRequestData> = object : Parcelable.Creator<DeleteReasonsRequestData> {
            // Reads back in exactly the write order. The count read first sizes the list before
            // its longs are read, and a null string fails on the !! assertion.
            override fun createFromParcel(source: Parcel) = DeleteReasonsRequestData(
                source.readString()!!, source.readString()!!, source.readInt() != 0,
                List(source.readInt()) { source.readLong() }
            )

            override fun newArray(size: Int) = arrayOfNulls<DeleteReasonsRequestData>(size)
        }
    }
}
