/*
 * Carries the delete reasons, target URL, bulk flag and affected ad IDs as a Parcelable.
 * createFromParcel must read the fields in the same order that writeToParcel writes them.
 */
package at.syrodor.network.networkusecases.myad

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.model.ad.DeleteReasonList

data class DeleteReasonsResultData(
        val deleteReasons: DeleteReasonList?,
        val deleteUrl: String,
        val bulkDelete: Boolean,
        val adIds: List<Long>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 or 0 marks whether a reason list follows, so a null list comes back as null.
        // The list then writes its own fields in place.
        deleteReasons?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(deleteUrl)
        parcel.writeInt(if (bulkDelete) 1 else 0)
        // The count comes before the IDs so the reader knows how many longs to take. For example,
        // [5, 9] is written as 2, 5, 9.
        parcel.writeInt(adIds.size)
        adIds.forEach { parcel.writeLong(it) }
    }

    companion object CREATOR : Parcelable.Creator<DeleteReasonsResultData> {
        override fun createFromParcel(parcel: Parcel): DeleteReasonsResultData {
            val deleteList: DeleteReasonList?
            if (parcel.readInt() != 0) {
                deleteList = DeleteReasonList.CREATOR.createFromParcel(parcel)
            } else {
                deleteList = null
            }
            // readString returns a nullable String, so a parcel not written by writeToParcel can
            // yield null, which is read here as an empty deleteUrl.
            val deleteUrl = parcel.readString() ?: ""
            val bulkDelete = parcel.readInt() != 0
            val size = parcel.readInt()
            val adIds = mutableListOf<Long>()
            repeat(size) { adIds.add(parcel.readLong()) }
            return DeleteReasonsResultData(deleteList, deleteUrl, bulkDelete, adIds)
        }

        override fun newArray(size: Int): Array<DeleteReasonsResultData?> = arrayOfNulls(size)
    }
}
