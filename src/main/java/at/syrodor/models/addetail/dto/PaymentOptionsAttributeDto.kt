/*
 * Carries a payment option title and its icon URLs through a Parcel, with Gson reading the JSON
 * field "key" into title. writeToParcel writes the title and then the list, and createFromParcel
 * reads them in the same order.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentOptionsAttributeDto(
        @SerializedName("key") val title: String?,
        val paymentOptionIconUrls: List<String>?
): Parcelable
{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            this.writeString(title)
            this.writeStringList(paymentOptionIconUrls)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentOptionsAttributeDto> {
        override fun createFromParcel(parcel: Parcel): PaymentOptionsAttributeDto = with(parcel){
            // A null list written by writeStringList reads back as null here, not as an empty
            // list.
            PaymentOptionsAttributeDto(readString(), createStringArrayList())
        }

        override fun newArray(size: Int): Array<PaymentOptionsAttributeDto?> {
            return arrayOfNulls(size)
        }
    }
}
