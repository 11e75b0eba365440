/*
 * Holds a headline, text, icon URL and new-badge flag, and sends them through a Parcel as three
 * strings followed by an int.
 */
package at.syrodor.models.aza.bap

import android.os.Parcel
import android.os.Parcelable

data class PayLiveryAdvantageDTO(
    val headline: String,
    val text: String,
    val iconUrl: String,
    val newBadge: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayLiveryAdvantageDTO> {
            // Any nonzero int reads back as true, matching the 1 or 0 written by writeToParcel.
            // Null strings throw because of !!.
            override fun createFromParcel(parcel: Parcel) = PayLiveryAdvantageDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<PayLiveryAdvantageDTO?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(headline)
            writeString(text)
            writeString(iconUrl)
            writeInt(if (newBadge) 1 else 0)
        }
    }
}
