/*
 * Binds a fixed category row whose icon is a bundled resource rather than a remote image. With
 * showMultiColorIcons it sets the raster multiColorIcon; otherwise it sets the svg resource
 * iconId. giveAwayUrl is only stored here for callers to read.
 */
package at.syrodor.search_entry.entry

import at.syrodor.adapter_base.adapters.items.WhListItem

import unnamed.setVisible

class GiveAwayItem(
    val title: String,
    private val iconId: Int,
    val giveAwayUrl: String?,
    private val multiColorIcon: Int,
    private val showMultiColorIcons: Boolean,
) : WhListItem<CategoryItemViewHolder>(R.layout.category_item) {

    override fun bind(viewHolder: CategoryItemViewHolder) {
        viewHolder.labelView.text = title
        viewHolder.svgIcon.setVisible(!showMultiColorIcons)
        viewHolder.multiColorIconView.setVisible(showMultiColorIcons)
        if (showMultiColorIcons) {
            viewHolder.multiColorIconView.setImageResource(multiColorIcon)
            return
        }
        viewHolder.svgIcon.setSvg(iconId)
    }
}
