/*
 * Carries a feed search widget's data (id, keyword, info text, attributes, ads and context links)
 * as a Parcelable, copied one to one from a FeedSearchModel by createFromModel. writeToParcel and
 * ParcelCreator.createFromParcel must handle the fields in the same order, because a Parcel stores
 * values by position and not by name. getVerticalId reads a single vertical id from the first ad.
 */
package at.syrodor.feed.entities.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.Attributes
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.widgets.FeedSearchModel
import at.syrodor.models.model.AdvertSummaryList

data class FeedSearchEntity(
    val id: Int? = null,
    val keyword: String? = null,
    var infoText: String? = null,
    val attributes: Attributes? = null,
    val ads: AdvertSummaryList? = null,
    val contextLinkList: ContextLinkList? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the layout that createFromParcel replays. Attributes and
     * AdvertSummaryList go through Java serialization, while the link list is written as a
     * Parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, followed by the value only when id is set
        parcel.writeInt(id?.let { 1 } ?: 0)
        id?.let {
            parcel.writeInt(it)
        }
        parcel.writeString(keyword)
        parcel.writeString(infoText)
        parcel.writeSerializable(attributes)
        parcel.writeSerializable(ads)
        parcel.writeParcelable(contextLinkList, flags)
    }

    companion object {
        fun createFromModel(model: FeedSearchModel) = with(model) {
            FeedSearchEntity(
                id = id,
                keyword = keyword,
                infoText = infoText,
                attributes = attributes,
                ads = ads,
                contextLinkList = contextLinkList
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FeedSearchEntity> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<FeedSearchEntity> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // A nonzero flag makes the next readInt the id, so id 7 is written as 1,7 and read
            // back as 7. A 0 flag yields null and reads no second int, which keeps keyword aligned
            // with the string that follows.
            FeedSearchEntity(
                id = if (readInt() != 0) readInt() else null,
                keyword = readString(),
                infoText = readString(),
                attributes = readSerializable() as Attributes?,
                ads = readSerializable() as AdvertSummaryList?,
                contextLinkList = readParcelable(FeedSearchEntity::class.java.classLoader)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FeedSearchEntity>(size)
    }

    /**
     * Returns the verticalId of the first advert summary. It falls back to 0 when ads is null, its
     * list is null or the list is empty.
     */
    fun getVerticalId() = ads?.advertSummary?.takeIf { it.isNotEmpty() }?.get(0)?.verticalId ?: 0
}
