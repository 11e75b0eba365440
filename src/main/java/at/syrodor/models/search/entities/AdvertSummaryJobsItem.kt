/*
 * A job listing entry that adds job fields to the generic advert summary and uses its own
 * hand-written Parcel layout. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Nullable links and badges are
 * preceded by an int presence flag. Any field added, removed or reordered on one side must be
 * changed on the other, or every later read shifts.
 */
package at.syrodor.models.search.entities

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.AdvertImageList
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.favorite.FavoriteViewState
import at.syrodor.models.model.JobBadgeDto

import java.util.ArrayList

/**
 * The parent always gets a null distance and a folderItemId of 0 for jobs, and neither value is
 * written to this class's parcel.
 */
class AdvertSummaryJobsItem(
    adId: String,
    index: Int,
    title: String,
    val date: String,
    time: Long,
    val location: String,
    val company: String,
    adDetailLink: String?,
    val advertImageList: AdvertImageList?,
    var isCurrentlyFavorite: Boolean,
    val isOriginallyFavorite: Boolean,
    val isTopJob: Boolean,
    favoriteState: FavoriteViewState = FavoriteViewState.NOT_SET,
    val contextLinkList: ContextLinkList?,
    val badges: List<JobBadgeDto>?,
    val employmentType: String,
) : AdvertSummaryListItem(adId, index, title, adDetailLink, null, 0, time, favoriteState) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parent's writeToParcel is not called, so this layout differs from the parent's layout
     * and can only be read by this class's CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adId)
        dest.writeInt(index)
        dest.writeString(title)
        dest.writeString(date)
        dest.writeLong(time)
        dest.writeString(location)
        dest.writeString(company)
        dest.writeString(adDetailLink)
        dest.writeSerializable(advertImageList)
        // Booleans go out as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isCurrentlyFavorite) 1 else 0)
        dest.writeInt(if (isOriginallyFavorite) 1 else 0)
        dest.writeInt(if (isTopJob) 1 else 0)
        // The enum is stored by name and restored with valueOf, which throws if the string matches
        // no FavoriteViewState constant.
        dest.writeString(favoriteState.name)
        // A non-null value writes 1 followed by the ContextLinkList's own parcel data; null writes
        // only 0, which the reader checks before calling the ContextLinkList creator.
        contextLinkList?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // For two badges the layout is 1, 2, badge, badge, and null writes just 0. An empty list
        // writes 1, 0 and reads back as an empty list, not null.
        badges?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { badge -> badge.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        dest.writeString(employmentType)
    }

    companion object CREATOR : Parcelable.Creator<AdvertSummaryJobsItem> {
        override fun createFromParcel(parcel: Parcel): AdvertSummaryJobsItem {
            // The arguments follow the write order one for one. The !! reads match strings the
            // writer took from non-null properties, while adDetailLink is read as nullable.
            return AdvertSummaryJobsItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as AdvertImageList?,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!.let { FavoriteViewState.valueOf(it) },
                if (parcel.readInt() == 0) null else parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list is presized to the written count and filled by calling the
                    // JobBadgeDto creator once per badge.
                    ArrayList<JobBadgeDto>(size).apply {
                        repeat(size) { add(JobBadgeDto.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AdvertSummaryJobsItem?>(size)
    }
}
