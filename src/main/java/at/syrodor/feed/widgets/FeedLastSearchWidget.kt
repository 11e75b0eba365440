/*
 * Builds the recent-searches section from server searches plus local history entries: searches
 * with thin separators, then a history sub-header with the local entries, then a header is
 * prepended and context-link buttons appended. localHistoryItems is read only inside getListItems,
 * so it must be filled before that call.
 */
package at.syrodor.feed.widgets

import at.syrodor.R
import at.syrodor.adapter.WhListItem
import at.syrodor.feed.items.FeedButtonItem
import at.syrodor.feed.items.FeedHeaderItem
import at.syrodor.feed.items.FeedLastSearchJobItemHeader
import at.syrodor.feed.items.FeedSearchItem
import at.syrodor.feed.items.FeedSeparatorItemThin
import at.syrodor.feed.items.HeaderType
import at.syrodor.feed.model.FeedSearch
import at.syrodor.feed.model.FeedWidget
import at.syrodor.searchhistory.model.SearchHistoryListItem
import common.ui.list.ListItemModel

class FeedLastSearchWidget(val searches: List<FeedSearch>?) : FeedWidget() {

    /**
     * Mutable and empty by default; its entries are added directly as list rows.
     */
    var localHistoryItems = arrayListOf<SearchHistoryListItem>()

    override fun getListItems(): List<WhListItem<out ListItemModel>> {
        val items: MutableList<WhListItem<out ListItemModel>> = ArrayList()
        if (searches != null) {
            for ((i, search) in searches.withIndex()) {
                // Separators go only between searches, so three searches give search, separator,
                // search, separator, search.
                if (i != 0) {
                    items.add(FeedSeparatorItemThin())
                }

                items.add(FeedSearchItem(type, search, false, R.color.feed_header_search))
            }
        }
        if (localHistoryItems.isNotEmpty()) {
            items.add(FeedLastSearchJobItemHeader())
            items.addAll(localHistoryItems)
        }
        // Two searches and one local entry give header, search, separator, search, history header,
        // entry, then one button per context link.
        if (items.size > 0) {
            items.add(
                0,
                FeedHeaderItem(title, R.string.last_search_title, R.color.feed_header_search, HeaderType.HEADER_HISTORY)
            )
            contextLinkList?.contextLink?.let {
                for (link in it) {
                    items.add(FeedButtonItem(type, link.description, link.uri))
                }
            }
        }
        return items
    }

    companion object {
        private const val serialVersionUID = 5698509542368529464L
    }
}
