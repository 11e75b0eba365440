/*
 * Reads a ContactOption back: a flag and then the enum name, then a flag and then the nested
 * AdditionalInfo.
 */
package at.syrodor.addetail.model

import android.os.Parcel
import android.os.Parcelable

class ContactOptionCreator : Parcelable.Creator<ContactOption> {
    override fun createFromParcel(parcel: Parcel): ContactOption {
        // Kotlin evaluates arguments left to right, so the reads happen in write order. An unknown
        // name makes valueOf throw.
        return ContactOption(
            if (parcel.readInt() != 0) ContactOptionType.valueOf(parcel.readString()) else null,
            if (parcel.readInt() != 0) AdditionalInfo.CREATOR.createFromParcel(parcel) else null
        )
    }

    override fun newArray(size: Int): Array<ContactOption?> {
        return arrayOfNulls(size)
    }
}
