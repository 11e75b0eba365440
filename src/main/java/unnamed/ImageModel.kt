package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ImageModel(
    val url: String?,
    val altText: String?,
    val localImage: LocalImageModel?
) : Parcelable {
    /**
     * Order matters: url, altText, then a presence flag before any local image.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(altText)
        // presence flag for the optional local image
        if (localImage == null) {
            // Zero marks no local image, so nothing further is written.
            parcel.writeInt(0)
            return
        }
        // One means the local image's own fields follow immediately.
        parcel.writeInt(1)
        localImage.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageModel> =
            ParcelCreator(4)
    }
}
