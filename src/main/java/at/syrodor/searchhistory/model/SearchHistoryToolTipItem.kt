/*
 * Tooltip row whose bind gives its container a background drawable with 2dp rounded corners plus a
 * fill colour and a stroke colour, both read from resources through the container view.
 */
package at.syrodor.searchhistory.model

import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.shapes.ShapeFactory

import app.base.util.ResourceHelper
import app.base.util.StringResources

class SearchHistoryToolTipItem : WhListItem<SearchHistoryToolTipViewHolder>(R.layout.searchhistory_tooltip_item) {
    override fun bind(vh: SearchHistoryToolTipViewHolder) {
        val container = vh.container
        container.background = ShapeFactory.buildGradientDrawable {
            cornerRadius(
                StringResources.dpToPx(2)
            )
            fillColor((ResourceHelper.getColor(container, R.color.wh_whiteblack70)))
            strokeColor((ResourceHelper.getColor(container, R.color.wh_whiteblack10)))
        }
    }
}
