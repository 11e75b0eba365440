/*
 * Represents a widget that failed and renders it as one error item of the same widget type. Only
 * the type reaches the item. Title, listIndex and the link list are kept for the FeedWidgetEntity
 * contract and for the parcel round trip, whose four fields are written and read in the same
 * order.
 */
package at.syrodor.feed.entities.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.feed.entities.FeedWidgetEntity
import at.syrodor.feed.items.FeedErrorItem
import at.syrodor.feed.items.FeedItem
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.feed.widgets.FeedErrorWidgetModel

class FeedErrorWidgetEntity(
    override val type: FeedWidgetType,
    override val title: String?,
    override val listIndex: Int,
    override val contextLinkList: ContextLinkList?)
    : FeedWidgetEntity {

    /**
     * Always a single FeedErrorItem, whatever the other fields hold.
     */
    override fun getListItems(context: Context): List<FeedItem<*>> = listOf(FeedErrorItem(type))

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeInt(listIndex)
        dest.writeParcelable(contextLinkList, flags)
    }

    class FeedErrorWidgetCreator : Parcelable.Creator<FeedErrorWidgetEntity> {
        /**
         * A null type name fails the !! and a name that is not a FeedWidgetType constant makes
         * valueOf throw.
         */
        override fun createFromParcel(`in`: Parcel) =
            FeedErrorWidgetEntity(
                FeedWidgetType.valueOf(`in`.readString()!!),
                `in`.readString(),
                `in`.readInt(),
                `in`.readParcelable<ContextLinkList>(FeedErrorWidgetEntity::class.java.classLoader))

        override fun newArray(size: Int): Array<FeedErrorWidgetEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedErrorWidgetEntity> = FeedErrorWidgetCreator()

        fun create(model: FeedErrorWidgetModel) =
            FeedErrorWidgetEntity(model.type, model.title, model.listIndex, model.contextLinkList)
    }
}
