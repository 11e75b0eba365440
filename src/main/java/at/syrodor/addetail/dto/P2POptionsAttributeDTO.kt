/*
 * Holds an option's title, cost text and delivery icon URLs, filled from JSON by Gson and passed
 * through a Parcel as two strings and a string list.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class P2POptionsAttributeDTO (
        @SerializedName("key") val title: String?,
        val costs: String?,
        val deliveryIconUrls: List<String>?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<P2POptionsAttributeDTO> {
            override fun createFromParcel(parcel: Parcel): P2POptionsAttributeDTO {
                // createStringArrayList reads what writeStringList wrote, so a null icon list
                // comes back as null and an empty list comes back empty.
                return P2POptionsAttributeDTO(parcel.readString(), parcel.readString(), parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<P2POptionsAttributeDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(costs)
        parcel.writeStringList(deliveryIconUrls)
    }
}
