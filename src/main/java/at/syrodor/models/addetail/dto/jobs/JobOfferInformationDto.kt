/*
 * Writes two lists into a Parcel, job attributes and then descriptions, each prefixed by its size.
 * Each item is written through its own type's writer. The creator reads each count first and then
 * calls the matching item creator that many times. Both sides must keep the same list order.
 */
package at.syrodor.models.addetail.dto.jobs

import android.os.Parcel
import android.os.Parcelable

class JobOfferInformationDto(
    val jobAttributes: List<JobOfferAttributeDto>,
    val jobDescriptions: List<JobOfferDescriptionDto>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobOfferInformationDto> = Creator()
    }

    class Creator : Parcelable.Creator<JobOfferInformationDto> {
        override fun createFromParcel(parcel: Parcel): JobOfferInformationDto {
            // Each list is stored as its size followed by its items
            val attributeCount = parcel.readInt()
            // The count is used as the initial capacity, and repeat then runs that many reads. A
            // count of 0 gives an empty list without touching the parcel again.
            val attributes = ArrayList<JobOfferAttributeDto>(attributeCount)
            repeat(attributeCount) { attributes.add(JobOfferAttributeDto.CREATOR.createFromParcel(parcel)) }
            val descriptionCount = parcel.readInt()
            val descriptions = ArrayList<JobOfferDescriptionDto>(descriptionCount)
            repeat(descriptionCount) { descriptions.add(JobOfferDescriptionDto.CREATOR.createFromParcel(parcel)) }
            return JobOfferInformationDto(attributes, descriptions)
        }

        override fun newArray(size: Int): Array<JobOfferInformationDto?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // With 2 attributes and 1 description, the parcel holds: int 2, two attribute records, int
        // 1, then one description record.
        parcel.writeInt(jobAttributes.size)
        for (attribute in jobAttributes) {
            attribute.writeToParcel(parcel, flags)
        }
        parcel.writeInt(jobDescriptions.size)
        for (description in jobDescriptions) {
            description.writeToParcel(parcel, flags)
        }
    }
}
