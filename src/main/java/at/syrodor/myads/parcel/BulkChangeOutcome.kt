/*
 * Carries a bulk change outcome across a parcel, either as a BulkChangeResponseData written as a
 * nested Parcelable or as an ErrorMessage written as a Serializable. Reading is handed to separate
 * creator classes, which must read back the single value that each writeToParcel writes.
 */
package at.syrodor.myads.parcel

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.bulkchange.BulkChangeResponseData
import at.syrodor.models.common.ErrorMessage

abstract class BulkChangeOutcome : Parcelable {
    class BulkChangeOutcomeSuccess(val response: BulkChangeResponseData) : BulkChangeOutcome() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BulkChangeOutcomeSuccess> = BulkChangeOutcomeSuccessParcelCreator()
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only this one value is written, so BulkChangeOutcomeSuccessParcelCreator must
            // consume exactly one parcelable and nothing more.
            dest.writeParcelable(response, flags)
        }
    }

    class BulkChangeOutcomeError(val errorMessage: ErrorMessage) : BulkChangeOutcome() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BulkChangeOutcomeError> =
                BulkChangeOutcomeErrorParcelCreator()
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }
    }
}
