/*
 * No-action spacer row that adds right padding; the recommendations widget places one at each end
 * of its list.
 */
package at.syrodor.feed.items

import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType

class FeedSearchHorizontalPaddingItem(
    override val type: FeedWidgetType,
) : FeedNoActionItem(R.layout.item_feed_padding_right) {

    companion object {
        /**
         * Fixed serialization version for this item class.
         */
        private const val serialVersionUID = 6010744807041309911L
    }
}
