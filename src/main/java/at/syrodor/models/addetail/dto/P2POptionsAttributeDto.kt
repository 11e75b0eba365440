/*
 * Holds one delivery option's texts, icon URLs and optional modal, filled by Gson and moved
 * between components through an Android Parcel. Gson reads the JSON field "key" into title and
 * accepts the modal under either "deliveryModalDTO" or "deliverModalDTO". writeToParcel writes
 * three strings, the string list, then a 0/1 flag before the modal, and CREATOR.createFromParcel
 * reads them back in exactly that order, so any change on one side must be mirrored on the other.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class P2POptionsAttributeDto(
        @SerializedName("key") val title:String?,
        val costs:String?,
        val crossedOutCosts:String?,
        val deliveryIconUrls:List<String>?,
        @SerializedName(value = "deliveryModalDTO", alternate = ["deliverModalDTO"]) val deliveryModalDTO: DeliveryModalDTO?
): Parcelable
{
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        with(dest) {
            this.writeString(title)
            this.writeString(costs)
            this.writeString(crossedOutCosts)
            this.writeStringList(deliveryIconUrls)

            // The flag int tells the reader whether modal fields follow; a null modal writes only
            // the 0.
            if( deliveryModalDTO == null ) {
                this.writeInt(0)
            } else {
                this.writeInt(1)
                deliveryModalDTO.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<P2POptionsAttributeDto> {

        override fun createFromParcel(parcel: Parcel): P2POptionsAttributeDto = with(parcel) {
            P2POptionsAttributeDto(
                    readString(),
                    readString(),
                    readString(),
                    createStringArrayList(),
                    when {
                        // Any nonzero flag means the modal's fields come next, and reading it
                        // first keeps the parcel position aligned with what writeToParcel wrote.
                        readInt() != 0 -> DeliveryModalDTO.CREATOR.createFromParcel(this)
                        else -> null
                    }
            )
        }

        override fun newArray(size: Int): Array<P2POptionsAttributeDto?> {
            return arrayOfNulls(size)
        }
    }
}
