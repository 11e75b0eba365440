/*
 * Builds the feed items for a priority-card widget from cards that are attached after
 * construction. `fromModel` copies only the widget metadata. The caller then sets `priorityCards`,
 * and `getListItems` sorts those cards newest first and puts a fat separator between each pair.
 */
package at.syrodor.feed.entities.widgets

import android.content.Context
import android.os.Parcelable
import at.syrodor.feed.entities.FeedWidgetEntity
import at.syrodor.feed.items.FeedItem
import at.syrodor.feed.items.FeedPriorityCardItem
import at.syrodor.feed.items.FeedSeparatorItemFat
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.feed.widgets.FeedPriorityCardWidgetModel
import com.appboy.models.cards.BannerImageCard
import core.android.commons.adapter.data.AdapterView
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
class FeedPriorityCardWidgetEntity(
    override val type: FeedWidgetType,
    override val title: String?,
    override val listIndex: Int,
    override val contextLinkList: ContextLinkList?
) : FeedWidgetEntity, Parcelable {

    companion object {
        fun fromModel(model: FeedPriorityCardWidgetModel): FeedPriorityCardWidgetEntity =
            FeedPriorityCardWidgetEntity(
                type = model.type,
                title = model.title,
                listIndex = model.listIndex,
                contextLinkList = model.contextLinkList
            )
    }

    /**
     * This field is skipped when parcelling, so after the entity is restored it is null and
     * `getListItems` returns an empty list until the cards are set again.
     */
    @IgnoredOnParcel
    @Transient
    var priorityCards: List<BannerImageCard>? = null

    override fun getListItems(context: Context): List<FeedItem<out AdapterView>> {
        val items = mutableListOf<FeedItem<out AdapterView>>()
        // `sortedWith` returns a new list, so `priorityCards` keeps its original order. A null
        // list yields no items.
        priorityCards?.sortedWith(UpdatedComparator())?.let { sortedCards ->
            sortedCards.forEachIndexed { index: Int, cardApi: BannerImageCard ->
                items.add(FeedPriorityCardItem(type, cardApi))
                // Separators go only between cards. For example, three cards give card, separator,
                // card, separator, card, which is five items.
                if (sortedCards.size > 1 && index != sortedCards.lastIndex) {
                    items.add(FeedSeparatorItemFat(type))
                }
            }
        }
        return items
    }

    // Orders cards by update time, newest first.
    internal class UpdatedComparator<T> : Comparator<T> {

        /**
         * Passing o2 first reverses the natural order, which makes the sort descending. Both
         * arguments are cast, so this comparator only works on `BannerImageCard`.
         */
        override fun compare(o1: T, o2: T): Int = compareValues((o2 as BannerImageCard).updated, (o1 as BannerImageCard).updated)
    }
}
