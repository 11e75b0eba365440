/*
 * Carries an optional bulkDelete choice, an action URL, a reason list and the selected ad IDs as a
 * Parcelable. The write and read sides must mirror each other field by field, because Parcel data
 * is positional.
 */
package at.syrodor.screenmodels.profile.myads

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.model.ad.ReasonList

data class ReasonsScreenModel(
    val bulkDelete: Boolean? = null,
    val actionUrl: String,
    val reasonList: ReasonList,
    val selectedAdIds: List<Long>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A presence flag precedes the optional bulkDelete value
            if (bulkDelete != null) {
                writeInt(1)
                // With the presence flag, null is stored as 0, false as 1 0, and true as 1 1.
                writeInt(if (bulkDelete) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(actionUrl)
            writeParcelable(reasonList, flags)
            // The count goes first so the reader knows how many longs follow; an empty list writes
            // only 0.
            writeInt(selectedAdIds.size)
            selectedAdIds.forEach {
                writeLong(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReasonsScreenModel> {
        override fun createFromParcel(parcel: Parcel): ReasonsScreenModel {
            val bulkDelete = if (parcel.readInt() != 0) (parcel.readInt() != 0) else null
            val actionUrl = parcel.readString()!!
            val reasonList = parcel.readParcelable<ReasonList>(ReasonsScreenModel::class.java.classLoader)!!
            // The stored size presizes the list and drives the countdown, so a count of 3 reads
            // exactly three longs.
            var i = parcel.readInt()
            val selectedAdIds = ArrayList<Long>(i)
            while (i != 0) {
                selectedAdIds.add(parcel.readLong())
                i--
            }
            return ReasonsScreenModel(bulkDelete, actionUrl, reasonList, selectedAdIds)
        }

        override fun newArray(size: Int): Array<ReasonsScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
