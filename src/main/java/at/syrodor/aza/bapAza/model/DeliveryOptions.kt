/*
 * Describes one delivery option with its price, carrier and parcel size, and passes through an
 * Android Parcel by writing its own fields first, then the nested Carrier and ParcelSize, all in
 * the same parcel.
 */
package at.syrodor.aza.bapAza.model

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.aza.bap.ParcelSize

data class DeliveryOptions(
    val uuid: String,
    val logstaId: Int,
    val price: Double,
    val description: String,
    val optionName: String,
    val deliveryDays: String,
    val carrier: Carrier,
    val parcelSize: ParcelSize
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeInt(logstaId)
        dest.writeDouble(price)
        dest.writeString(description)
        dest.writeString(optionName)
        dest.writeString(deliveryDays)
        // Nested objects are written inline with no class marker, so createFromParcel must call
        // each CREATOR directly, at this same position.
        carrier.writeToParcel(dest, 0)
        parcelSize.writeToParcel(dest, 0)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryOptions> {
        override fun createFromParcel(parcel: Parcel): DeliveryOptions {
            // Arguments follow the write order: uuid, logstaId, price, three strings, then Carrier
            // and ParcelSize.
            return DeliveryOptions(
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                Carrier.CREATOR.createFromParcel(parcel),
                ParcelSize.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DeliveryOptions?> = arrayOfNulls(size)
    }
}
