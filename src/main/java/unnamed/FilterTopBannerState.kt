package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * imageConfig is transient and is not serialized.
 */
@Serializable
data class FilterTopBannerState(
    val title: String,
    val body: String,
    val image: AdImage?,
    val onTapAction: Titled? = null,
    @Transient val imageConfig: ImageConfig? = null,
) : Parcelable {
    override fun describeContents(): Int =
        0

    /**
     * Only title, body and image are written, so onTapAction and imageConfig are not carried
     * through a parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        dest.writeParcelable(image, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<*> = SearchListParcelCreator(18)
    }
}
