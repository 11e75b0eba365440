/*
 * Parcels a result that is either DeleteReasonsResultData, written as a nested Parcelable, or an
 * ErrorMessage, written as a Serializable. Each subclass writes one value. Its creator,
 * ReplyDataParcelCreator or ReplyErrorParcelCreator, must read that value back in the same form.
 */
package at.syrodor.myads.parcel

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import unnamed.DeleteReasonsResultData

abstract class ReplyResult : Parcelable {
    class ReplyData(val response: DeleteReasonsResultData) : ReplyResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReplyData> = ReplyDataParcelCreator()
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(response, flags)
        }
    }

    class ReplyError(val errorMessage: ErrorMessage) : ReplyResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReplyError> = ReplyErrorParcelCreator()
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }
    }
}
