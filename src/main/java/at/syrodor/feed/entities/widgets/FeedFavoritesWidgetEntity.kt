/*
 * Builds the favorites widget's feed items from a list of advert summaries: a header followed by
 * one favorites item, or nothing at all when there are no adverts. Unlike the other fields, ads
 * travels through the Parcel as a Serializable. createFromParcel casts it back, and the write and
 * read order must both keep it last.
 */
package at.syrodor.feed.entities.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.common_resources.R
import at.syrodor.feed.entities.FeedWidgetEntity
import at.syrodor.feed.items.FeedFavoritesItem
import at.syrodor.feed.items.FeedHeaderItem
import at.syrodor.feed.items.FeedItem
import at.syrodor.feed.items.HeaderType
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.feed.widgets.FeedFavoritesWidgetModel
import at.syrodor.models.model.AdvertSummaryList

class FeedFavoritesWidgetEntity(
    override val type: FeedWidgetType,
    override val title: String?,
    override val listIndex: Int,
    override val contextLinkList: ContextLinkList?,
    val ads: AdvertSummaryList?)
    : FeedWidgetEntity {

    override fun getListItems(context: Context): List<FeedItem<*>> {
        val items = mutableListOf<FeedItem<*>>()

        // Null ads, or a null or empty advertSummary list, add nothing, so the widget contributes
        // no items.
        ads.takeUnless { it == null || it.advertSummary.isNullOrEmpty() }?.let {
            items.add(FeedFavoritesItem(type, it))
        }

        // The header is inserted in front only once the favorites item exists, so no header
        // appears without content.
        if (items.size > 0)
            items.add(0, FeedHeaderItem(type, title, R.raw.icon_favorite, R.color.wh_petrol,
                    HeaderType.HEADER_FAVORITES))

        return items
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeInt(listIndex)
        dest.writeParcelable(contextLinkList, flags)
        // Null ads are written too and come back as null through the cast to AdvertSummaryList?.
        dest.writeSerializable(ads)
    }

    class FeedFavoritesWidgetCreator : Parcelable.Creator<FeedFavoritesWidgetEntity> {
        override fun createFromParcel(`in`: Parcel) =
            FeedFavoritesWidgetEntity(
                FeedWidgetType.valueOf(`in`.readString()!!),
                `in`.readString(),
                `in`.readInt(),
                `in`.readParcelable<ContextLinkList>(FeedFavoritesWidgetEntity::class.java.classLoader),
                `in`.readSerializable() as AdvertSummaryList?)

        override fun newArray(size: Int): Array<FeedFavoritesWidgetEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedFavoritesWidgetEntity> = FeedFavoritesWidgetCreator()

        fun create(model: FeedFavoritesWidgetModel) =
            FeedFavoritesWidgetEntity(model.type, model.title, model.listIndex, model.contextLinkList, model.ads)
    }
}
