/*
 * Makes the premium service box Parcelable by hand, writing its eleven fields in one fixed order
 * and reading them back in the same order. Strings go through writeString and readString, which
 * carry null themselves. The two nullable objects each get a leading 0/1 flag. Creator is exposed
 * through CREATOR for the Android framework.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.search.entities.DmpParameters
import kotlinx.parcelize.parcelableCreator

data class AdDetailPremiumServiceBoxDto(
    val logo: String?,
    val logoAltText: String?,
    val title: String?,
    val subtitle: String?,
    val buttonText: String?,
    val buttonLink: String?,
    val legalHint: String?,
    val dsaInformation: DsaInformationDto?,
    val onClickCounterUrl: String?,
    val countPixel: String?,
    val dmpParameters: DmpParameters?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(logo)
        dest.writeString(logoAltText)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(buttonText)
        dest.writeString(buttonLink)
        dest.writeString(legalHint)
        // A 1 flag is followed by the DSA payload. A 0 flag means nothing else is written for this
        // field.
        val dsaInformationDto = dsaInformation
        if (dsaInformationDto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dsaInformationDto.writeToParcel(dest, flags)
        }
        dest.writeString(onClickCounterUrl)
        dest.writeString(countPixel)
        val dmpParams = dmpParameters
        if (dmpParams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dmpParams.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AdDetailPremiumServiceBoxDto> = Creator()
    }

    public class Creator : Parcelable.Creator<AdDetailPremiumServiceBoxDto> {
        public override fun createFromParcel(parcel: Parcel): AdDetailPremiumServiceBoxDto {
            // Arguments are read left to right: seven strings, then flag plus DSA info, then two
            // strings, then flag plus DMP parameters. Reordering constructor parameters or write
            // calls would misalign every later read.
            return AdDetailPremiumServiceBoxDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DsaInformationDto.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<DmpParameters>().createFromParcel(parcel)
            )
        }

        /**
         * The framework calls newArray to create an array of nulls that it then fills.
         */
        public override fun newArray(size: Int): Array<AdDetailPremiumServiceBoxDto?> {
            return arrayOfNulls<AdDetailPremiumServiceBoxDto>(size)
        }
    }
}
