/*
 * Parcelable report screen data: a report-reason URL, an optional report URL, a title and a
 * subtitle. All four are flattened into strings in a fixed order, and createFromParcel reads them
 * back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ReportScreenModel(
    val reportReasonUrl: String,
    val reportUrl: String?,
    val title: String,
    val subTitle: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportScreenModel> = object : Parcelable.Creator<ReportScreenModel> {
            // Reads in writeToParcel's order; only reportUrl may be null.
            override fun createFromParcel(parcel: Parcel) = ReportScreenModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ReportScreenModel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the read order. All four fields are Strings, so swapping two
        // writes would silently swap values instead of failing.
        dest.writeString(reportReasonUrl)
        // writeString accepts null, so a null reportUrl comes back as null.
        dest.writeString(reportUrl)
        dest.writeString(title)
        dest.writeString(subTitle)
    }
}
