/*
 * Carries the data for a reasons screen across Android parcels: an optional bulk-delete flag, an
 * action URL, a reason list and the selected ad ids. writeToParcel and ParcelCreator must read and
 * write the fields in the same fixed order.
 */
package at.syrodor.my.myads.reasons

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.model.ad.ReasonList

data class ReasonsScreenModel(
    val bulkDelete: Boolean? = null,
    val actionUrl: String,
    val reasonList: ReasonList,
    val selectedAdIds: List<Long>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes a marker, then the optional flag, then the URL and reason list, then a count followed
     * by that many longs. For example, bulkDelete=false with ids [5,7] writes 1, 0, url, list, 2,
     * 5, 7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable flag: presence marker followed by the value
        bulkDelete?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(actionUrl)
        parcel.writeParcelable(reasonList, flags)
        parcel.writeInt(selectedAdIds.size)
        selectedAdIds.forEach {
            parcel.writeLong(it)
        }
    }

    class ParcelCreator : Parcelable.Creator<ReasonsScreenModel> {
        override fun createFromParcel(parcel: Parcel): ReasonsScreenModel = with(parcel) {
            // A zero marker means bulkDelete was null, and no flag int follows it.
            val hasDeletionReason = parcel.readInt() != 0
            // The non-null assertions below throw if the URL or the reason list reads back as
            // null.
            val deletionReason =
                (if (hasDeletionReason) parcel.readInt() != 0 else null) as Boolean?
            ReasonsScreenModel(deletionReason, readString()!!,
                readParcelable(ReasonsScreenModel::class.java.classLoader)!!, List(readInt()) { readLong() })
        }

        override fun newArray(i: Int): Array<ReasonsScreenModel?> = arrayOfNulls(i)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReasonsScreenModel> = ParcelCreator()
    }
}
