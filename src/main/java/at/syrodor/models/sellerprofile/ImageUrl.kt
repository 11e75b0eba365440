/*
 * Holds four nullable image address strings and passes them through a Parcel in one fixed order.
 */
package at.syrodor.models.sellerprofile

import android.os.Parcel
import android.os.Parcelable

data class ImageUrl(
        val raw: String?,
        val small: String?,
        val medium: String?,
        val large: String?
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, or the values end up in
        // the wrong fields.
        dest.writeString(raw)
        dest.writeString(small)
        dest.writeString(medium)
        dest.writeString(large)
    }

    companion object CREATOR : Parcelable.Creator<ImageUrl> {
        override fun createFromParcel(parcel: Parcel): ImageUrl {
            return ImageUrl(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageUrl?> {
            return arrayOfNulls(size)
        }
    }
}
