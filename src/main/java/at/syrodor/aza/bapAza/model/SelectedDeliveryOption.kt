/*
 * Holds a delivery option UUID and a parcel short name, and parcels them as two strings written in
 * declaration order.
 */
package at.syrodor.aza.bapAza.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedDeliveryOption(
    val deliveryOptionUuid: String,
    val parcelShortName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryOptionUuid)
        parcel.writeString(parcelShortName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelectedDeliveryOption> {
        /**
         * Must read in the same order writeToParcel wrote, UUID first; the !! throws if either
         * string comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = SelectedDeliveryOption(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SelectedDeliveryOption?> = arrayOfNulls(size)
    }
}
