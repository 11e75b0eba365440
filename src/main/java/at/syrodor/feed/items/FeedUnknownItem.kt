/*
 * Gives a widget type the feed_unknown_item layout through FeedNoActionItem and adds nothing else.
 */
package at.syrodor.feed.items

import at.syrodor.models.feed.FeedWidgetType

class FeedUnknownItem(
    override val type: FeedWidgetType
) : FeedNoActionItem(R.layout.feed_unknown_item)
