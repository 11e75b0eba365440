/*
 * Turns a last-searches feed widget into display rows and moves it through Android Parcels.
 * fromModel builds the entity from its model, mapping each search through
 * FeedSearchEntity.fromModel. getListItems lays out the search rows with thin separators between
 * them, then adds a history header and one button per context link, but only when at least one
 * search row exists. writeToParcel and LastSearchWidgetCreator must write and read the same fields
 * in the same order.
 */
package at.syrodor.feed.entities.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.common_resources.R
import at.syrodor.feed.entities.FeedWidgetEntity
import at.syrodor.feed.items.FeedButtonItem
import at.syrodor.feed.items.FeedHeaderItem
import at.syrodor.feed.items.FeedItem
import at.syrodor.feed.items.FeedSearchItem
import at.syrodor.feed.items.FeedSeparatorItemThin
import at.syrodor.feed.items.HeaderType
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.feed.widgets.FeedLastSearchWidgetModel
import helper.adapter.core.base.delegate.ItemViewHolder

class FeedLastSearchWidgetEntity(
        override val type: FeedWidgetType,
        override val title: String?,
        override val listIndex: Int,
        override val contextLinkList: ContextLinkList?,
        val searches: List<FeedSearchEntity>?
) : FeedWidgetEntity {

	override fun getListItems(context: Context): List<FeedItem<out ItemViewHolder>> {

		val items = ArrayList<FeedItem<out ItemViewHolder>>()

		// A null list adds nothing; separators go only between rows, so three searches give
		// search, separator, search, separator, search.
		searches?.forEachIndexed { index, search ->
			if (index != 0) {
				items.add(FeedSeparatorItemThin(type))
			}

			items.add(FeedSearchItem(type, search, false, R.color.wh_jungle))
		}

		// With no search rows the result stays empty, so a header or buttons never show on their
		// own.
		if (items.size > 0) {
			// Inserted at index 0 after the rows are built, so two searches end up as header,
			// search, separator, search, then the buttons.
			items.add(0, FeedHeaderItem(type, title, R.raw.icon_search_history, R.color.wh_jungle, HeaderType.HEADER_HISTORY))
			contextLinkList?.contextLink?.forEach { items.add(FeedButtonItem(type, it.description, it.uri)) }
		}
		return items
	}

	override fun describeContents(): Int {
		return 0
	}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeInt(listIndex)
        // The link list goes before the searches block, and the creator reads it at the same
        // position.
        dest.writeParcelable(contextLinkList, flags)
		// 1 marks a present list followed by its size, 0 a null list
		searches?.let {
			dest.writeInt(1)
			dest.writeInt(it.size)
			it.forEach { search ->
				search.writeToParcel(dest, 0)
			}
		} ?: dest.writeInt(0)
    }

    companion object LastSearchWidgetFactory {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedLastSearchWidgetEntity> = LastSearchWidgetCreator()

		fun fromModel(modelWidget: FeedLastSearchWidgetModel): FeedLastSearchWidgetEntity {
			return FeedLastSearchWidgetEntity(modelWidget.type, modelWidget.title, modelWidget.listIndex, modelWidget.contextLinkList, modelWidget.searches?.map { FeedSearchEntity.fromModel(it) })
		}
    }

    class LastSearchWidgetCreator : Parcelable.Creator<FeedLastSearchWidgetEntity> {
        override fun createFromParcel(parcel: Parcel): FeedLastSearchWidgetEntity {
            // Arguments are evaluated left to right, matching the write order; valueOf throws if
            // the stored name is no FeedWidgetType constant. The flag is read first, then the size
            // sets how many times FeedSearchEntity.CREATOR decodes the next element.
            return FeedLastSearchWidgetEntity(FeedWidgetType.valueOf(parcel.readString()!!), parcel.readString(), parcel.readInt(), parcel.readParcelable(FeedLastSearchWidgetEntity::class.java.classLoader), if (parcel.readInt() != 0) {
				MutableList(parcel.readInt()) {
					FeedSearchEntity.CREATOR.createFromParcel(parcel)
				}
			} else null)
        }

        override fun newArray(size: Int): Array<FeedLastSearchWidgetEntity?> {
            return arrayOfNulls(size)
        }
    }
}
