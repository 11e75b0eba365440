/*
 * A thick separator cell in the feed, with no click action.
 */
package at.syrodor.feed.items

import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType

class FeedSeparatorItemFat(override val type: FeedWidgetType, ) :
    FeedNoActionItem(R.layout.feed_cell_separator_fat)
