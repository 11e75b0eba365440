/*
 * Feed widget that always yields a single image search item and holds no state.
 */
package at.syrodor.feed.widgets

import at.syrodor.adapter.WhListItem
import at.syrodor.feed.items.FeedImageSearchItem
import at.syrodor.feed.model.FeedWidget
import common.ui.list.ListItemModel

class FeedImageSearchWidget : FeedWidget() {
    override fun getListItems(): List<WhListItem<out ListItemModel>> {
        // The inherited title and links are not passed on.
        return listOf(FeedImageSearchItem())
    }

    companion object {
        private const val serialVersionUID = 4369538940959578369L
    }
}
