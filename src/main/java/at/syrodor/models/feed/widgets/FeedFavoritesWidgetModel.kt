/*
 * Carries a favorites widget with an optional list of advert summaries and converts it to and from
 * an Android Parcel. After the type name, title, list index and the flagged optional link list,
 * the advert list is written with Java serialization, so AdvertSummaryList must be Serializable.
 * The CREATOR reads the fields back in the same order.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetModel
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.model.AdvertSummaryList

class FeedFavoritesWidgetModel(
    override val type: FeedWidgetType,
    override val title: String?,
    override val listIndex: Int,
    override val contextLinkList: ContextLinkList?,
    val ads: AdvertSummaryList?
) : FeedWidgetModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeInt(listIndex)
        @Suppress("USELESS_CAST")
        when (val thisRef = contextLinkList) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                thisRef.writeToParcel(dest, 0)
            }
        }
        dest.writeSerializable(ads)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedFavoritesWidgetModel> = object : Parcelable.Creator<FeedFavoritesWidgetModel> {
            // readSerializable returns null for a null list, and the cast to AdvertSummaryList?
            // then passes; any other object type makes the cast throw.
            override fun createFromParcel(source: Parcel): FeedFavoritesWidgetModel = FeedFavoritesWidgetModel(
                FeedWidgetType.valueOf(source.readString()!!),
                source.readString(),
                source.readInt(),
                if (source.readInt() != 0) ContextLinkList.CREATOR.createFromParcel(source) else null,
                source.readSerializable() as AdvertSummaryList?
            )

            override fun newArray(size: Int): Array<FeedFavoritesWidgetModel?> = arrayOfNulls(size)
        }
    }
}
