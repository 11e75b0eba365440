/*
 * Groups optional length rules for first name, last name and message and parcels them in that
 * order. Each rule is preceded by an int flag, 1 when it is present and 0 when it is null, so the
 * reader knows whether to pass the following data to ValidationRule's creator.
 */
package at.syrodor.models.reportad

import android.os.Parcel
import android.os.Parcelable

data class ValidationRules(
    val firstName: ValidationRule?,
    val lastName: ValidationRule?,
    val message: ValidationRule?
) : Parcelable {

    /**
     * Each flag is read just before its own rule, so when firstName is null only 0 was written,
     * and the next int read is lastName's flag.
     */
    private constructor(parcel: Parcel) : this(
        firstName = if (parcel.readInt() != 0) ValidationRule.CREATOR.createFromParcel(parcel) else null,
        lastName = if (parcel.readInt() != 0) ValidationRule.CREATOR.createFromParcel(parcel) else null,
        message = if (parcel.readInt() != 0) ValidationRule.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        firstName?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        lastName?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        message?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ValidationRules> {
        override fun createFromParcel(parcel: Parcel) = ValidationRules(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ValidationRules?>(size)
    }
}
