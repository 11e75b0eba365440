/*
 * Holds the text of a report result and carries it through an Android Parcel as eight nullable
 * strings. The private constructor reads the strings back in the order writeToParcel writes them,
 * and CREATOR is what the platform calls to rebuild an instance.
 */
package at.syrodor.models.reportad

import android.os.Parcel
import android.os.Parcelable

data class ReportResponse(
    val reportNumberText: String?,
    val reportNumber: String?,
    val title: String?,
    val subtitle: String?,
    val promiseText: String?,
    val nextStepsText: String?,
    val moreInfoText: String?,
    val moreInfoLink: String?
) : Parcelable {

    /**
     * Field order here must match writeToParcel exactly, because reordering either side shifts
     * every value into the wrong property.
     */
    private constructor(parcel: Parcel) : this(
        reportNumberText = parcel.readString(),
        reportNumber = parcel.readString(),
        title = parcel.readString(),
        subtitle = parcel.readString(),
        promiseText = parcel.readString(),
        nextStepsText = parcel.readString(),
        moreInfoText = parcel.readString(),
        moreInfoLink = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reportNumberText)
        parcel.writeString(reportNumber)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(promiseText)
        parcel.writeString(nextStepsText)
        parcel.writeString(moreInfoText)
        parcel.writeString(moreInfoLink)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ReportResponse> {
        override fun createFromParcel(parcel: Parcel) = ReportResponse(parcel)

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<ReportResponse?>(size)
    }
}
