/*
 * Holds a navigation entry's title, icons, context links and tagging data so it can pass through
 * an Android Parcel. writeToParcel writes four strings, then each optional child behind an int
 * marker. CREATOR reads them back in the same order, so both sides must change together.
 */
package at.syrodor.models.jobs.searchentry

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

class AllJobsNavigator(
    val title: String?,
    val iconUrlSvg: String?,
    val iconUrlPngLight: String,
    val iconUrlPngDark: String,
    val contextLinks: ContextLinkList?,
    val taggingData: StartPageTaggingData?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(iconUrlSvg)
        parcel.writeString(iconUrlPngLight)
        parcel.writeString(iconUrlPngDark)
        // Writes 1 and then the links, or only 0 when they are null; createFromParcel reads this
        // marker to decide whether a ContextLinkList follows.
        contextLinks?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        taggingData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<AllJobsNavigator> {
        override fun createFromParcel(parcel: Parcel): AllJobsNavigator {
            // Reads fields in write order. The two PNG URLs use !!, so a null at those positions
            // throws NullPointerException.
            return AllJobsNavigator(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else StartPageTaggingData.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<AllJobsNavigator?> {
            return arrayOfNulls(size)
        }
    }
}
