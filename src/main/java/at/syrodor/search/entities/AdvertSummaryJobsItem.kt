/*
 * Carries a compact advert summary of id, index, title, date, location, company, a detail link and
 * a highlight flag. It writes these to a Parcel in constructor order, and its Creator reads them
 * back positionally in that same order. It passes addetailLink to AdvertSummaryListItem as the
 * base link, with null distance and folderItemId 0. Its writeToParcel replaces the base one, so
 * those two values are never parcelled.
 */
package at.syrodor.search.entities

import android.os.Parcel
import android.os.Parcelable

class AdvertSummaryJobsItem(
    override val adId: String,
    override val index: Int,
    override val title: String,
    val date: String,
    val location: String,
    val company: String,
    val addetailLink: String?,
    val isHighlight: Boolean
) : AdvertSummaryListItem(adId, index, title, addetailLink, null, 0L) {

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adId)
        dest.writeInt(index)
        dest.writeString(title)
        dest.writeString(date)
        dest.writeString(location)
        dest.writeString(company)
        dest.writeString(addetailLink)
        // The flag is written last; the reader's final argument turns it back into a Boolean with
        // != 0.
        dest.writeInt(if (isHighlight) 1 else 0)
    }

    class AdvertSummaryJobsItemCreator : Parcelable.Creator<AdvertSummaryJobsItem> {
        override fun createFromParcel(source: Parcel): AdvertSummaryJobsItem {
            // Kotlin evaluates arguments left to right, so each read matches writeToParcel's
            // order. Only addetailLink may be null; a null for any other string throws at !!.
            return AdvertSummaryJobsItem(
                source.readString()!!, source.readInt(), source.readString()!!,
                source.readString()!!, source.readString()!!,
                source.readString()!!, source.readString(), source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AdvertSummaryJobsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Parcels holding this type must be read with this CREATOR, not the base class's.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertSummaryJobsItem> = AdvertSummaryJobsItemCreator()
    }
}
