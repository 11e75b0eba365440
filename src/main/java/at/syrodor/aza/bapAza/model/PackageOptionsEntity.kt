/*
 * Builds one selectable package-size entry per parcel size, attaches the delivery options that
 * share that size, and carries such entries across an Android Parcel.
 * determinePackageOptionsModelList does the grouping from a PackageDeliveryOptions, copying each
 * ParcelSize's texts through the secondary constructor. The Parcel constructor and writeToParcel
 * use a matching layout: four nullable strings, then an Int flag and, if the flag is set, an Int
 * count and the delivery options.
 */
package at.syrodor.aza.bapAza.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A PackageOption defines a single choice item of available package sizes.
 * It contains additionally a list of DeliveryOptions, which are compatible with that selected PackageOptionsEntity.
 */
data class PackageOptionsEntity(
        val size: String? = null,
        val longName: String? = null,
        val description: String? = null,
        val additionalDescription: String? = null,
        val deliveryOptions: List<DeliveryOptions>? = null
) : Parcelable {

        constructor(parcelSize: ParcelSize,
                    deliveryOptionsList: List<DeliveryOptions>)
                : this(
                parcelSize.size,
                parcelSize.longName,
                parcelSize.description,
                parcelSize.additionalDescription,
                deliveryOptionsList) {
        }

        /**
         * A flag of 0 restores a null list, while a flag of 1 with a count of 0 restores an empty
         * list, so null and empty come back as distinct values.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                        List(parcel.readInt()) { DeliveryOptions.CREATOR.createFromParcel(parcel) as DeliveryOptions }
                } else {
                        null
                }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(size)
                parcel.writeString(longName)
                parcel.writeString(description)
                parcel.writeString(additionalDescription)
                if (deliveryOptions != null) {
                        parcel.writeInt(1)
                        deliveryOptions.let {
                                val deliveryOptionsSize = it.size
                                parcel.writeInt(deliveryOptionsSize)
                                it.forEachIndexed { _, p ->
                                        p.writeToParcel(parcel, 0)
                                }
                        }
                } else {
                        parcel.writeInt(0)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PackageOptionsEntity?> = object : Parcelable.Creator<PackageOptionsEntity?> {
                        override fun createFromParcel(parcel: Parcel): PackageOptionsEntity {
                                return PackageOptionsEntity(parcel)
                        }

                        override fun newArray(size: Int): Array<PackageOptionsEntity?> {
                                return arrayOfNulls(size)
                        }
                }

                /**
                 * Returns one PackageOptionsEntity per ParcelSize, together with the filtered list of
                 * DeliveryOptions which have the same size.
                 */
                fun determinePackageOptionsModelList(packageDeliveryOptions: PackageDeliveryOptions
                ): List<PackageOptionsEntity> {
                        // Keeps the order of parcelSizes and scans the whole deliveryOptions list
                        // for each size. A size with no match gets an empty list rather than null,
                        // and an option whose size is not listed is dropped. For sizes S and M and
                        // options sized S, S, M, the S entry gets two options and the M entry gets
                        // one.
                        return packageDeliveryOptions.parcelSizes.map { parcelSize ->
                                // filter the delivery options so that only the ones with the
                                // same parcel size are returned
                                val deliveryOptionFilteredList = packageDeliveryOptions.deliveryOptions.filter { deliveryOptions ->
                                        deliveryOptions.parcelSize == parcelSize
                                }

                                PackageOptionsEntity(parcelSize, deliveryOptionFilteredList)
                        }
                }
        }
}
