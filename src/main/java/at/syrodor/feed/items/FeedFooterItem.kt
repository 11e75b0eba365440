/*
 * A footer row with a fixed layout that carries only its widget type and builds on
 * FeedNoActionItem.
 */
package at.syrodor.feed.items

import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType

class FeedFooterItem(override val type: FeedWidgetType) : FeedNoActionItem(R.layout.feed_item_footer)
