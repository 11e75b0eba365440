/*
 * Pairs an optional contact type with optional extra info. Each is written behind a 0/1 presence
 * flag, and the enum is written by its name.
 */
package at.syrodor.addetail.model

import android.os.Parcel
import android.os.Parcelable

data class ContactOption(
    val contactType: ContactOptionType?,
    val additionalInfo: AdditionalInfo?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (contactType != null) {
            parcel.writeInt(1)
            parcel.writeString(contactType.name)
        } else {
            parcel.writeInt(0)
        }
        if (additionalInfo != null) {
            parcel.writeInt(1)
            // The nested info is written right after its flag, and the early return skips the
            // trailing 0 flag.
            additionalInfo.writeToParcel(parcel, 0)
            return
        }
        parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = ContactOptionCreator()
    }
}
