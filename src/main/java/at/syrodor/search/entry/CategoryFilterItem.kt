/*
 * Binds a category filter row into the shared category layout. It sets the title, shows the arrow
 * or the external-link icon depending on isInternal, and hands icon loading to
 * SearchEntryUtil.loadIcon with defaultIcon as the fallback.
 */
package at.syrodor.search.entry

import at.syrodor.adapter_base.adapters.items.WhListItem
import core.ui.util.hide
import core.ui.util.show

class CategoryFilterItem(val title: String, val searchLink: String, val iconUrl: String?, val defaultIcon: Int, val isInternal: Boolean) : WhListItem<CategoryItemViewHolder>(R.layout.view_item_category) {

    override fun bind(vh: CategoryItemViewHolder) {
        if (isInternal) {
            vh.iconExternalLink.hide()
            vh.iconArrow.show()
        } else {
            vh.iconExternalLink.show()
            vh.iconArrow.hide()
        }
        vh.title.text = title
        SearchEntryUtil.loadIcon(iconUrl, vh.icon, vh.progress, defaultIcon, vh.context)

    }
}
