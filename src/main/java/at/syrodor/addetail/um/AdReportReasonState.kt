/*
 * Models loading the list of reasons for reporting an ad: not yet started, loading, loaded with
 * the list, or failed with an error. The two singleton states are parcelized through @Parcelize.
 * Loaded and Error each write their one value with writeSerializable and read it back with a cast.
 */
package at.syrodor.addetail.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.model.reportad.AdReportReasonList
import kotlinx.android.parcel.Parcelize

sealed class AdReportReasonState : Parcelable {

    @Parcelize
    object Initial : AdReportReasonState()

    @Parcelize
    object Loading : AdReportReasonState()

    /**
     * Restoring goes through readSerializable, so the list comes back as a deserialized copy
     * rather than the instance that was written.
     */
    class Loaded(val reportReasonList: AdReportReasonList) : AdReportReasonState(),
        Parcelable {

        companion object CREATOR : Parcelable.Creator<Loaded> {

            override fun createFromParcel(parcel: Parcel): Loaded {
                return Loaded(parcel.readSerializable() as AdReportReasonList)
            }

            override fun newArray(size: Int): Array<Loaded?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(reportReasonList)
        }
    }

    /**
     * Uses the same single-value layout as Loaded, so its parcel holds only the ErrorMessage.
     */
    class Error(val errorMessage: ErrorMessage) : AdReportReasonState(), Parcelable {

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(p: Parcel): Error = Error(p.readSerializable() as ErrorMessage)

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }
    }
}
