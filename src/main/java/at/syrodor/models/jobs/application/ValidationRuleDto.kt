/*
 * Models input validation rules as a sealed hierarchy with two Parcelable kinds: length limits
 * with their messages, and a regex pattern with its message. Each subclass writes and reads only
 * its own fields through its own CREATOR. No subclass tag is written, so whoever reads the parcel
 * must already know which CREATOR to call.
 */
package at.syrodor.models.jobs.application

import android.os.Parcel
import android.os.Parcelable

sealed class ValidationRuleDto : Parcelable {
    class LengthValidationRuleDto(
        val min: Int?,
        val max: Int?,
        val minLengthErrorMessage: String?,
        val maxLengthErrorMessage: String?,
    ) : ValidationRuleDto() {
        override fun describeContents(): Int = 0

        /**
         * Example: min=3, max=null, with two messages, writes 1, 3, 0, then both strings; that is
         * five values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each optional limit is preceded by a presence flag (1 = present, 0 = missing)
            if (min == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(min)
            }
            if (max == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(max)
            }
            // Messages may be null; a Parcel string carries null itself, so no presence flag is
            // needed here.
            parcel.writeString(minLengthErrorMessage)
            parcel.writeString(maxLengthErrorMessage)
        }

        companion object CREATOR : Parcelable.Creator<LengthValidationRuleDto> {
            override fun createFromParcel(parcel: Parcel): LengthValidationRuleDto {
                return LengthValidationRuleDto(
                    min = if (parcel.readInt() == 0) null else parcel.readInt(),
                    max = if (parcel.readInt() != 0) parcel.readInt() else null,
                    minLengthErrorMessage = parcel.readString(),
                    maxLengthErrorMessage = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<LengthValidationRuleDto?> = arrayOfNulls(size)
        }
    }

    class RegexValidationRuleDto(
        val regex: String?,
        val errorMessage: String?,
    ) : ValidationRuleDto() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The pattern is kept as a raw string and never compiled here, so an invalid pattern
            // passes through the parcel unchanged.
            parcel.writeString(regex)
            parcel.writeString(errorMessage)
        }

        companion object CREATOR : Parcelable.Creator<RegexValidationRuleDto> {
            override fun createFromParcel(parcel: Parcel) = RegexValidationRuleDto(
                regex = parcel.readString(),
                errorMessage = parcel.readString(),
            )

            override fun newArray(size: Int): Array<RegexValidationRuleDto?> = arrayOfNulls(size)
        }
    }
}
