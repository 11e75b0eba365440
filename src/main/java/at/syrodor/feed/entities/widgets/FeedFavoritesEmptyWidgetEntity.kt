/*
 * Stands for the favorites widget when there is nothing to show and renders it as one
 * empty-favorites item. Like the other widget entities it keeps four fields. It writes them to a
 * Parcel as type name, title, list index and link list and reads them back in that order; create
 * copies them from the matching model.
 */
package at.syrodor.feed.entities.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.feed.entities.FeedWidgetEntity
import at.syrodor.feed.items.FeedEmptyFavoritesItem
import at.syrodor.feed.items.FeedItem
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.feed.widgets.FeedFavoritesEmptyWidgetModel

class FeedFavoritesEmptyWidgetEntity(
    override val type: FeedWidgetType,
    override val title: String?,
    override val listIndex: Int,
    override val contextLinkList: ContextLinkList?)
    : FeedWidgetEntity {

    /**
     * Only the type is passed on, and the returned list holds one item.
     */
    override fun getListItems(context: Context): List<FeedItem<*>> = listOf(FeedEmptyFavoritesItem(type))

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeInt(listIndex)
        dest.writeParcelable(contextLinkList, flags)
    }

    class FeedFavoritesEmptyWidgetCreator : Parcelable.Creator<FeedFavoritesEmptyWidgetEntity> {
        /**
         * The type must be read first because it was written first; the !! fails on a null name.
         */
        override fun createFromParcel(`in`: Parcel) =
            FeedFavoritesEmptyWidgetEntity(
                FeedWidgetType.valueOf(`in`.readString()!!),
                `in`.readString(),
                `in`.readInt(),
                `in`.readParcelable<ContextLinkList>(FeedFavoritesEmptyWidgetEntity::class.java.classLoader))

        override fun newArray(size: Int): Array<FeedFavoritesEmptyWidgetEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedFavoritesEmptyWidgetEntity> = FeedFavoritesEmptyWidgetCreator()

        fun create(model: FeedFavoritesEmptyWidgetModel) =
            FeedFavoritesEmptyWidgetEntity(model.type, model.title, model.listIndex, model.contextLinkList)
    }
}
