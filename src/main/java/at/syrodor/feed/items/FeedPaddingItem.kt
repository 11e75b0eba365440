/*
 * Feed item that adds an empty spacer row, with its height computed from dimension resources each
 * time it is bound.
 */
package at.syrodor.feed.items

import android.view.ViewGroup
import android.widget.LinearLayout
import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType
import core.base.ui.util.ColorResolver

class FeedPaddingItem(override val type: FeedWidgetType) :
    FeedItem<FeedPaddingViewHolder>(R.layout.feed_item_padding) {

    override fun bind(vh: FeedPaddingViewHolder) {
        // Spacer as tall as the action bar plus the vertical selection bar
        val paddingBottom = ColorResolver.getDimension(vh.context, at.syrodor.common_resources.R.dimen.actionBarSize) +
                ColorResolver.getDimension(vh.context, R.dimen.feed_vertical_selection_height) + 1
        // The + 1 adds one pixel. For example, sizes of 147 and 144 px give a spacer 292 px tall
        // that fills the full width. The params are built fresh on each bind.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, paddingBottom)
        vh.paddingView.layoutParams = layoutParams
    }

    companion object {
        private const val serialVersionUID: Long = 4821666668526451634
    }
}
