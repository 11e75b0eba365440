/*
 * Parcels a result that holds an optional DeleteReasonList, a delete URL, a bulk flag and a list
 * of ad IDs. The reason list is written first as a nested Parcelable. The URL, flag, count and IDs
 * follow in the same layout the request type uses, and createFromParcel reads them in exactly this
 * order.
 */
package at.syrodor.network_usecases.myad

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.profile.myads.DeleteReasonList

data class DeleteReasonsResultData(val deleteReasons: DeleteReasonList?,
                                   val deleteUrl: String, val bulkDelete: Boolean,
                                   val adIds: List<Long>) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null deleteReasons is written as a null marker and comes back as null from
        // readParcelable.
        parcel.writeParcelable(deleteReasons, flags)
        parcel.writeString(deleteUrl)
        parcel.writeInt(if (bulkDelete) 1 else 0)
        parcel.writeInt(adIds.size)
        adIds.forEach { parcel.writeLong(it) }
    }

    class DeleteReasonsResultDataCreator : Parcelable.Creator<DeleteReasonsResultData> {
        override fun createFromParcel(parcel: Parcel): DeleteReasonsResultData {
            // This class's loader is passed so the nested DeleteReasonList class can be resolved
            // when the parcel is read.
            val deleteReason = parcel.readParcelable<DeleteReasonList>(DeleteReasonsResultData::class.java.classLoader)
            val url = parcel.readString()!!
            val bulkDelete = parcel.readInt() != 0
            val size = parcel.readInt()
            val adIds = ArrayList<Long>(size)
            (0 until size).forEach { _ -> adIds.add(parcel.readLong()) }
            return DeleteReasonsResultData(deleteReason, url, bulkDelete, adIds)
        }

        override fun newArray(size: Int): Array<DeleteReasonsResultData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeleteReasonsResultData> = DeleteReasonsResultDataCreator()
    }
}
