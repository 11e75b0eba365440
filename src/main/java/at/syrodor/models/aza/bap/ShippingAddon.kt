/*
 * Describes a priced shipping add-on and sends it through a Parcel by writing its six fields in
 * declaration order, with Creator reading them back in the same sequence.
 */
package at.syrodor.models.aza.bap

import android.os.Parcel
import android.os.Parcelable

data class ShippingAddon(
        val uuid: String,
        val optionName: String,
        val description: String,
        val optionPrice: Double,
        val overrideDeliveryOptionDescription: String?,
        val infoText: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(optionName)
        dest.writeString(description)
        // The price sits between strings as a double, so the reader must call readDouble at this
        // exact position to keep the later reads aligned.
        dest.writeDouble(optionPrice)
        dest.writeString(overrideDeliveryOptionDescription)
        dest.writeString(infoText)
    }

    class Creator : Parcelable.Creator<ShippingAddon> {
        override fun createFromParcel(parcel: Parcel): ShippingAddon {
            // Only the fifth value, the override description, may be null; infoText is forced
            // non-null with !! and throws if null was written.
            return ShippingAddon(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShippingAddon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingAddon> = Creator()
    }
}
