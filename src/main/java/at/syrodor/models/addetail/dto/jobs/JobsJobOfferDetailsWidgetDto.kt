/*
 * Serializes a job offer details widget for ad details into a Parcel. It writes the shared widget
 * fields first and then the nested job offer information. listIndex carries a presence flag, and
 * the context link list and job information each write and read themselves. The creator mirrors
 * the write order one field at a time.
 */
package at.syrodor.models.addetail.dto.jobs

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.AdDetailWidget
import at.syrodor.models.common.ContextLinkList

data class JobsJobOfferDetailsWidgetDto(override val type: String?,
                                        override val title: String?,
                                        override val listIndex: Int?,
                                        override val contextLinkList: ContextLinkList,
                                        override val separatorType: String?,
                                        override val padding: String?,
                                        val jobOfferInformation: JobOfferInformationDto) : AdDetailWidget, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsJobOfferDetailsWidgetDto> = Creator()
    }

    class Creator : Parcelable.Creator<JobsJobOfferDetailsWidgetDto> {
        /**
         * listIndex is decoded from a flag and value. A flag of 0 yields null without a second
         * read, and 1, 3 yields 3. The job offer information creator runs last and reads both of
         * its count-prefixed lists.
         */
        override fun createFromParcel(parcel: Parcel): JobsJobOfferDetailsWidgetDto =
            JobsJobOfferDetailsWidgetDto(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                JobOfferInformationDto.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<JobsJobOfferDetailsWidgetDto?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(type)
        parcel.writeString(title)
        // 0 for null, or 1 followed by the value
        if (listIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        }

        contextLinkList.writeToParcel(parcel, flags)

        parcel.writeString(separatorType)
        parcel.writeString(padding)

        // The nested information goes last, matching the creator's final argument. Adding a field
        // after it requires the same change in the creator.
        jobOfferInformation.writeToParcel(parcel, flags)
    }
}
