/*
 * Parcels a similar-jobs widget: the shared widget fields, a nullable list index, a
 * ContextLinkList and the nested JobsSimilarAdvertDto list. Writing and reading follow one fixed
 * order. The nested adverts are written inline through their own writeToParcel, with no class
 * header, and read back through JobsSimilarAdvertDto.CREATOR, so every element must be exactly
 * that type.
 */
package at.syrodor.models.addetail.dto.jobs

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.AdDetailWidget
import at.syrodor.models.common.ContextLinkList

data class JobsSimilarAdvertsWidgetDto(
        override val type: String?,
        override val title: String?,
        override val listIndex: Int?,
        override val contextLinkList: ContextLinkList,
        override val separatorType: String?,
        override val padding: String?,
        val similarJobs: List<JobsSimilarAdvertDto>
) : AdDetailWidget {


    companion object CREATOR : Parcelable.Creator<JobsSimilarAdvertsWidgetDto> {
        override fun createFromParcel(parcel: Parcel): JobsSimilarAdvertsWidgetDto {
            // The nullable listIndex is stored as a 0/1 presence int followed by the value. For
            // example, 3 is written as 1 then 3, while null is written as 0 alone.
            return JobsSimilarAdvertsWidgetDto(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { size ->
                        ArrayList<JobsSimilarAdvertDto>(size).apply {
                            // Elements are read with CREATOR directly, not readParcelable, because
                            // the writer stores no class name before each advert.
                            repeat(size) { add(JobsSimilarAdvertDto.CREATOR.createFromParcel(parcel)) }
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<JobsSimilarAdvertsWidgetDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        if (listIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listIndex)
        }
        // contextLinkList is written inline with no null marker, which matches its non-null type
        // and the parcelableCreator read.
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
        dest.writeInt(similarJobs.size)
        for (similarJob in similarJobs) {
            similarJob.writeToParcel(dest, flags)
        }
    }
}
