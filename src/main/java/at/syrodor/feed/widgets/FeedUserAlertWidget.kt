/*
 * Builds the search-agent section: one alert item per agent with thin separators between them, a
 * header prepended once any row exists, and one button per inherited context link appended after.
 */
package at.syrodor.feed.widgets

import at.syrodor.R
import at.syrodor.adapter.WhListItem
import at.syrodor.feed.items.FeedButtonItem
import at.syrodor.feed.items.FeedHeaderItem
import at.syrodor.feed.items.FeedItemUserAlert
import at.syrodor.feed.items.FeedSeparatorItemThin
import at.syrodor.feed.items.HeaderType
import at.syrodor.feed.model.FeedUserAlert
import at.syrodor.feed.model.FeedWidget
import common.ui.list.ListItemModel

class FeedUserAlertWidget(val searchAgents: List<FeedUserAlert>?) : FeedWidget() {
    override fun getListItems(): List<WhListItem<out ListItemModel>> {
        val items: MutableList<WhListItem<out ListItemModel>> = ArrayList()
        // A null or empty list leaves items empty, so the result has neither header nor buttons.
        if (searchAgents != null) {
            for ((i, search) in searchAgents.withIndex()) {
                // Two agents give alert, separator, alert.
                if (i != 0) {
                    items.add(FeedSeparatorItemThin())
                }

                items.add(FeedItemUserAlert(type, search))
            }
        }
        if (items.size > 0) {
            items.add(
                0,
                FeedHeaderItem(title, R.string.user_alerts_title, R.color.feed_header_alert, HeaderType.HEADER_ALERT)
            )
            // Buttons keep the order of contextLink and appear only when the header was added.
            contextLinkList?.contextLink?.let {
                for (link in it) {
                    items.add(FeedButtonItem(type, link.description, link.uri))
                }
            }
        }
        return items
    }

    companion object {
        private const val serialVersionUID = 5421894747312317918L
    }
}
