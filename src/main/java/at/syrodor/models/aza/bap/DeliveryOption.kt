/*
 * Parcelable value type for one delivery choice: prices, texts, a carrier, a parcel size and a
 * list of shipping add-ons. writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. The nullable depository price is preceded by an int flag, and the add-on list by its
 * size.
 */
package at.syrodor.models.aza.bap

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.aza.bapAza.model.Carrier

/**
 * Represents a delivery option with its carrier, parcel size and shipping add-ons.
 */
data class DeliveryOption(
        val uuid: String,
        val logstaId: Int,
        val price: Double,
        val depositoryPrice: Double?,
        val description: String,
        val descriptionShort: String,
        val optionName: String,
        val deliveryDays: String,
        val carrier: Carrier,
        val parcelSize: ParcelSize,
        val parcelInsurance: String,
        val sizeRequirements: String?,
        val carrierInfoText: String?,
        val originalPrice: Double,
        val detailLink: String?,
        val shippingAddOns: List<ShippingAddon>
) : Parcelable {

    companion object {
        /**
         * Fixed uuids that the lookup methods below compare against ShippingAddon.uuid.
         */
        private val UUID_BULKY_GOODS = "1b27afa3-8b38-49f5-b635-85c7e905f704"
        private val UUID_FRAGILE_LABEL = "e87f3937-5a2d-4e63-b1f0-0102f2862007"

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryOption> {
            override fun createFromParcel(parcel: Parcel): DeliveryOption {
                // Arguments follow constructor order and must read fields exactly as writeToParcel
                // wrote them; a null read where !! is applied throws NullPointerException.
                return DeliveryOption(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readDouble(),
                        if (parcel.readInt() != 0) parcel.readDouble() else null,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        Carrier.CREATOR.createFromParcel(parcel),
                        ParcelSize.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readDouble(),
                        parcel.readString(),
                        // Size followed by the add-ons, each written without a presence flag
                        parcel.readInt().let { count ->
                            ArrayList<ShippingAddon>(count)
                                    .also { list -> repeat(count) { list.add(ShippingAddon.CREATOR.createFromParcel(parcel)) } }
                        }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DeliveryOption>(size)
        }
    }

    /**
     * Returns the first add-on with a matching uuid, or null when there is none; the is...Possible
     * methods only test these results for null.
     */
    fun getBulkyGoodsShippingAddon(): ShippingAddon? = shippingAddOns.find { it.uuid == UUID_BULKY_GOODS }
    fun getFragileLabelShippingAddon(): ShippingAddon? = shippingAddOns.find { it.uuid == UUID_FRAGILE_LABEL }
    fun isBulkyGoodsPossible() = getBulkyGoodsShippingAddon() != null
    fun isFragileLabelPossible() = getFragileLabelShippingAddon() != null

    override fun describeContents() = 0

    /**
     * This order is the wire format: carrier and parcelSize write themselves inline, so CREATOR
     * reads them back through their own creators at the same spot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(uuid)
            writeInt(logstaId)
            writeDouble(price)
            // Writes flag 1 followed by the value, or flag 0 alone; the reader reads a double only
            // after a non-zero flag.
            if (depositoryPrice != null) {
                writeInt(1)
                writeDouble(depositoryPrice)
            } else {
                writeInt(0)
            }
            writeString(description)
            writeString(descriptionShort)
            writeString(optionName)
            writeString(deliveryDays)
            carrier.writeToParcel(dest, flags)
            parcelSize.writeToParcel(dest, flags)
            writeString(parcelInsurance)
            // sizeRequirements, carrierInfoText and detailLink may be null, and the reader reads
            // them back with readString without !!.
            writeString(sizeRequirements)
            writeString(carrierInfoText)
            writeDouble(originalPrice)
            writeString(detailLink)
            // The size prefix tells the reader how many add-ons follow; for example, two add-ons
            // write 2 and then both add-ons.
            writeInt(shippingAddOns.size)
            shippingAddOns.forEach { it.writeToParcel(dest, flags) }
    }
}
