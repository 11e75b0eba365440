/*
 * Holds a similar-jobs widget for the ad detail page and moves it through a Parcel. Fields are
 * written in declaration order, and the private constructor used by CREATOR reads them in that
 * same order. The link list and each job are handed to their own parcel code.
 */
package at.syrodor.models.addetail.dto.jobs

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.AdDetailWidget
import at.syrodor.models.common.ContextLinkList

data class AdDetailSimilarJobsWidget(
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
    val similarJobs: List<AdDetailSimilarJobDto>
) : AdDetailWidget {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        // Nullable int: presence flag followed by the value
        if (listIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listIndex)
        }
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
        dest.writeInt(similarJobs.size)
        // Each job is written without its class name, so the reader must rebuild it through
        // AdDetailSimilarJobDto.CREATOR rather than readParcelable. The size comes first so the
        // read loop knows how many jobs to read.
        with(dest) { similarJobs.forEach { it.writeToParcel(dest, flags) } }
    }

    private constructor(input: Parcel) : this(
        type = input.readString(),
        title = input.readString(),
        listIndex = if (input.readInt() == 0) null else input.readInt(),
        contextLinkList = ContextLinkList.CREATOR.createFromParcel(input),
        separatorType = input.readString(),
        padding = input.readString(),
        similarJobs = input.readInt().let { size ->
            ArrayList<AdDetailSimilarJobDto>(size).apply {
                repeat(size) {
                    add(AdDetailSimilarJobDto.CREATOR.createFromParcel(input))
                }
            }
        }
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailSimilarJobsWidget> = object : Parcelable.Creator<AdDetailSimilarJobsWidget> {
            override fun createFromParcel(source: Parcel): AdDetailSimilarJobsWidget =
                AdDetailSimilarJobsWidget(source)
            override fun newArray(size: Int): Array<AdDetailSimilarJobsWidget?> = arrayOfNulls(size)
        }
    }
}
