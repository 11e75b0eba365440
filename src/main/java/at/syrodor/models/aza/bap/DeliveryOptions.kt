/*
 * Carries one delivery choice (price, timing text, carrier, parcel size) between Android
 * components through a Parcel. writeToParcel writes the six plain fields and then the nested
 * carrier and parcel size, and Creator reads them back in exactly that order, so both sides must
 * change together.
 */
package at.syrodor.models.aza.bap

import android.os.Parcel
import android.os.Parcelable

data class DeliveryOptions(
    val uuid: String,
    val logstaId: Int,
    val price: Double,
    val description: String,
    val optionName: String,
    val deliveryDays: String,
    val carrier: Carrier,
    val parcelSize: ParcelSize
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(uuid)
            writeInt(logstaId)
            writeDouble(price)
            writeString(description)
            writeString(optionName)
            writeString(deliveryDays)

            // The nested objects write into this same parcel with no length marker, so Carrier and
            // ParcelSize must read exactly what they write or every later field shifts.
            carrier.writeToParcel(parcel, 0)
            parcelSize.writeToParcel(parcel, 0)
        }
    }

    class Creator : Parcelable.Creator<DeliveryOptions> {
        override fun createFromParcel(parcel: Parcel): DeliveryOptions = DeliveryOptions(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            Carrier.CREATOR.createFromParcel(parcel),
            ParcelSize.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<DeliveryOptions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryOptions> = Creator()
    }
}
