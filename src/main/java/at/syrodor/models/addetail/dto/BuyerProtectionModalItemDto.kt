/*
 * Holds one item of the buyer-protection modal list, with the icon taken from the JSON key "icon",
 * a title and a description. It parcels them as three strings.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BuyerProtectionModalItemDto(
    @SerializedName("icon") val iconUrl: String?,
    val title: String?,
    val description: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyerProtectionModalItemDto> =
            object : Parcelable.Creator<BuyerProtectionModalItemDto> {

                // Reads exactly the three strings that writeToParcel writes. This lets the modal's
                // loop read items one after another with no per-item length.
                override fun createFromParcel(source: Parcel) = BuyerProtectionModalItemDto(
                    source.readString(), source.readString(), source.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<BuyerProtectionModalItemDto?>(size)
            }
    }

    override fun describeContents() = 0

    /**
     * Writes no presence flag of its own, because the enclosing modal writes the list flag and the
     * count.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iconUrl)
        dest.writeString(title)
        dest.writeString(description)
    }
}
