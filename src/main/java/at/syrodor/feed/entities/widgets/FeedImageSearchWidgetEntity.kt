/*
 * Represents the image search widget and renders it as one image search item of the widget's type.
 * The entity keeps the four common widget fields and parcels them as type name, title, list index
 * and link list. It reads them back in that order, and create copies them from the matching model.
 */
package at.syrodor.feed.entities.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.feed.entities.FeedWidgetEntity
import at.syrodor.feed.items.FeedImageSearchItem
import at.syrodor.feed.items.FeedItem
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.feed.widgets.FeedImageSearchWidgetModel

class FeedImageSearchWidgetEntity(
    override val type: FeedWidgetType,
    override val title: String?,
    override val listIndex: Int,
    override val contextLinkList: ContextLinkList?)
    : FeedWidgetEntity {

    /**
     * Always exactly one item; title, listIndex and the link list are not passed to it.
     */
    override fun getListItems(context: Context): List<FeedItem<*>> = listOf(FeedImageSearchItem(type))

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeInt(listIndex)
        dest.writeParcelable(contextLinkList, flags)
    }

    class FeedImageSearchWidgetCreator : Parcelable.Creator<FeedImageSearchWidgetEntity> {
        /**
         * The !! fails on a null type name and valueOf throws on a name with no FeedWidgetType
         * constant.
         */
        override fun createFromParcel(`in`: Parcel) =
            FeedImageSearchWidgetEntity(
                FeedWidgetType.valueOf(`in`.readString()!!),
                `in`.readString(),
                `in`.readInt(),
                `in`.readParcelable<ContextLinkList>(FeedImageSearchWidgetEntity::class.java.classLoader))

        override fun newArray(size: Int): Array<FeedImageSearchWidgetEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedImageSearchWidgetEntity> = FeedImageSearchWidgetCreator()

        fun create(model: FeedImageSearchWidgetModel) =
            FeedImageSearchWidgetEntity(model.type, model.title, model.listIndex, model.contextLinkList)
    }
}
