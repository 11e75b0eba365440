/*
 * A parcelable banner for a reason list, holding an optional image plus a title and a text.
 */
package at.syrodor.models.profile.myads

import android.os.Parcel
import android.os.Parcelable

data class ReasonBannerDto(
        val image: ReasonBannerImageDto?,
        val title: String?,
        val text: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An int flag of 1 or 0 marks whether image fields follow, so createFromParcel knows
        // whether the image is null.
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<ReasonBannerDto> {
        override fun createFromParcel(parcel: Parcel): ReasonBannerDto {
            // Reads in exactly the order writeToParcel writes: flag, inline image fields, title,
            // then text.
            return ReasonBannerDto(
                    if(parcel.readInt() == 0) null else ReasonBannerImageDto.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                    )
        }

        override fun newArray(size: Int): Array<ReasonBannerDto?> {
            return arrayOfNulls(size)
        }
    }
}
