/*
 * Combines the inherited title and context links with a text and an image URL into one welcome
 * item.
 */
package at.syrodor.feed.widgets

import at.syrodor.adapter.WhListItem
import at.syrodor.feed.items.FeedWelcomeItem
import at.syrodor.feed.model.FeedWidget
import common.ui.list.ListItemModel

class FeedWelcomeWidget(val text: String?, val imageUrl: String?) : FeedWidget() {
    override fun getListItems(): List<WhListItem<out ListItemModel>> {
        // Always exactly one item, even when the values are null.
        return listOf(FeedWelcomeItem(title, text, imageUrl, contextLinkList))
    }

    companion object {
        private const val serialVersionUID = 5057909397564467592L
    }
}
