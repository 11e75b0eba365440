/*
 * Holds the style, size and image for a filter option's picture, and is both serializable and
 * Parcelable. writeToParcel writes the two enums by name and then lets the image append its own
 * fields. CREATOR reads them back in exactly that order, so any change on one side must be made on
 * the other.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models_new.common.widget.ImageSizeModelType
import at.syrodor.models_new.filter.ImageStyleModelType
import kotlinx.serialization.Serializable

@Serializable
public data class FilterOptionImageModel(
    val imageStyle: ImageStyleModelType,
    val imageSize: ImageSizeModelType,
    val image: ImageModel
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Names rather than ordinals are stored, so valueOf on read throws
        // IllegalArgumentException if no constant has that name.
        dest.writeString(imageStyle.name)
        dest.writeString(imageSize.name)
        image.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<FilterOptionImageModel> =
            object : Parcelable.Creator<FilterOptionImageModel> {
                // Reads in writeToParcel's order: style name, size name, then the image inline.
                override fun createFromParcel(parcel: Parcel): FilterOptionImageModel =
                    FilterOptionImageModel(
                        ImageStyleModelType.valueOf(parcel.readString()!!),
                        ImageSizeModelType.valueOf(parcel.readString()!!),
                        ImageModel.CREATOR.createFromParcel(parcel),
                    )

                override fun newArray(size: Int): Array<FilterOptionImageModel?> = arrayOfNulls(size)
            }
    }
}
