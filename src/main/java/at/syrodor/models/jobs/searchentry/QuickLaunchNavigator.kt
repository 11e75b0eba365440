/*
 * Describes a quick-launch entry with two labels, an SVG icon URL, light and dark PNG icon URLs
 * and optional tagging data. It parcels these as five strings followed by a flagged nested object,
 * read back in the same order.
 */
package at.syrodor.models.jobs.searchentry

import android.os.Parcel
import android.os.Parcelable

/**
 * The two PNG icon URLs are non-null, while the labels and SVG URL are mutable and nullable.
 */
class QuickLaunchNavigator(
    var navigatorLabel: String?,
    var displayLabel: String?,
    var iconUrlSvg: String?,
    val iconUrlPngLight: String,
    val iconUrlPngDark: String,
    val taggingData: StartPageTaggingData?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(navigatorLabel)
        dest.writeString(displayLabel)
        dest.writeString(iconUrlSvg)
        dest.writeString(iconUrlPngLight)
        dest.writeString(iconUrlPngDark)
        val taggingData = taggingData
        if (taggingData == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        taggingData.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickLaunchNavigator> = object :
            Parcelable.Creator<QuickLaunchNavigator> {
            // The !! on the fourth and fifth reads enforces the non-null PNG URLs: a parcel
            // holding null there throws NullPointerException instead of building the object.
            override fun createFromParcel(source: Parcel) = QuickLaunchNavigator(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else StartPageTaggingData.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<QuickLaunchNavigator?> = arrayOfNulls(size)
        }
    }
}
