/*
 * Parcelable form element holding a title, text and image URL, each nullable and written as a
 * string in that order.
 */
package at.syrodor.models.jobs.application

import android.os.Parcel
import android.os.Parcelable

class InfoBoxElementDto(val title: String?, val text: String?, val imageUrl: String?) : FormElementDto, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Order must match createFromParcel, which reads the three strings back positionally
            // into title, text and imageUrl.
            writeString(title)
            writeString(text)
            writeString(imageUrl)
        }
    }

    class Creator : Parcelable.Creator<InfoBoxElementDto> {
        override fun createFromParcel(parcel: Parcel): InfoBoxElementDto {
            return InfoBoxElementDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Sized for Parcelable array creation; every slot starts null.
         */
        override fun newArray(size: Int): Array<InfoBoxElementDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoBoxElementDto> = Creator()
    }
}
