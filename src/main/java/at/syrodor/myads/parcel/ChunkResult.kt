/*
 * Parcels a result that is either SoldReasonsResultData, written as a nested Parcelable, or an
 * ErrorMessage, written as a Serializable. Each subclass writes one value, and its named creator
 * class must read that value back in the same form and order.
 */
package at.syrodor.myads.parcel

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import unnamed.SoldReasonsResultData

abstract class ChunkResult : Parcelable {
    class ChunkData(val response: SoldReasonsResultData) : ChunkResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChunkData> = ChunkDataParcelCreator()
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(response, flags)
        }
    }

    class ChunkError(val errorMessage: ErrorMessage) : ChunkResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChunkError> = ChunkErrorParcelCreator()
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }
    }
}
