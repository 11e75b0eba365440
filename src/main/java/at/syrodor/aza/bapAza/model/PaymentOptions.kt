/*
 * Holds a payment option's description and icon URL, and makes them Parcelable for Android Bundles
 * and Intents by writing both strings in a fixed order.
 */
package at.syrodor.aza.bapAza.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentOptions(
    val description: String,
    val iconUrl: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentOptions> {
        /**
         * Reads the strings back in write order; the !! throws if either one comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = PaymentOptions(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PaymentOptions?> = arrayOfNulls(size)
    }
}
