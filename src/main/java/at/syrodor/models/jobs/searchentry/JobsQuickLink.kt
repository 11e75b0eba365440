/*
 * Describes a quick link with a name, search URI, image and icon URLs, and optional tagging data.
 * All fields are nullable and are parcelled in declaration order.
 */
package at.syrodor.models.jobs.searchentry

import android.os.Parcel
import android.os.Parcelable

data class JobsQuickLink(
    val name: String?,
    val searchApiUri: String?,
    val imageUrl: String?,
    val iconUrlSvg: String?,
    val iconUrlPng: String?,
    val taggingData: StartPageTaggingData?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(searchApiUri)
        parcel.writeString(imageUrl)
        parcel.writeString(iconUrlSvg)
        parcel.writeString(iconUrlPng)
        // A 1 followed by the tagging data, or a lone 0, tells createFromParcel whether
        // StartPageTaggingData follows the five strings.
        taggingData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<JobsQuickLink> {
        override fun createFromParcel(parcel: Parcel): JobsQuickLink {
            // Strings are read without !!, so a null written for any of them comes back as null.
            return JobsQuickLink(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else StartPageTaggingData.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<JobsQuickLink?> {
            return arrayOfNulls(size)
        }
    }
}
