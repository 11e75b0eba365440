/*
 * Image given by URL, alt text or a local image, serializable and parcelled by hand. writeToParcel
 * writes url, altText, a presence flag, then the local image, and CREATOR reads them back in that
 * same order, so both must change together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models_new.common.widget.ColorModelType
import kotlinx.serialization.Serializable

@Serializable
data class ImageModel(
    val url: String?,
    val altText: String?,
    val localImage: LocalImageModel?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(altText)
        // presence flag for the optional local image
        if (localImage == null) {
            // Zero marks a missing local image, and returning here writes nothing after the flag,
            // so the reader also stops after it.
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        localImage.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageModel> = object : Parcelable.Creator<ImageModel> {
            // Reads what writeToParcel writes; the local image's fields as its own parcel writes them.
            override fun createFromParcel(parcel: Parcel): ImageModel = ImageModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The local image's string must be non-null or !! throws; its optional color
                    // is a flag followed by an enum name, which valueOf rejects if it is unknown.
                    LocalImageModel(
                        parcel.readString()!!,
                        if (parcel.readInt() != 0) ColorModelType.valueOf(parcel.readString()!!) else null,
                    )
                } else {
                    null
                },
            )

            override fun newArray(size: Int): Array<ImageModel?> = arrayOfNulls(size)
        }
    }
}
