/*
 * Parcels an advert summary list, a title, links, an optional jobs flag and tracking metadata. ads
 * goes through Java serialization and title as a string. The three remaining nullable fields each
 * get a leading int flag, 0 for null and 1 for present, before their data, and createFromParcel
 * reads the same sequence back.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.model.AdvertSummaryList
import at.syrodor.models.tracking.pulse.model.PulseMetaData

class FeedUserFolder(
    val ads: AdvertSummaryList?,
    val title: String?,
    val contextLinkList: ContextLinkList?,
    val jobs: Boolean?,
    val pulseMetadata: PulseMetaData?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(ads)
        dest.writeString(title)
        // The presence flag lets the reader skip ContextLinkList's own data when it is absent;
        // reading must check the flag before calling ContextLinkList.CREATOR.
        if (contextLinkList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contextLinkList.writeToParcel(dest, flags)
        }

        // A nullable Boolean takes two ints when present: jobs false writes 1 then 0, while jobs
        // null writes only 0.
        if (jobs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (jobs) 1 else 0)
        }

        if (pulseMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pulseMetadata.writeToParcel(dest, flags)
        }
    }


    companion object CREATOR : Parcelable.Creator<FeedUserFolder> {
        override fun createFromParcel(parcel: Parcel): FeedUserFolder {
            // Kotlin evaluates these arguments left to right, which keeps each read aligned with
            // the write order; for jobs false the reader sees 1, so it reads again, and 0 != 0
            // gives false.
            return FeedUserFolder(
                parcel.readSerializable() as AdvertSummaryList?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else ContextLinkList.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PulseMetaData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FeedUserFolder?> {
            return arrayOfNulls(size)
        }
    }
}
