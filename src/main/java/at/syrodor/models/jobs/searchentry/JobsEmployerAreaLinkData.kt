/*
 * Bundles the title, icons, context links and tagging data of an employer-area link, all required,
 * for passing in an Android Parcel. writeToParcel writes the two children with no presence marker,
 * and createFromParcel reads them right after the four strings.
 */
package at.syrodor.models.jobs.searchentry

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class JobsEmployerAreaLinkData(
    val title: String,
    val iconUrlSvg: String,
    val iconUrlPngLight: String,
    val iconUrlPngDark: String,
    val contextLinks: ContextLinkList,
    val taggingData: EmployerAreaLinkTaggingData,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(iconUrlSvg)
        parcel.writeString(iconUrlPngLight)
        parcel.writeString(iconUrlPngDark)
        // No marker int is written because the field cannot be null; adding one would need a
        // matching readInt in createFromParcel.
        contextLinks.let {
            it.writeToParcel(parcel, flags)
        }
        taggingData.let {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<JobsEmployerAreaLinkData> {
        override fun createFromParcel(parcel: Parcel): JobsEmployerAreaLinkData {
            // Every string read uses !!, so a null in the parcel throws instead of building the
            // object.
            return JobsEmployerAreaLinkData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                EmployerAreaLinkTaggingData.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<JobsEmployerAreaLinkData?> {
            return arrayOfNulls(size)
        }
    }
}
