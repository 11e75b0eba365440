/*
 * Wraps an optional maximum length and parcels it as an int presence flag, followed by the value
 * only when the length is present.
 */
package at.syrodor.models.reportad

import android.os.Parcel
import android.os.Parcelable

data class ValidationRule(
    val maxLength: Int?
) : Parcelable {

    /**
     * Any nonzero flag counts as present: for example, reading 1 then 40 gives maxLength 40, while
     * reading 0 gives null and reads nothing more.
     */
    private constructor(parcel: Parcel) : this(
        maxLength = if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag 1 followed by the value, or 0 when absent
        if (maxLength != null) {
            parcel.writeInt(1)
            parcel.writeInt(maxLength)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ValidationRule> {
        override fun createFromParcel(parcel: Parcel) = ValidationRule(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ValidationRule?>(size)
    }
}
