/*
 * Holds an empty-state widget's fields and turns them into a single empty-state feed item.
 * getListItems returns exactly one item, built from the type, the three message fields and the
 * link list; title and listIndex are only carried along. The entity round-trips through a Parcel
 * in a fixed seven-field order, and create copies all seven fields from a model.
 */
package at.syrodor.feed.entities.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.feed.entities.FeedWidgetEntity
import at.syrodor.feed.items.FeedEmptyItem
import at.syrodor.feed.items.FeedItem
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.feed.widgets.FeedEmptyWidgetModel

class FeedEmptyWidgetEntity(
    override val type: FeedWidgetType,
    override val title: String?,
    override val listIndex: Int,
    override val contextLinkList: ContextLinkList?,
    private val imageUrlSvg: String?,
    private val messageTitle: String?,
    private val messageBody: String?)
    : FeedWidgetEntity {

    override fun getListItems(context: Context): List<FeedItem<*>> = listOf(
        FeedEmptyItem(type, imageUrlSvg, messageTitle, messageBody, contextLinkList)
    )

    override fun describeContents() = 0
    /**
     * The first four fields match the other widget entities; the three message strings follow and
     * may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeInt(listIndex)
        dest.writeParcelable(contextLinkList, flags)
        dest.writeString(imageUrlSvg)
        dest.writeString(messageTitle)
        dest.writeString(messageBody)
    }

    class FeedEmptyWidgetCreator : Parcelable.Creator<FeedEmptyWidgetEntity> {
        /**
         * Must read in exactly the write order, because the three trailing strings cannot be told
         * apart in the parcel; swapping two reads would mix up the image URL and the message texts
         * without any error.
         */
        override fun createFromParcel(`in`: Parcel) =
            FeedEmptyWidgetEntity(
                FeedWidgetType.valueOf(`in`.readString()!!),
                `in`.readString(),
                `in`.readInt(),
                `in`.readParcelable<ContextLinkList>(FeedEmptyWidgetEntity::class.java.classLoader),
                `in`.readString(),
                `in`.readString(),
                `in`.readString())

        override fun newArray(size: Int): Array<FeedEmptyWidgetEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedEmptyWidgetEntity> = FeedEmptyWidgetCreator()

        fun create(model: FeedEmptyWidgetModel) =
            FeedEmptyWidgetEntity(model.type, model.title, model.listIndex, model.contextLinkList,
                model.imageUrlSvg, model.messageTitle, model.messageBody)
    }
}
