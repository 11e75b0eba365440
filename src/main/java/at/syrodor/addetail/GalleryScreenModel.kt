/*
 * Packs the starting picture index, the picture slider and the ad detail wrapper into a Parcel for
 * the gallery. createFromParcel reads these back in the same order that writeToParcel wrote them.
 */
package at.syrodor.addetail

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.addetail.viewmodel.PictureSlider

class GalleryScreenModel(
        val startIndex: Int,
        val pictureSlider: PictureSlider,
        val adDetail: AdDetailWidgetsWrapper
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalleryScreenModel> = object : Parcelable.Creator<GalleryScreenModel> {
            override fun createFromParcel(src: Parcel): GalleryScreenModel? {
                return GalleryScreenModel(
                        src.readInt(),
                        src.readSerializable() as PictureSlider,
                        AdDetailWidgetsWrapper.CREATOR.createFromParcel(src) as AdDetailWidgetsWrapper
                )
            }

            override fun newArray(size: Int): Array<GalleryScreenModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(startIndex)
        // The slider goes through Java serialization, so it must be Serializable; the cast on
        // reading relies on this.
        dest.writeSerializable(pictureSlider)
        // The wrapper writes itself with no type marker, so reading must go through
        // AdDetailWidgetsWrapper.CREATOR directly, not readParcelable.
        adDetail.writeToParcel(dest, 0)
    }
}
