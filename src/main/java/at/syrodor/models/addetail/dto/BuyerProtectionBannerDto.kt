/*
 * Holds the four optional strings of a buyer-protection banner, with iconUrl filled from the JSON
 * key "icon", and writes and rebuilds them through a Parcel.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BuyerProtectionBannerDto(
    @SerializedName("icon") val iconUrl: String?,
    val title: String?,
    val text: String?,
    val linkText: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyerProtectionBannerDto> =
            object : Parcelable.Creator<BuyerProtectionBannerDto> {

                // Reads the four strings in the exact order writeToParcel writes them. Changing
                // one order without the other would shift every field into the wrong property.
                override fun createFromParcel(source: Parcel) = BuyerProtectionBannerDto(
                    source.readString(), source.readString(), source.readString(), source.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<BuyerProtectionBannerDto?>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null string written here is read back as null by readString.
        dest.writeString(iconUrl)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(linkText)
    }
}
