/*
 * Carries one buyer-protection attribute and moves it across a Parcel: its title, which Gson fills
 * from the JSON key "key", an icon URL and an optional modal. The writer and CREATOR share one
 * layout: two strings, then a 0/1 int flag, then the nested modal only when the flag is 1.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BuyerProtectionAttributeDto(
    @SerializedName("key") val title: String?,
    val iconUrl: String?,
    val buyerProtectionModalDTO: BuyerProtectionModalDto?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyerProtectionAttributeDto> = object : Parcelable.Creator<BuyerProtectionAttributeDto> {

            // Reading follows writeToParcel's order. A flag of 0 leaves the modal null and reads
            // nothing more for it.
            override fun createFromParcel(source: Parcel) = BuyerProtectionAttributeDto(
                source.readString(), source.readString(), source.readInt().takeIf { it != 0 }?.let { BuyerProtectionModalDto.CREATOR.createFromParcel(source) }
            )

            override fun newArray(size: Int) = arrayOfNulls<BuyerProtectionAttributeDto?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(iconUrl)
        // The presence flag is 1 when a modal exists and 0 otherwise, so the reader knows whether
        // nested modal fields follow.
        dest.writeInt(buyerProtectionModalDTO?.let {
            1
        } ?: run {
            0
        }).also {
            buyerProtectionModalDTO?.let {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
