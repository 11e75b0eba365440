/*
 * Turns a favourites ad list into a section that is either empty or a header followed by one item
 * carrying the whole list.
 */
package at.syrodor.feed.widgets

import at.syrodor.R
import at.syrodor.adapter.WhListItem
import at.syrodor.feed.items.FeedFavoritesItem
import at.syrodor.feed.items.FeedHeaderItem
import at.syrodor.feed.items.HeaderType
import at.syrodor.feed.model.FeedWidget
import at.syrodor.search.model.AdvertSummaryList
import common.ui.list.ListItemModel

class FeedFavoritesWidget(val ads: AdvertSummaryList?) : FeedWidget() {
    override fun getListItems(): List<WhListItem<out ListItemModel>> {
        val items: MutableList<WhListItem<out ListItemModel>> = ArrayList()
        // A null list, a null summary or an empty summary each leave the result empty.
        if (ads != null && ads.advertSummary != null && ads.advertSummary.isNotEmpty()) {
            items.add(FeedFavoritesItem(type, ads))
        }
        // The header is inserted in front only once content exists, so an empty section never
        // shows a lone header.
        if (items.size > 0) {
            items.add(0, FeedHeaderItem(title, R.string.bookmark_last_header_title, R.color.feed_header_fav,
                HeaderType.HEADER_FAVOURITES
            ))
        }
        return items
    }

    companion object {
        private const val serialVersionUID = 4947914126393187560L
    }
}
