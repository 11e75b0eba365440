/*
 * Parcels a bulk change result as either a failure holding an ErrorMessage or a success holding
 * BulkChangeResponseData. Both creators are private top-level classes in this file. Each one reads
 * back the one value its matching writeToParcel writes, so the read and write sides can be checked
 * side by side. The creators cannot be built from outside and are reached only through the CREATOR
 * fields.
 */
package at.syrodor.myads.parcel

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.bulkchange.BulkChangeResponseData
import at.syrodor.models.common.ErrorMessage

abstract class BulkChangeResult : Parcelable {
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
            dest.writeParcelable(response, flags)
        }
    }
}

/**
 * Reads a single Serializable and casts it to ErrorMessage, matching
 * BulkChangeFailure.writeToParcel; a null or other class throws on the cast.
 */
private class BulkChangeFailureCreator : Parcelable.Creator<BulkChangeResult.BulkChangeFailure> {
    override fun createFromParcel(source: Parcel) =
        BulkChangeResult.BulkChangeFailure(source.readSerializable() as ErrorMessage)

    override fun newArray(size: Int) = arrayOfNulls<BulkChangeResult.BulkChangeFailure>(size)
}

private class BulkChangeSuccessCreator : Parcelable.Creator<BulkChangeResult.BulkChangeSuccess> {
    /**
     * readParcelable uses the BulkChangeResponseData class loader to rebuild the nested object,
     * and the !! throws if the parcel holds null.
     */
    override fun createFromParcel(source: Parcel) = BulkChangeResult.BulkChangeSuccess(
        source.readParcelable<BulkChangeResponseData>(BulkChangeResponseData::class.java.classLoader)!!
    )

    override fun newArray(size: Int) = arrayOfNulls<BulkChangeResult.BulkChangeSuccess>(size)
}
