/*
 * Binds one quick link tile. It gives the tile's root a rounded gradient background tinted with
 * the primary color, sets the link name, and loads the SVG icon from iconUrlSvg.
 */
package at.syrodor.search.entry

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.search.model.QuickLink

import core.ui.util.DimensionConverter
import core.ui.util.ResourceHelper

class QuickLinkItem(val quickLink: QuickLink) : WhListItem<QuickLinkViewHolder>(R.layout.view_item_quick_link) {
    override fun bind(vh: QuickLinkViewHolder) {
        vh.root.background = ShapeFactory.buildGradientDrawable {
            //set corner radius
            cornerRadius = DimensionConverter.convert(ResourceHelper.getDimension(vh, R.dimen.searchQuickLinkCornerRadius))
            gradientType = 3
            color = ResourceHelper.getColor(vh, R.color.primary)
        }
        vh.title.text = quickLink.name
        // -1 is passed as the default icon resource, so no bundled fallback is named here.
        SearchEntryUtil.loadIcon(quickLink.iconUrlSvg, vh.icon, vh.progress, -1, vh.context)
    }
}
