/*
 * Moves one job attribute, a label plus its icon URLs, through an Android Parcel. The writer puts
 * the label first and then lets the icons object write itself. The creator reads in that same
 * order, so the icon creator starts exactly where the label ends.
 */
package at.syrodor.models.addetail.dto.jobs

import android.os.Parcel
import android.os.Parcelable

class JobOfferAttributeDto(val attributeLabel: String, val icons: JobOfferAttributeIconsDto) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobOfferAttributeDto> = Creator()
    }

    class Creator : Parcelable.Creator<JobOfferAttributeDto> {
        /**
         * The label is read with !!, so a missing string throws here. The writer always supplies
         * one because attributeLabel is non-nullable.
         */
        override fun createFromParcel(parcel: Parcel): JobOfferAttributeDto =
            JobOfferAttributeDto(parcel.readString()!!, JobOfferAttributeIconsDto.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<JobOfferAttributeDto?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(attributeLabel)

        icons.writeToParcel(parcel, flags)
    }
}
