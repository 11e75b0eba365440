/*
 * Carries two URL lists, an image scale type and three optional URLs between components, either as
 * a Parcel or through Java serialization. writeToParcel and CREATOR.createFromParcel must agree
 * field by field and in the same order. Each list goes out as a count followed by that many
 * strings. The scale type goes out as its enum name, followed by the three nullable strings.
 */
package at.syrodor.search.entities

import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import java.io.Serializable

data class AdInMotionInfo(
    val adInMotionThumbnailUrls: ArrayList<String>,
    val adInMotionHighResUrls: ArrayList<String>,
    val imageScaleType: ImageView.ScaleType,
    val adInMotionBdsUrlSwipe: String?,
    val adInMotionBdsUrlClick: String?,
    val adInMotionBdsUrlView: String?,
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adInMotionThumbnailUrls.size)
        adInMotionThumbnailUrls.forEach { parcel.writeString(it) }

        parcel.writeInt(adInMotionHighResUrls.size)
        adInMotionHighResUrls.forEach { parcel.writeString(it) }

        // The enum is written by name so that the reader can restore it with valueOf, rather than
        // relying on its ordinal.
        parcel.writeString(imageScaleType.name)
        parcel.writeString(adInMotionBdsUrlSwipe)
        parcel.writeString(adInMotionBdsUrlClick)
        parcel.writeString(adInMotionBdsUrlView)
    }

    companion object CREATOR : Parcelable.Creator<AdInMotionInfo> {
        override fun createFromParcel(parcel: Parcel): AdInMotionInfo {
            var size = parcel.readInt()
            // A count of 0 gives an empty list and skips the loop. A negative count makes the
            // ArrayList constructor throw before the loop runs.
            val adInMotionImages = ArrayList<String>(size)
            while (size != 0) {
                // List elements are non-null, so a null string here makes checkNotNull throw
                // IllegalStateException instead of storing null.
                adInMotionImages.add(checkNotNull(parcel.readString()))
                size -= 1
            }

            size = parcel.readInt()
            val adInMotionHighRes = ArrayList<String>(size)
            while (size != 0) {
                adInMotionHighRes.add(checkNotNull(parcel.readString()))
                size -= 1
            }

            // valueOf throws IllegalArgumentException if the name matches no ScaleType constant.
            val imageScaleType = ImageView.ScaleType.valueOf(checkNotNull(parcel.readString()))

            val adInMotionBdsUrlSwipe = parcel.readString()
            val adInMotionBdsUrlClick = parcel.readString()
            val adInMotionBdsUrlView = parcel.readString()

            return AdInMotionInfo(
                adInMotionImages,
                adInMotionHighRes,
                imageScaleType,
                adInMotionBdsUrlSwipe,
                adInMotionBdsUrlClick,
                adInMotionBdsUrlView,
            )
        }

        override fun newArray(size: Int): Array<AdInMotionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
