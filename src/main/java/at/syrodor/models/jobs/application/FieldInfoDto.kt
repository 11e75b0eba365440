/*
 * Parcelable base for form field elements that writes and reads only the title, with the companion
 * CREATOR letting Android rebuild instances.
 */
package at.syrodor.models.jobs.application

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.Transient

open class FieldInfoDto(
    @Transient open val title: String?
) : Parcelable, FormElementDto {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only title is parceled, so createFromParcel reads back exactly one nullable string.
        dest.writeString(title)
    }

    class Creator : Parcelable.Creator<FieldInfoDto> {
        override fun createFromParcel(parcel: Parcel): FieldInfoDto {
            return FieldInfoDto(parcel.readString())
        }

        override fun newArray(size: Int): Array<FieldInfoDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FieldInfoDto> = Creator()
    }
}
