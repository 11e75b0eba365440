/*
 * Binds one QuickLink into its row, setting background, title and SVG icon on each bind.
 */
package at.syrodor.search_entry

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.search.model.QuickLink
import at.syrodor.search_views.SearchEntryUtil

class AutoQuickLinkItem(val quickLink: QuickLink) : WhListItem<QuickLinkViewHolder>(R.layout.item_quicklink_auto) {
    public override fun bind(vh: QuickLinkViewHolder) {
        // A new background drawable is built on every bind, sized and colored through the holder's
        // own context.
        vh.container.background = createQuickLinkBackground(vh)
        vh.title.text = quickLink.getName()
        SearchEntryUtil.loadSvgIcon(quickLink.getIconUrlSvg(), vh.icon, vh.progress, -1, vh.getContext())
    }
}
