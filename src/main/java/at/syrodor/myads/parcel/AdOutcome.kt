/*
 * Wraps either a MyAdsPutResponseData or an ErrorMessage in a Parcelable subclass. The response
 * travels as a nested Parcelable and the error as a Serializable. Each CREATOR reads back exactly
 * what its writeToParcel wrote, in the same form, so the read and write sides must change
 * together.
 */
package at.syrodor.myads.parcel

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import unnamed.MyAdsPutResponseData

abstract class AdOutcome : Parcelable {
    class AdOutcomeResponse(val response: MyAdsPutResponseData) : AdOutcome() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdOutcomeResponse> = object : Parcelable.Creator<AdOutcomeResponse> {
                // The class loader of MyAdsPutResponseData is used to instantiate the nested
                // object, and the !! throws if the parcel holds null instead.
                override fun createFromParcel(source: Parcel) = AdOutcomeResponse(source.readParcelable<MyAdsPutResponseData>(MyAdsPutResponseData::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<AdOutcomeResponse>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The caller's flags are passed on, so the nested response is written under the same
            // write context.
            dest.writeParcelable(response, flags)
        }
    }

    class AdOutcomeError(val errorMessage: ErrorMessage) : AdOutcome() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdOutcomeError> = object : Parcelable.Creator<AdOutcomeError> {
                override fun createFromParcel(source: Parcel) = AdOutcomeError(source.readSerializable() as ErrorMessage)

                override fun newArray(size: Int) = arrayOfNulls<AdOutcomeError>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }
    }
}
