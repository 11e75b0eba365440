/*
 * Holds the generic fields of a feed widget (type, title, list index and context links), copied
 * from a FeedUnknownWidgetModel. It shows as a single FeedUnknownItem for its type. Parceling
 * writes the type by its enum name, then the title, the index and the links, and CREATOR reads
 * them back in exactly that order.
 */
package at.syrodor.feed.entities.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.feed.entities.FeedWidgetEntity
import at.syrodor.feed.items.FeedItem
import at.syrodor.feed.items.FeedUnknownItem
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.feed.widgets.FeedUnknownWidgetModel
import widgets.adapter.core.items.holders.ListItemViewHolder

class FeedUnknownWidgetEntity(
    override val type: FeedWidgetType,
    override val title: String?,
    override val listIndex: Int,
    override val contextLinkList: ContextLinkList?
) : FeedWidgetEntity {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name, so the reading side's valueOf needs a constant with that
        // exact name. An unknown name makes valueOf throw IllegalArgumentException.
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeInt(listIndex)
        parcel.writeParcelable(contextLinkList, flags)
    }

    /**
     * Always yields exactly one item, built only from the widget type. Title, list index and links
     * are not passed to it.
     */
    override fun getListItems(context: Context): List<FeedItem<out ListItemViewHolder>> {
        return listOf(FeedUnknownItem(type))
    }

    companion object {
        fun createFromModel(model: FeedUnknownWidgetModel) = with(model) {
            FeedUnknownWidgetEntity(
                    type = type,
                    title = title,
                    listIndex = listIndex,
                    contextLinkList = contextLinkList
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FeedUnknownWidgetEntity> = object : Parcelable.Creator<FeedUnknownWidgetEntity> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // valueOf turns the stored name back into the constant, so renaming an enum
                // constant breaks parcels that hold the old name.
                FeedUnknownWidgetEntity(
                        type = FeedWidgetType.valueOf(readString()),
                        title = readString(),
                        listIndex = readInt(),
                        contextLinkList = readParcelable(FeedUnknownWidgetEntity::class.java.classLoader)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<FeedUnknownWidgetEntity>(size)
        }
    }
}
