/*
 * Holds one row of the buyer-protection modal, with Gson mapping the JSON "icon" field to iconUrl,
 * and parcels its three nullable strings in a fixed order.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BuyerProtectionModalItemDTO(
    @SerializedName("icon") val iconUrl: String?,
    val title: String?,
    val description: String?,
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No null flags are needed because Parcel's writeString and readString carry nulls themselves.
     * The order here must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iconUrl)
        dest.writeString(title)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = BuyerProtectionModalItemDTOCreator()

        class BuyerProtectionModalItemDTOCreator : Parcelable.Creator<BuyerProtectionModalItemDTO> {
            override fun createFromParcel(source: Parcel): BuyerProtectionModalItemDTO {
                return with(source) {
                    // Arguments are read by position: icon URL, then title, then description.
                    BuyerProtectionModalItemDTO(
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<BuyerProtectionModalItemDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
