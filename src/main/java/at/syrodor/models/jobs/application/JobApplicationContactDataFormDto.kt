/*
 * Bundles the header, contact data form config, saved attachments, context links and tagging data
 * into one Parcelable. writeToParcel hands the parcel to each part in turn, and the CREATOR reads
 * them back in the same order with the matching creator for each part. The two sequences must stay
 * aligned.
 */
package at.syrodor.models.jobs.application

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.tagging.TaggingData
import kotlinx.parcelize.parcelableCreator

data class JobApplicationContactDataFormDto(
        val headerConfig: HeaderConfigDto,
        val contactDataFormConfig: ContactDataFormConfigDto,
        val savedAttachments: List<SavedAttachmentDto>,
        val contextLinks: ContextLinkList,
        val taggingData: TaggingData
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        headerConfig.writeToParcel(parcel, flags)
        contactDataFormConfig.writeToParcel(parcel, flags)
        // Attachments are written as a count followed by the fields of each attachment, with no
        // class names.
        parcel.writeInt(savedAttachments.size)
        savedAttachments.forEach { it.writeToParcel(parcel, flags) }
        contextLinks.writeToParcel(parcel, flags)
        // TaggingData goes through Java serialization rather than Parcelable, and the reader casts
        // the result of readSerializable back to TaggingData.
        parcel.writeSerializable(taggingData)
    }

    companion object CREATOR : Parcelable.Creator<JobApplicationContactDataFormDto> {

        /**
         * contextLinks is read through the parcelableCreator function of kotlinx.parcelize, which
         * finds the CREATOR that ContextLinkList provides.
         */
        override fun createFromParcel(parcel: Parcel) = JobApplicationContactDataFormDto(
                headerConfig = HeaderConfigDto.createFromParcel(parcel),
                contactDataFormConfig = ContactDataFormConfigDto.CREATOR.createFromParcel(parcel),
                savedAttachments = buildList { repeat(parcel.readInt()) { add(SavedAttachmentDto.createFromParcel(parcel)) } },
                contextLinks = parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                taggingData = parcel.readSerializable() as TaggingData
        )

        override fun newArray(size: Int) = arrayOfNulls<JobApplicationContactDataFormDto?>(size)
    }
}
