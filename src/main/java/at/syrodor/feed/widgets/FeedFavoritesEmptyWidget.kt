/*
 * Feed widget with no data of its own that always yields a single empty-favorites item.
 */
package at.syrodor.feed.widgets

import at.syrodor.adapter.WhListItem
import at.syrodor.feed.items.FeedEmptyFavoritesItem
import at.syrodor.feed.model.FeedWidget
import common.ui.list.ListItemModel

class FeedFavoritesEmptyWidget : FeedWidget() {
    override fun getListItems(): List<WhListItem<out ListItemModel>> {
        // The result does not depend on the inherited title or links.
        return listOf(FeedEmptyFavoritesItem())
    }

    companion object {
        private const val serialVersionUID = 4947914126393187534L
    }
}
