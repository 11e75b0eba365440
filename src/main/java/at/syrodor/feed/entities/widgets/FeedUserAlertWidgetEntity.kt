/*
 * Turns user alert widget data into feed rows and carries it across Parcels. fromModel builds the
 * entity from a model, converting each search agent with FeedUserAlertEntity.createFromModel.
 * getListItems expands the agents into alert rows with thin separators between them, then adds a
 * header in front and one button per context link after them, but only when at least one alert row
 * exists. writeToParcel and the Parcel constructor share one field order: type name, title,
 * listIndex, contextLinkList, then a presence flag, a count and each agent.
 */
package at.syrodor.feed.entities.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.shared.adapter.base.viewholders.BaseViewHolder
import at.syrodor.common_resources.R
import at.syrodor.feed.entities.FeedWidgetEntity
import at.syrodor.feed.items.FeedButtonItem
import at.syrodor.feed.items.FeedHeaderItem
import at.syrodor.feed.items.FeedItem
import at.syrodor.feed.items.FeedItemUserAlert
import at.syrodor.feed.items.FeedSeparatorItemThin
import at.syrodor.feed.items.HeaderType
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.feed.widgets.FeedUserAlertWidgetModel

class FeedUserAlertWidgetEntity(override val type: FeedWidgetType, override val title: String?, override val listIndex: Int,
        override val contextLinkList: ContextLinkList?, val searchAgents: List<FeedUserAlertEntity>?) : FeedWidgetEntity, Parcelable {

    /**
     * Example: three agents give alert, separator, alert, separator, alert; a header and two links
     * then make 8 items. A null or empty searchAgents returns an empty list, with no header and no
     * buttons.
     */
    override fun getListItems(context: Context): List<FeedItem<out BaseViewHolder>> {
        val listItems: MutableList<FeedItem<out BaseViewHolder>> = mutableListOf()
        searchAgents?.let {
            for ((idx, item) in it.withIndex()) {
                // A separator goes only between rows, never before the first one.
                if (idx != 0) {
                    listItems.add(FeedSeparatorItemThin(type))
                }
                listItems.add(FeedItemUserAlert(type, item))
            }
        }

        if (listItems.size > 0) {
            // The header is inserted at index 0 after the rows are built, so it always leads the
            // list.
            listItems.add(0, FeedHeaderItem(type, title, R.raw.icon_useralert, R.color.wh_coral, HeaderType.HEADER_ALERT))
            // Each link becomes one button row, in list order, with its description as the text
            // and its uri as the url.
            contextLinkList?.let { list -> list.contextLink?.let { links -> for (link in links) listItems.add(FeedButtonItem(type, link.description, link.uri)) } }
        }
        return listItems
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A missing type name throws
     * at the !!, and valueOf throws for a name that matches no constant.
     */
    constructor(parcel: Parcel) : this(
            FeedWidgetType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readInt(),
            parcel.readParcelable(FeedUserAlertWidgetEntity::class.java.classLoader),
            if (parcel.readInt() != 0) {
                // A nonzero flag means a count follows, then that many agents, each read with
                // FeedUserAlertEntity.CREATOR.
                parcel.run {
                    val size = readInt()
                    val list = ArrayList<FeedUserAlertEntity>(size)
                    for (i in 0 until size) {
                        list.add(FeedUserAlertEntity.CREATOR.createFromParcel(this))
                    }
                    return@run list
                }
            } else {
                null
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeInt(listIndex)
        parcel.writeParcelable(contextLinkList, flags)
        // A null list is written as a single 0. An empty list writes 1 and then 0, so it reads
        // back as an empty list, not as null.
        searchAgents?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { agent -> agent.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedUserAlertWidgetEntity> {
            override fun createFromParcel(parcel: Parcel): FeedUserAlertWidgetEntity {
                return FeedUserAlertWidgetEntity(parcel)
            }

            override fun newArray(size: Int): Array<FeedUserAlertWidgetEntity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A null searchAgents on the model stays null here rather than becoming an empty list.
         */
        fun fromModel(model: FeedUserAlertWidgetModel): FeedUserAlertWidgetEntity = FeedUserAlertWidgetEntity(
                model.type,
                model.title,
                model.listIndex,
                model.contextLinkList,
                model.searchAgents?.let { it.map { FeedUserAlertEntity.createFromModel(it) } }
        )
    }
}
