/*
 * Holds the seven optional texts of a rating info modal and parcels them as plain strings.
 * writeToParcel and createFromParcel must list the fields in the same order, headline through
 * buttonText, because the parcel stores no field names.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class RatingInfoModalDto (
        val headline:String?,
        val text:String?,
        val subHeadline:String?,
        val subText:String?,
        val infoHeadline:String?,
        val infoText:String?,
        val buttonText:String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headline)
        dest.writeString(text)
        dest.writeString(subHeadline)
        dest.writeString(subText)
        dest.writeString(infoHeadline)
        dest.writeString(infoText)
        dest.writeString(buttonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RatingInfoModalDto> {
        /**
         * Each readString takes the next string in sequence, so the argument order here follows
         * both the constructor and the write order; a field written as null reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): RatingInfoModalDto {
            return RatingInfoModalDto(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RatingInfoModalDto?> {
            return arrayOfNulls(size)
        }
    }
}
