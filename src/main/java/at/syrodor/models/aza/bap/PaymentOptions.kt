/*
 * Wraps a description and an icon URL as an Android Parcelable. Both strings are written in
 * declaration order and read back in that order through the Creator exposed as CREATOR.
 */
package at.syrodor.models.aza.bap

import android.os.Parcel
import android.os.Parcelable

data class PaymentOptions(
    val description: String,
    val iconUrl: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(iconUrl)
    }

    class Creator : Parcelable.Creator<PaymentOptions> {
        override fun createFromParcel(parcel: Parcel): PaymentOptions {
            // The first read fills description and the second fills iconUrl. A null read makes !!
            // throw.
            return PaymentOptions(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentOptions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOptions> = Creator()
    }
}
