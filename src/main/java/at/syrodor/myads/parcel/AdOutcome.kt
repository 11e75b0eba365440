package at.syrodor.myads.parcel

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import unnamed.MyAdsPutResponseData

/**
 * Each outcome carries a single value, and its Creator must read that value back with the matching
 * Parcel call.
 */
sealed class AdOutcome : Parcelable {
    class AdOutcomeResponse(val response: MyAdsPutResponseData) : AdOutcome() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdOutcomeResponse> = AdOutcomeResponseCreator()
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Flags are passed through so nested parcelables honour the caller's write options.
            dest.writeParcelable(response, flags)
        }
    }

    class AdOutcomeError(val errorMessage: ErrorMessage) : AdOutcome() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdOutcomeError> = AdOutcomeErrorCreator()
        }

        override fun describeContents() = 0
        /**
         * ErrorMessage is written with Java serialization rather than as a Parcelable.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }
    }
}
