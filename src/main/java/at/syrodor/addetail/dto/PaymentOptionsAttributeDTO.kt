/*
 * Holds a payment-options title, which Gson fills from the JSON field "key", and a list of icon
 * URLs. It also lets Android pass both values through a Parcel. writeToParcel writes the title and
 * then the list, and the nested creator reads them back in that same order, so the two sides must
 * change together.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentOptionsAttributeDTO(
    @SerializedName("key") val title: String?,
    val paymentOptionIconUrls: List<String>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        // writeStringList accepts null, and createStringArrayList then returns null, so a missing
        // list stays null instead of becoming empty.
        parcel.writeStringList(paymentOptionIconUrls)
    }

    class PaymentOptionsAttributeDTOCreator : Parcelable.Creator<PaymentOptionsAttributeDTO> {
        override fun createFromParcel(parcel: Parcel): PaymentOptionsAttributeDTO {
            return PaymentOptionsAttributeDTO(
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<PaymentOptionsAttributeDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: PaymentOptionsAttributeDTOCreator = PaymentOptionsAttributeDTOCreator()
    }
}
