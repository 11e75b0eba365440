/*
 * A thin separator cell in the feed, with no click action.
 */
package at.syrodor.feed.items

import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType

class FeedSeparatorItemThin(override val type: FeedWidgetType, ) :
    FeedNoActionItem(R.layout.feed_cell_separator_thin)
