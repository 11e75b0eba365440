package at.syrodor.myads.parcel

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.bulkchange.BulkChangeResponseData
import at.syrodor.models.common.ErrorMessage

/**
 * Every variant writes one value; its Creator must restore it with the matching read call in the
 * same order.
 */
sealed class BulkChangeResult : Parcelable {
    class BulkChangeFailure(val errorMessage: ErrorMessage) : BulkChangeResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BulkChangeFailure> = BulkChangeFailureCreator()
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }
    }

    class BulkChangeSuccess(val response: BulkChangeResponseData) : BulkChangeResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BulkChangeSuccess> = BulkChangeSuccessCreator()
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The response is written as a Parcelable and forwards the caller's flags to the
            // nested write.
            dest.writeParcelable(response, flags)
        }
    }
}
