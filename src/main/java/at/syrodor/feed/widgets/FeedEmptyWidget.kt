/*
 * Wraps optional image URLs and message texts into one empty-state feed item, passing along the
 * widget's inherited context links.
 */
package at.syrodor.feed.widgets

import at.syrodor.adapter.WhListItem
import at.syrodor.feed.items.FeedEmptyItem
import at.syrodor.feed.model.FeedWidget
import common.ui.list.ListItemModel

class FeedEmptyWidget(val imageUrlPng: String?, val imageUrlSvg: String?, val messageTitle: String?, val messageBody: String?) : FeedWidget() {
    override fun getListItems(): List<WhListItem<out ListItemModel>> {
        // Always returns exactly one item, even when every constructor value is null.
        return listOf(FeedEmptyItem(imageUrlSvg, imageUrlPng, messageTitle,  messageBody, contextLinkList))
    }

    companion object {
        private const val serialVersionUID = 5306308540528389270L
    }
}
