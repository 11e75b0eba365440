/*
 * Groups delivery options under each parcel size and carries the group through Android parcels.
 * createPackageOptions builds one entity per ParcelSize, and the secondary constructor copies that
 * size's display fields but not its weight. writeToParcel and CREATOR.createFromParcel must agree
 * on one layout: six strings, an int presence flag for deliveryOptions, then a count and each
 * DeliveryOption in order.
 */
package at.syrodor.models.aza.bap

import android.os.Parcel
import android.os.Parcelable

data class PackageOptionsEntity(
    val size: String? = null,
    val longName: String? = null,
    val description: String? = null,
    val additionalDescription: String? = null,
    val iconActiveUrl: String,
    val iconInactiveUrl: String,
    val deliveryOptions: List<DeliveryOption>? = null
) : Parcelable {
    constructor(parcelSize: ParcelSize, deliveryOptionList: List<DeliveryOption>) :
            this(
                parcelSize.size, parcelSize.longName, parcelSize.description, parcelSize.additionalDescription,
                parcelSize.iconActiveUrl, parcelSize.iconInactiveUrl, deliveryOptionList
            )

    /**
     * True only when the list is non-null, non-empty and every option allows bulky goods. The seed
     * comes from the first element, which the loop then checks again. For example, [true, false]
     * gives true && true && false = false, while null or empty gives false.
     */
    fun isBulkyGoodsPossible(): Boolean {
        var bulkyGoodsPossible = deliveryOptions?.firstOrNull()?.isBulkyGoodsPossible() ?: false
        deliveryOptions?.forEach { deliveryOption -> bulkyGoodsPossible = bulkyGoodsPossible && deliveryOption.isBulkyGoodsPossible() }
        return bulkyGoodsPossible
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PackageOptionsEntity> {
            override fun createFromParcel(parcel: Parcel) = PackageOptionsEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                // presence flag, then item count and items
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count follows the flag only when the flag was 1, matching the two
                    // writeInt calls in writeToParcel.
                    val count = parcel.readInt()
                    val list = ArrayList<DeliveryOption>(count)
                    var i = 0
                    while (i != count) {
                        // Each DeliveryOption is read in the order writeToParcel wrote it, so the
                        // two loops must stay in step.
                        list.add(DeliveryOption.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                }
            )

            override fun newArray(size: Int): Array<PackageOptionsEntity?> = arrayOfNulls(size)
        }

        /**
         * Output order follows options.parcelSizes. Matching uses data-class equality, so an
         * option joins a size only if all seven ParcelSize fields are equal. A size with no
         * matches gets an empty list, not null, and an option that matches no size is dropped.
         */
        fun createPackageOptions(options: PackageDeliveryOptions): ArrayList<PackageOptionsEntity> {
            val packagesResultList = ArrayList<PackageOptionsEntity>(options.parcelSizes.size)
            options.parcelSizes.forEach { parcelSize ->
                val deliveryOptionsList = ArrayList(options.deliveryOptions.filter { it.parcelSize == parcelSize })
                packagesResultList.add(PackageOptionsEntity(parcelSize, deliveryOptionsList))
            }
            return packagesResultList
        }

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(size)
            writeString(longName)
            writeString(description)
            writeString(additionalDescription)
            writeString(iconActiveUrl)
            writeString(iconInactiveUrl)
            // The local copy lets the null check smart-cast the property for size and forEach.
            val options = deliveryOptions
            if (options == null) {
                // A 0 flag with no count lets createFromParcel restore null rather than an empty
                // list.
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(options.size)
                options.forEach { it.writeToParcel(this, flags) }
            }
        }
    }
}
