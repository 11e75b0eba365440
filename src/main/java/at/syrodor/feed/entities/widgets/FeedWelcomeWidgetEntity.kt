/*
 * Holds welcome widget data, shows it as one FeedWelcomeItem and carries it across Parcels.
 * fromModel copies the model fields one to one. writeToParcel and the Parcel constructor share the
 * order type name, title, listIndex, contextLinkList, imageUrl, text, so a change to one needs the
 * same change in the other.
 */
package at.syrodor.feed.entities.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.shared.adapter.base.viewholders.BaseViewHolder
import at.syrodor.feed.entities.FeedWidgetEntity
import at.syrodor.feed.items.FeedItem
import at.syrodor.feed.items.FeedWelcomeItem
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.feed.widgets.FeedWelcomeWidgetModel

class FeedWelcomeWidgetEntity(override val type: FeedWidgetType, override val title: String?, override val listIndex: Int,
        override val contextLinkList: ContextLinkList?, private val imageUrl: String?, val text: String?) : FeedWidgetEntity, Parcelable {

    /**
     * The type is stored by enum name. A missing name throws at the !!, and an unknown one throws
     * in valueOf.
     */
    constructor(parcel: Parcel) : this(
            FeedWidgetType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readInt(),
            parcel.readParcelable(FeedWelcomeWidgetEntity::class.java.classLoader),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * Always returns exactly one item, even when title, text and imageUrl are null. The context
     * links are handed to the item instead of being expanded into separate button rows.
     */
    override fun getListItems(context: Context): List<FeedItem<out BaseViewHolder>> {
        return listOf(FeedWelcomeItem(type, title, text, imageUrl, contextLinkList))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeInt(listIndex)
        parcel.writeParcelable(contextLinkList, flags)
        // imageUrl is written before text. Both are strings, so swapping the order on only one
        // side would exchange them without any error.
        parcel.writeString(imageUrl)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedWelcomeWidgetEntity> {
            override fun createFromParcel(parcel: Parcel): FeedWelcomeWidgetEntity {
                return FeedWelcomeWidgetEntity(parcel)
            }

            override fun newArray(size: Int): Array<FeedWelcomeWidgetEntity?> {
                return arrayOfNulls(size)
            }
        }

        fun fromModel(model: FeedWelcomeWidgetModel) = FeedWelcomeWidgetEntity(
                model.type, model.title, model.listIndex, model.contextLinkList, model.imageUrl, model.text
        )
    }
}
