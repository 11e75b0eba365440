/*
 * Parcels a request that holds two URLs, a bulk flag and a list of ad IDs. writeToParcel and
 * createFromParcel must keep the same field order: url, deleteUrl, the flag as an int, the count,
 * then the IDs.
 */
package at.syrodor.network_usecases.myad

import android.os.Parcel
import android.os.Parcelable

data class DeleteReasonsRequestData(val url: String, val deleteUrl: String,
                                    val bulkDelete: Boolean, val adIds: List<Long>) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(deleteUrl)
        // Parcel has no boolean write here, so the flag is stored as an int, and the reader treats
        // any nonzero value as true.
        parcel.writeInt(if (bulkDelete) 1 else 0)
        parcel.writeInt(adIds.size)
        adIds.forEach { parcel.writeLong(it) }
    }

    class DeleteReasonsRequestDataCreator : Parcelable.Creator<DeleteReasonsRequestData> {
        override fun createFromParcel(parcel: Parcel): DeleteReasonsRequestData {
            // The !! throws if a null string is read, so both URLs must be present in the parcel.
            val url = parcel.readString()!!
            val deleteUrl = parcel.readString()!!
            val bulkDelete = parcel.readInt() != 0
            val size = parcel.readInt()
            val adIds = ArrayList<Long>(size)
            (0 until size).forEach { _ -> adIds.add(parcel.readLong()) }
            return DeleteReasonsRequestData(url, deleteUrl, bulkDelete, adIds)
        }

        override fun newArray(size: Int): Array<DeleteReasonsRequestData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeleteReasonsRequestData> = DeleteReasonsRequestDataCreator()
    }
}
