/*
 * Category-layout row that sets a title and a bundled SVG directly by resource id.
 */
package at.syrodor.search.entry

import at.syrodor.adapter.WhListItem

class GiveAwayItem(val title: String, val iconId: Int) : WhListItem<CategoryItemViewHolder>(R.layout.view_item_category) {

    override fun bind(vh: CategoryItemViewHolder) {
        vh.title.text = title
        vh.icon.setSvg(iconId)
    }

}
