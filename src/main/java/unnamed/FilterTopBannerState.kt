/*
 * Banner state with a title, body and optional image that can be both serialized and parcelled.
 * imageConfig is @Transient, so it is left out of serialization and needs its null default.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class FilterTopBannerState(
    val title: String,
    val body: String,
    val image: ImageModel?,
    val onTapAction: Titled? = null,
    @Transient val imageConfig: ImageConfig? = null,
) : Parcelable {
    override fun describeContents(): Int =
        0

    /**
     * The order title, body, image is a contract with createFromParcel, which reads the same three
     * values in the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        dest.writeParcelable(image, flags)
    }

    companion object {

        /**
         * Reads what writeToParcel writes, as FavoriteFolderItemModelCreator's case 18 does: title,
         * body, then the image; onTapAction and imageConfig come back null.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FilterTopBannerState> = object : Parcelable.Creator<FilterTopBannerState> {
            override fun createFromParcel(parcel: Parcel): FilterTopBannerState = FilterTopBannerState(
                title = parcel.readString()!!,
                body = parcel.readString()!!,
                image = parcel.readParcelable(FilterTopBannerState::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<FilterTopBannerState?> = arrayOfNulls(size)
        }
    }
}
