/*
 * A Parcelable pair of an optional contact type and optional additional info. An int flag is
 * written before each value so that nulls survive the round trip.
 */
package at.syrodor.models.addetail.model

import android.os.Parcel
import android.os.Parcelable

data class ContactOption(
        val contactType: ContactOptionType?,
        val additionalInfo: AdditionalInfo?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks null. Otherwise a 1 comes before the enum name, and valueOf turns that
        // name back into the constant when reading.
        if (contactType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(contactType.name)
        }
        if (additionalInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields are written inline rather than through writeParcelable, so reading
            // must call AdditionalInfo's creator directly at the same position.
            additionalInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactOption> {
            override fun createFromParcel(parcel: Parcel) = ContactOption(
                    if (parcel.readInt() == 0) null else ContactOptionType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() != 0) AdditionalInfo.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int) = arrayOfNulls<ContactOption>(size)
        }
    }
}
