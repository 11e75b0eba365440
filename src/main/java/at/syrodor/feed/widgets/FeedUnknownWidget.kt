/*
 * Feed widget that always yields a single FeedUnknownItem and holds no data.
 */
package at.syrodor.feed.widgets

import at.syrodor.adapter.WhListItem
import at.syrodor.feed.items.FeedUnknownItem
import at.syrodor.feed.model.FeedWidget
import common.ui.list.ListItemModel

class FeedUnknownWidget : FeedWidget() {
    override fun getListItems(): List<WhListItem<out ListItemModel>> {
        // The item takes no arguments, so the inherited title and links go unused.
        return listOf(FeedUnknownItem())
    }

    companion object {
        private const val serialVersionUID = 5057909397564467592L
    }
}
