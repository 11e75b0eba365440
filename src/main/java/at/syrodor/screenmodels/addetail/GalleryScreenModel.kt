/*
 * Bundles a gallery's start index, its PictureSlider and the advert's AdDetailWidgetsWrapper into
 * one Parcelable. The slider travels as Java-serialized data and the wrapper as a nested
 * Parcelable, so the creator must read an int, then a Serializable, then a Parcelable, matching
 * writeToParcel.
 */
package at.syrodor.screenmodels.addetail

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.models.addetail.viewmodel.PictureSlider

class GalleryScreenModel(
  val startIndex: Int,
  val pictureSlider: PictureSlider,
  val adDetail: AdDetailWidgetsWrapper
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GalleryScreenModel> = GalleryScreenModelCreator()
  }

  class GalleryScreenModelCreator : Parcelable.Creator<GalleryScreenModel> {
    override fun createFromParcel(inParcel: Parcel): GalleryScreenModel {
      return GalleryScreenModel(
          inParcel.readInt(),
          inParcel.readSerializable() as PictureSlider,
          inParcel.readParcelable(GalleryScreenModel::class.java.classLoader)!!
      )
    }

    override fun newArray(size: Int): Array<GalleryScreenModel?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, i: Int) {
    parcel.writeInt(startIndex)
    parcel.writeSerializable(pictureSlider)
    parcel.writeParcelable(adDetail, i)
  }
}
