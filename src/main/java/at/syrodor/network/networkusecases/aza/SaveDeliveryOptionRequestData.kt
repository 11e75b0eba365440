/*
 * Packs an ad id and its delivery option strings into an Android Parcel, and exposes a creator
 * that rebuilds the object from one.
 */
package at.syrodor.network.networkusecases.aza

import android.os.Parcel
import android.os.Parcelable

data class SaveDeliveryOptionRequestData(
    val adId: Int,
    val deliveryOptions: ArrayList<String>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {

        dest.writeInt(adId)
        // The size goes before the strings so the reader knows how many to read; an empty list
        // writes only 0.
        dest.writeInt(deliveryOptions.size)
        deliveryOptions.forEach {
            dest.writeString(it)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveDeliveryOptionRequestData> = SaveDeliveryOptionRequestDataCreator()
    }
}
