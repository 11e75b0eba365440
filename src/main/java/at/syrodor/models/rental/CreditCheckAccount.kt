/*
 * Account holder name plus an optional verification flag, parcelled so that a null Boolean
 * survives the round trip.
 */
package at.syrodor.models.rental

import android.os.Parcel
import android.os.Parcelable

data class CreditCheckAccount(
    val accountHolderName: String?,
    val accountHolderNameVerified: Boolean?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(accountHolderName)
        // A single 0 marks null, so readers must check the marker before reading a value.
        if (accountHolderNameVerified == null) {
            writeInt(0)
        } else {
            // presence marker followed by the value as an int
            writeInt(1)
            writeInt(if (accountHolderNameVerified) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CreditCheckAccount> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // Reads the marker first. A 0 yields null without a second read. Otherwise the next
            // int maps to true when nonzero, so ints 1, 0 give false.
            CreditCheckAccount(
                readString(),
                readInt().takeIf { it != 0 }?.let { readInt() != 0 },
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CreditCheckAccount>(size)
    }
}
